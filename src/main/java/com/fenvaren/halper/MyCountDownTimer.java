package com.fenvaren.halper;

public abstract class MyCountDownTimer {

    private final long mMillisInFuture;

    private long mCountdownInterval;

    private volatile boolean mCancelled = false;

    private long res;

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public void setmCountdownInterval(long mCountdownInterval) {
        this.mCountdownInterval = mCountdownInterval;
    }

    public final synchronized void cancel() {
        mCancelled = true;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized MyCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        res = mMillisInFuture;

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
        res = res - mCountdownInterval;
        if (res <= 0) {
            System.out.println(System.currentTimeMillis() / 1000);
            onFinish();
            return;
        }
        onTick(res);
        calculate();
    }
}
