package com.fenvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fenvaren.stub.Backend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("id", Context.MODE_PRIVATE);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void toastSays(String text) {
        Run.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aStoredKnownUserGoesStraightHome() {
        String uid = Run.player("9000000001", "secret1", "Asha");
        BaseActivity2.setUserId(RuntimeEnvironment.getApplication(), uid);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Home_Activity2.class.getName(), Run.nextIntent(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logInStoresThePlayerAndOpensHome() {
        String uid = Run.player("9000000002", "secret2", "Bala");
        Activity login = Robolectric.buildActivity(Login_Activity2.class).setup().get();
        type(login, R.id.mob, "9000000002");
        type(login, R.id.pass, "secret2");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(Home_Activity2.class.getName(), Run.nextIntent(login).getComponent().getClassName());
        assertEquals("Bala", prefs().getString("name", null));
        assertEquals("9000000002", prefs().getString("mob", null));
        assertEquals(BaseActivity2.hashPassword("secret2"), prefs().getString("change_pwd", null));
        assertEquals(uid, prefs().getString("firebase_id", null));
        assertNotNull(prefs().getString("sharecode", null));
    }

    @Test
    public void aWrongPasswordOrShortMobileDoesNotLogIn() {
        Run.player("9000000003", "secret3", "Chitra");
        Activity login = Robolectric.buildActivity(Login_Activity2.class).setup().get();
        type(login, R.id.mob, "9000000003");
        type(login, R.id.pass, "wrong-password");
        login.findViewById(R.id.login_btn).performClick();
        toastSays("Invalid login mobile number or password");

        type(login, R.id.mob, "90000");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("Invalid Mobile No", ((EditText) login.findViewById(R.id.mob)).getError().toString());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theSupportNumberIsShownAndOpensWhatsApp() {
        JsonObject settings = Run.host().state.getAsJsonObject("settings");
        com.google.gson.JsonElement stored = settings.remove("whats_app");
        Activity unknown = Robolectric.buildActivity(Login_Activity2.class).setup().get();
        unknown.findViewById(R.id.support).performClick();
        settings.add("whats_app", stored);
        assertEquals("Support number not loaded, try again", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(unknown).getNextStartedActivity());

        Activity login = Robolectric.buildActivity(Login_Activity2.class).setup().get();
        TextView number = login.findViewById(R.id.support_number);
        Run.until(() -> number.getText().toString().equals("+91 987-654-3210"));
        login.findViewById(R.id.support).performClick();
        Intent whatsapp = shadowOf(login).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("smsto:919876543210", whatsapp.getData().toString());
    }

    /** Sends the OTP for the mobile typed in Register_Activity2 and hands back the one the SMS carried. */
    private static String requestOtp(Backend backend, Activity register, String mobile) {
        Dialog before = ShadowDialog.getLatestDialog();
        type(register, R.id.mob, mobile);
        register.findViewById(R.id.reg_btn).performClick();
        Run.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.submit_otp) != null);
        String sms = backend.outbox.get(backend.outbox.size() - 1);
        assertTrue(sms, sms.startsWith(mobile + ": Your OTP is "));
        return sms.substring(sms.lastIndexOf(' ') + 1);
    }

    private static void enterOtp(String otp) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mob)).setText(otp);
        dialog.findViewById(R.id.submit_otp).performClick();
    }

    private static Activity registerScreen(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register_Activity2.class).putExtra("type", type);
        return Robolectric.buildActivity(Register_Activity2.class, intent).setup().get();
    }

    @Test
    public void registerWithTheRightOtpMakesTheAccountAndOpensHome() {
        Backend backend = Run.host();
        Activity register = registerScreen("Send Otp");
        String otp = requestOtp(backend, register, "9000000004");
        enterOtp(otp);
        assertEquals("Register", ((TextView) register.findViewById(R.id.reg_btn)).getText().toString());
        assertEquals(View.VISIBLE, register.findViewById(R.id.f_name).getVisibility());
        type(register, R.id.f_name, "Deepa");
        type(register, R.id.pass, "secret4");
        register.findViewById(R.id.reg_btn).performClick();
        assertEquals(Home_Activity2.class.getName(), Run.nextIntent(register).getComponent().getClassName());
        JsonObject user = backend.user("p_mobile", "9000000004");
        assertEquals("Deepa", user.get("p_f_name").getAsString());
        assertEquals(user.get("player_id").getAsString(), prefs().getString("id", null));
        assertEquals(user.get("firebase_id").getAsString(), prefs().getString("firebase_id", null));
    }

    @Test
    public void aWrongOtpOrAnExistingAccountDoesNotRegister() {
        Backend backend = Run.host();
        Activity register = registerScreen("Send Otp");
        String otp = requestOtp(backend, register, "9000000005");
        enterOtp(otp.equals("123456") ? "654321" : "123456");
        toastSays("Invalid OTP, Try Again");
        assertEquals(View.GONE, register.findViewById(R.id.f_name).getVisibility());

        Run.player("9000000006", "secret6", "Esha");
        Activity again = registerScreen("Send Otp");
        enterOtp(requestOtp(backend, again, "9000000006"));
        type(again, R.id.f_name, "Esha");
        type(again, R.id.pass, "secret6");
        again.findViewById(R.id.reg_btn).performClick();
        Run.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Register Failed :UDEML"));
        assertEquals(null, shadowOf(again).getNextStartedActivity());

        JsonObject serverOnly = backend.user("p_mobile", "9000000006").deepCopy();
        serverOnly.addProperty("p_mobile", "9000000009");
        backend.state.getAsJsonArray("users").add(serverOnly);
        Activity refused = registerScreen("Send Otp");
        enterOtp(requestOtp(backend, refused, "9000000009"));
        type(refused, R.id.f_name, "Isha");
        type(refused, R.id.pass, "secret9");
        refused.findViewById(R.id.reg_btn).performClick();
        toastSays("Mobile number already registered");
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("9000000009@gmail.com", "secret9").isSuccessful());
    }

    @Test
    public void theReferralCheckTellsValidFromInvalid() {
        Run.player("9000000007", "secret7", "Farah");
        String code = Run.host().user("p_mobile", "9000000007").get("code").getAsString();
        Activity register = registerScreen("Send Otp");
        type(register, R.id.reffer, code);
        register.findViewById(R.id.check).performClick();
        toastSays("Valid Reffer Id");
        type(register, R.id.reffer, "000000");
        register.findViewById(R.id.check).performClick();
        toastSays("Invalid Reffer Id");
    }

    @Test
    public void forgotPasswordSendsTheStoredPasswordAndReturnsToLogin() {
        Backend backend = Run.host();
        Run.player("9000000008", "secret8", "Gita");
        Activity forgot = registerScreen("Continue");
        enterOtp(requestOtp(backend, forgot, "9000000008"));
        assertEquals(Login_Activity2.class.getName(), Run.nextIntent(forgot).getComponent().getClassName());
        assertEquals("9000000008: Your password is secret8", backend.outbox.get(backend.outbox.size() - 1));
    }
}
