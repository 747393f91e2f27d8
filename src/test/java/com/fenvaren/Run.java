package com.fenvaren;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.fenvaren.stub.Backend;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import java.util.function.BooleanSupplier;

/** Runs the app as the host does: the backend stand-in started, the main looper driven until a state shows. */
final class Run {
    private Run() {}

    /**
     * The host's part: starts the backend stand-in; gives java.net.URL the HTTP stack that Android's
     * has (OkHttp's), which, unlike the desktop JDK's, sends a POST body without setDoOutput(true);
     * and sets the phone's date and time to automatic, as a user's phone has it.
     */
    static Backend host() {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
        return start(nextIntent(from));
    }

    /** Waits for the activity to start another, and hands back the intent it started. */
    static Intent nextIntent(Activity from) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * A player as registration leaves one: an account with the sign-in service and a row on the
     * server with that account's uid. Hands back the uid.
     */
    static String player(String mobile, String password, String name) {
        Backend backend = host();
        Task<AuthResult> account = FirebaseAuth.getInstance().createUserWithEmailAndPassword(mobile + "@gmail.com", password);
        String uid = account.getResult().getUser().getUid();
        JsonObject user = new JsonObject();
        int count = backend.state.getAsJsonArray("users").size();
        for (String[] field : new String[][]{{"player_id", String.valueOf(count + 1)}, {"p_f_name", name}, {"p_l_name", ""},
                {"p_mobile", mobile}, {"p_password", password}, {"code", String.valueOf(500000 + count)}, {"parent_id", ""},
                {"firebase_id", uid}, {"wallet", "1000"}, {"access", "1"}, {"reg_date", "2026-11-01"}}) {
            user.addProperty(field[0], field[1]);
        }
        backend.state.getAsJsonArray("users").add(user);
        FirebaseAuth.getInstance().signOut();
        return uid;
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
