/*
 * Counts down a fixed duration on a background thread, calling onTick after each interval and
 * onFinish once the remaining time reaches zero. start fires the first tick on the calling thread.
 * It then spawns a thread that runs calculate, which sleeps, subtracts the interval and recurses
 * once per tick. cancel sets a flag that the worker checks after each sleep.
 */
package com.fenvaren.halper;

public abstract class MyCountDownTimer {

    private final long mMillisInFuture;

    private long mCountdownInterval;

    private volatile boolean mCancelled = false;

    private long millisLeft;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public void setCountdownInterval(long countdownInterval) {
        mCountdownInterval = countdownInterval;
    }

    public final synchronized void cancel() {
        mCancelled = true;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized MyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative duration finishes at once on the calling thread, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        millisLeft = mMillisInFuture;

        onTick(mMillisInFuture);
        System.out.println(System.currentTimeMillis() / 1000);

        new Thread(new Runnable() {
            @Override
            public void run() {
                calculate();
            }
        }).start();


        return this;
    }

    // Ticks on the worker thread after each interval, recursing until cancelled or finished.
    public void calculate() {
        try {
            Thread.sleep(mCountdownInterval);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (mCancelled) {
            return;
        }
        // Example: 3000 ms with a 1000 ms interval ticks 3000 at start, then 2000 and 1000 on the
        // worker, and finishes after the third sleep.
        millisLeft = millisLeft - mCountdownInterval;
        if (millisLeft <= 0) {
            System.out.println(System.currentTimeMillis() / 1000);
            onFinish();
            return;
        }
        onTick(millisLeft);
        calculate();
    }
}
