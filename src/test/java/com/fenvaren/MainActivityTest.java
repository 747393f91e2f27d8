/*
 * Robolectric test that launching MainActivity with no stored user finishes it and opens
 * Login_Activity2 with its mobile field, password field and login button showing.
 */
package com.fenvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void withNoStoredUserTheAppOpensTheLoginScreen() {
        // Run.host() is called before MainActivity is built, as it is in the other tests.
        Run.host();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity login = Run.next(main);
        assertEquals(Login_Activity2.class, login.getClass());
        assertTrue(main.isFinishing());
        assertTrue(login.findViewById(R.id.mob).isShown());
        assertTrue(login.findViewById(R.id.pass).isShown());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_btn).getVisibility());
    }
}
