/*
 * Robolectric test for reaching the home screen by logging in, plus the login helper that
 * HomeJobsTest builds on.
 */
package com.fenvaren;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaren.fragment.Home_farg2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Logs the player in through the login screen and opens the home screen it leads to. */
    static Activity home(String mobile, String password, String name) {
        // Run.player is given the same mobile, password and name before the login screen is built
        // and filled in.
        Run.player(mobile, password, name);
        Activity login = Robolectric.buildActivity(Login_Activity2.class).setup().get();
        ((EditText) login.findViewById(R.id.mob)).setText(mobile);
        ((EditText) login.findViewById(R.id.pass)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // Run.next returns the activity that the login click started.
        return Run.next(login);
    }

    @Test
    public void afterLoggingInHomeShowsItsFragment() {
        Activity home = home("9000000201", "secret", "Jaya");
        // The container must come to hold Home_farg2, and the started activity must be
        // Home_Activity2.
        Run.until(() -> ((AppCompatActivity) home).getSupportFragmentManager().findFragmentById(R.id.container) instanceof Home_farg2);
        assertTrue(home instanceof Home_Activity2);
    }
}
