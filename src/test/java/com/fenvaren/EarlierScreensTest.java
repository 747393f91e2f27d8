/*
 * Covers older screens that use the Firebase Realtime Database as well as the host server. These
 * include Register_Activity in its register and profile modes, AdminActivity, AllChildActivity,
 * FirebaseMessageReceiver and Home_Activity with its two fragments. databaseHas polls a database
 * path until it holds the expected value. registerOldStyle signs a player up and checks the server
 * row, the database entries and the saved preference, then returns the player's database key.
 * Several tests build on that key to follow later changes in the database.
 */
package com.fenvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.fragment.Home_farg;
import com.fenvaren.fragment.PlayGame;
import com.fenvaren.service.FirebaseMessageReceiver;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class EarlierScreensTest {

    /** The value at a database path once it equals the expected one. */
    static void databaseHas(String path, Object expected) {
        Object[] value = new Object[1];
        // Each poll attaches a new single-read listener but compares the value delivered by an
        // earlier one, because the read can arrive after the check. Comparing String.valueOf of
        // both sides lets a number match its text, and it turns a missing value into "null".
        Run.until(() -> {
            FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    value[0] = snapshot.getValue();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
            return String.valueOf(expected).equals(String.valueOf(value[0]));
        });
    }

    /** Registers through Register_Activity's register mode; hands back the new player's database key. */
    static String registerOldStyle(String mobile, String name) {
        Run.host();
        // A "mob" extra opens the screen in register mode. The profile test starts it without one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register_Activity.class).putExtra("mob", "+91");
        Activity register = Robolectric.buildActivity(Register_Activity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.f_name)).setText(name);
        ((EditText) register.findViewById(R.id.mob)).setText("+91" + mobile.substring(0, 5));
        register.findViewById(R.id.reg_btn).performClick();
        // A five-digit number is refused with a toast before anything is saved.
        assertEquals("Invalid Mobile No", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.mob)).setText("+91" + mobile);
        register.findViewById(R.id.reg_btn).performClick();
        assertEquals(Home_Activity2.class.getName(), Run.nextIntent(register).getComponent().getClassName());
        JsonObject user = Run.host().user("p_mobile", mobile);
        assertEquals(name, user.get("p_f_name").getAsString());
        String key = user.get("firebase_id").getAsString();
        // The new key must appear in three places: under Users with the phone, under
        // Authentication mapped from the phone, and in the "id" preferences.
        databaseHas("Users/" + key + "/phone", "+91" + mobile);
        databaseHas("Authentication/+91" + mobile, key);
        assertEquals(key, register.getSharedPreferences("id", Context.MODE_PRIVATE).getString("firebase_id", ""));
        return key;
    }

    @Test
    public void theOldRegisterScreenSavesThePlayerInTheDatabaseAndOnTheServer() {
        registerOldStyle("9000000901", "Nila");
    }

    @Test
    public void theOldRegisterScreenKeepsAnotherPlayersNumberAndRefusesARejectedReferCode() {
        String key = registerOldStyle("9000000911", "Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register_Activity.class).putExtra("mob", "+91");
        Activity register = Robolectric.buildActivity(Register_Activity.class, intent).setup().get();
        EditText mob = register.findViewById(R.id.mob);
        ((EditText) register.findViewById(R.id.f_name)).setText("Sona");
        mob.setText("+919000000911");
        register.findViewById(R.id.reg_btn).performClick();
        Run.until(() -> mob.getError() != null);
        // A number that is already taken is reported on the mobile field, and its Authentication
        // entry still points to the first player.
        assertEquals("Mobile No already registered", mob.getError().toString());
        databaseHas("Authentication/+919000000911", key);

        EditText reffer = register.findViewById(R.id.reffer);
        reffer.setText("000000");
        // The refer code is checked as it is typed. The error is cleared so that the one asserted
        // next can only come from the register tap.
        Run.until(() -> reffer.getError() != null);
        reffer.setError(null);
        mob.setText("+919000000912");
        register.findViewById(R.id.reg_btn).performClick();
        assertEquals("Invalid Refer Id", reffer.getError().toString());
    }

    @Test
    public void theProfileViewShowsThePlayersRecordUntilItCloses() {
        String key = registerOldStyle("9000000913", "Tara");
        org.robolectric.android.controller.ActivityController<Register_Activity> profile = Robolectric.buildActivity(Register_Activity.class).setup();
        EditText commission = profile.get().findViewById(R.id.l_name);
        // Without the extra the screen shows the player's record, and the l_name field holds the
        // commission of 92.
        Run.until(() -> "92".equals(commission.getText().toString()));
        profile.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference().child("Users/" + key + "/commission").setValue("95");
        databaseHas("Users/" + key + "/commission", "95");
        // Once the screen is destroyed, a change to 95 in the database no longer reaches the
        // field.
        assertEquals("92", commission.getText().toString());
    }

    @Test
    public void adminLocksAndUnlocksTheAppForARunningHome() {
        AppCompatActivity home = HomeJobsTest.home("9000000902");
        HashMap<String, Object> lock = new HashMap<>();
        lock.put("isLock", "u");
        lock.put("message", "Back soon");
        // The lock node starts unlocked with a message, so the admin's button switches it to
        // locked.
        FirebaseDatabase.getInstance().getReference().child("Lock").setValue(lock);
        Activity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        admin.findViewById(R.id.lock).performClick();
        databaseHas("Lock/isLock", "l");
        Intent locked = Run.nextIntent(home);
        // The home that is already running reacts by opening LockActivity with the stored message.
        assertEquals(LockActivity.class.getName(), locked.getComponent().getClassName());
        assertEquals("Back soon", locked.getStringExtra("message"));
        // A second tap on the same button switches the lock back.
        admin.findViewById(R.id.lock).performClick();
        databaseHas("Lock/isLock", "u");
    }

    @Test
    public void adminBlocksAndUnblocksAPlayerByPhoneAndLogsOut() {
        String key = registerOldStyle("9000000903", "Omi");
        Activity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        admin.findViewById(R.id.block).performClick();
        // An empty number is refused with an error on the field.
        assertEquals("Please enter valid mobile number.", ((EditText) admin.findViewById(R.id.mobile)).getError().toString());
        ((EditText) admin.findViewById(R.id.mobile)).setText("9000000903");
        admin.findViewById(R.id.block).performClick();
        databaseHas("Users/" + key + "/access", "0");
        // Blocking writes access "0" both to the database and to the host's player row. Unblocking
        // writes "1" to both.
        Run.until(() -> "0".equals(Run.host().user("p_mobile", "9000000903").get("access").getAsString()));
        ((EditText) admin.findViewById(R.id.mobile)).setText("9000000903");
        admin.findViewById(R.id.unblock).performClick();
        databaseHas("Users/" + key + "/access", "1");
        Run.until(() -> "1".equals(Run.host().user("p_mobile", "9000000903").get("access").getAsString()));
        admin.findViewById(R.id.logout).performClick();
        assertEquals(Login_Activity2.class.getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
        // Logging out opens Login_Activity2 and empties the saved "id".
        assertEquals("", admin.getSharedPreferences("id", Context.MODE_PRIVATE).getString("id", ""));
    }

    @Test
    public void referredPlayersAreThoseWithThisPlayersCode() {
        HomeJobsTest.home("9000000904");
        Activity none = Robolectric.buildActivity(AllChildActivity.class).setup().get();
        // A player with no referrals only sees a toast.
        Run.until(() -> "No referred players yet".equals(ShadowToast.getTextOfLatestToast()));
        String code = Run.host().user("p_mobile", "9000000904").get("code").getAsString();
        Run.player("9000000905", "secret", "Pari");
        // A player counts as referred once its parent_id equals this player's code.
        Run.host().user("p_mobile", "9000000905").addProperty("parent_id", code);
        Activity children = Robolectric.buildActivity(AllChildActivity.class).setup().get();
        RecyclerView rows = children.findViewById(R.id.list_of_user);
        Run.until(() -> rows.getChildCount() == 1);
        assertEquals("Pari", HomeJobsTest.text(rows.getChildAt(0), R.id.name));
        assertEquals("9000000905", HomeJobsTest.text(rows.getChildAt(0), R.id.mobile_number));
        // Having no referrals starts no other screen.
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void aNewPushTokenIsSavedAndAMessageWithANotificationIsHandled() {
        HomeJobsTest.home("9000000906");
        String key = Run.host().user("p_mobile", "9000000906").get("firebase_id").getAsString();
        FirebaseMessageReceiver receiver = Robolectric.buildService(FirebaseMessageReceiver.class).create().get();
        receiver.onNewToken("token-906");
        // A new push token is stored under the player's fcmToken in the database.
        databaseHas("Users/" + key + "/fcmToken", "token-906");
        // The message carries only a notification, and the test passes as long as handling it does
        // not throw.
        receiver.onMessageReceived(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Result", "Night King: 33")));
    }

    @Test
    public void theOldHomeSendsItsTokenAndSendsABlockedPlayerToLogin() {
        String key = registerOldStyle("9000000907", "Ravi");
        AppCompatActivity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The old home sends the device's messaging token to the host's token field.
        Run.until(() -> token.equals(Run.host().user("p_mobile", "9000000907").get("token").getAsString()));
        FirebaseDatabase.getInstance().getReference().child("Users").child(key).child("access").setValue("0");
        Intent[] started = new Intent[1];
        // Each started intent is taken off the queue until the Login_Activity2 one appears.
        // Setting access to "0" in the database is what triggers it.
        Run.until(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null
                && Login_Activity2.class.getName().equals(started[0].getComponent().getClassName()));
    }

    @Test
    public void theOldHomeAndPlayFragmentsLoadTheirLists() {
        HomeJobsTest.home("9000000908");
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.openFragment(new Home_farg());
        Run.until(() -> HomeJobsTest.shown(home) instanceof Home_farg && HomeJobsTest.shown(home).getView() != null);
        RecyclerView results = HomeJobsTest.shown(home).getView().findViewById(R.id.pager);
        // The results list must show as many items as the host holds, and the wallet text must
        // include the 1000 balance.
        Run.until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == Run.host().state.getAsJsonArray("results").size());
        Run.until(() -> HomeJobsTest.text(HomeJobsTest.shown(home).getView(), R.id.wallet_bal).contains("1000"));
        home.openFragment(new PlayGame());
        Run.until(() -> HomeJobsTest.shown(home) instanceof PlayGame && HomeJobsTest.shown(home).getView() != null);
        RecyclerView games = HomeJobsTest.shown(home).getView().findViewById(R.id.game_recy);
        // The play fragment lists every game that the host holds.
        Run.until(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == Run.host().state.getAsJsonArray("games").size());
    }
}
