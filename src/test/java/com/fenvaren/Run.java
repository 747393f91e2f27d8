package com.fenvaren;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenvaren.stub.Backend;

import org.robolectric.Robolectric;

import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import java.util.function.BooleanSupplier;

/** Runs the app as the host does: the backend stand-in started, the main looper driven until a state shows. */
final class Run {
    private Run() {}

    /**
     * Starts the backend stand-in, and gives java.net.URL the HTTP stack that Android's has (OkHttp's),
     * which, unlike the desktop JDK's, sends a POST body without setDoOutput(true).
     */
    static Backend backend() {
        try {
            URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
        } catch (Error alreadySet) {
            // set once for the whole JVM
        }
        try {
            return Backend.start();
        } catch (Exception e) {
            throw new AssertionError("backend stand-in did not start", e);
        }
    }

    /** Drives the main looper until the condition holds, for ten seconds at most. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("state not reached in time");
    }

    /** Waits for the activity to start another, and starts that one as the system would. */
    static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
