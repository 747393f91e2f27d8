/*
 * Robolectric tests that drive the account screens against the host from Run.host(): each test
 * logs in a player by mobile through HomeJobsTest.home, opens a page from the drawer or the bottom
 * navigation, acts on its views, then checks the screen, toasts, started intents, shared
 * preferences or the host's stored players. Screens load over the network, so every check of
 * loaded content first waits with Run.until. Each test uses its own mobile number, so the players
 * one test creates do not meet another's.
 */
package com.fenvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.fragment.Commision_fragment;
import com.fenvaren.fragment.Edit_Profile_Fragment;
import com.fenvaren.fragment.Profile_fragment;
import com.fenvaren.fragment.Result_History;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static View drawerItem(AppCompatActivity home, int id) {
        // Drawer entries are views inside the NavigationView's first header, not menu items, so
        // they are found and clicked by id there.
        return ((NavigationView) home.findViewById(R.id.nv)).getHeaderView(0).findViewById(id);
    }

    static View page(AppCompatActivity home, Class<?> type) {
        // Waits until the fragment shown in home has the given type and has created its view,
        // since a page opened by a click is not there at once.
        Run.until(() -> type.isInstance(HomeJobsTest.shown(home)) && HomeJobsTest.shown(home).getView() != null);
        return HomeJobsTest.shown(home).getView();
    }

    /** Opens the chart's year or month picker and taps the row at the given place. */
    static void pick(View chart, int field, int row) {
        // The dialog open before the click is kept so the wait below can tell the new picker apart
        // from it and wait for its rows.
        Dialog before = ShadowDialog.getLatestDialog();
        chart.findViewById(field).performClick();
        Run.until(() -> ShadowDialog.getLatestDialog() != before
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.game_recy)).getChildCount() > 0);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.game_recy);
        // RecyclerView binds holders only for rows near the screen, so the row is scrolled to and
        // its holder awaited before the click.
        list.scrollToPosition(row);
        Run.until(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void theResultChartShowsTheChosenMonthAndSaysWhenItHasNone() {
        AppCompatActivity home = HomeJobsTest.home("9000000701");
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_game_result);
        View chart = page(home, Result_History.class);
        // The test relies on row 0 of the year list being the current year and each row one year
        // earlier, so current year minus 2026 lands on 2026: in 2028 that is row 2.
        pick(chart, R.id.year, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2026);
        assertEquals("2026", HomeJobsTest.text(chart, R.id.year));
        // Row 10 is the month whose results include the day 2026-11-02 checked below.
        pick(chart, R.id.month, 10);
        chart.findViewById(R.id.search).performClick();
        RecyclerView days = chart.findViewById(R.id.result_history_recy);
        // Two rows are expected: the first carries the date, the second holds the day's results,
        // whose first entry is 81.
        Run.until(() -> days.getChildCount() == 2);
        assertEquals("2026-11-02", HomeJobsTest.text(days.getChildAt(0), R.id.date));
        RecyclerView results = days.getChildAt(1).findViewById(R.id.game_name_recy);
        assertEquals("81", ((TextView) results.getChildAt(0)).getText().toString());
        assertEquals(2, ((RecyclerView) chart.findViewById(R.id.game_name)).getChildCount());

        // Row 9 is a month for which the search is expected to find nothing.
        pick(chart, R.id.month, 9);
        // Clearing toasts first stops an earlier "No Result Found" from satisfying the wait.
        ShadowToast.reset();
        chart.findViewById(R.id.search).performClick();
        Run.until(() -> "No Result Found".equals(ShadowToast.getTextOfLatestToast()));
        // An empty month removes the adapter, so the rows of the month searched before are gone.
        assertNull(days.getAdapter());
    }

    @Test
    public void commissionListsWhatReferredPlayersPlayedAndTheShare() {
        AppCompatActivity home = HomeJobsTest.home("9000000702");
        JsonObject me = Run.host().user("p_mobile", "9000000702");
        Run.player("9000000703", "secret", "Mina");
        JsonObject child = Run.host().user("p_mobile", "9000000703");
        // The player's refer code becomes the child's parent_id, which is what ties the child's
        // bids to this player's commission page.
        child.addProperty("parent_id", me.get("code").getAsString());
        JsonObject bid = new JsonObject();
        for (String[] f : new String[][]{{"datee", "2026-11-05"}, {"game_id", "1"}, {"user_id", child.get("player_id").getAsString()},
                {"number", "10"}, {"amount", "200"}, {"ah", "No"}, {"bh", "No"}, {"win_amount", "18000"}}) {
            bid.addProperty(f[0], f[1]);
        }
        // The bid goes into the host's state before the page opens, so the page's first load
        // already includes it.
        Run.host().state.getAsJsonArray("bids").add(bid);
        drawerItem(home, R.id.commision).performClick();
        View page = page(home, Commision_fragment.class);
        RecyclerView rows = page.findViewById(R.id.commision_recy);
        Run.until(() -> rows.getChildCount() == 1);
        assertEquals("2026-11-05", HomeJobsTest.text(rows.getChildAt(0), R.id.date));
        assertEquals("200", HomeJobsTest.text(rows.getChildAt(0), R.id.ref_amnt));
        // The share is 5 percent of the bid: 200 × 0.05 = 10.0, shown with its decimal point.
        assertEquals("10.0", HomeJobsTest.text(rows.getChildAt(0), R.id.com_amnt));
    }

    @Test
    public void theProfileIsShownAndEditedByName() {
        AppCompatActivity home = HomeJobsTest.home("9000000704");
        drawerItem(home, R.id.profile).performClick();
        View profile = page(home, Profile_fragment.class);
        // The profile arrives asynchronously; waiting for the mobile shows it has loaded before
        // the name is checked.
        Run.until(() -> HomeJobsTest.text(profile, R.id.mob).equals("9000000704"));
        assertEquals("Lata", HomeJobsTest.text(profile, R.id.full_name));
        profile.findViewById(R.id.edit).performClick();
        View edit = page(home, Edit_Profile_Fragment.class);
        // The edit form is filled from the server too, so the first name is awaited before typing
        // over it.
        Run.until(() -> HomeJobsTest.text(edit, R.id.first_name).equals("Lata"));
        ((EditText) edit.findViewById(R.id.first_name)).setText("Latika");
        ((EditText) edit.findViewById(R.id.last_name)).setText("Rao");
        edit.findViewById(R.id.submit).performClick();
        // Submitting returns to the profile page, whose reload is awaited; the last name is
        // checked on the host's stored player instead.
        View updated = page(home, Profile_fragment.class);
        Run.until(() -> HomeJobsTest.text(updated, R.id.name).equals("Latika"));
        assertEquals("Rao", Run.host().user("p_mobile", "9000000704").get("p_l_name").getAsString());
    }

    /** Opens the change-password dialog of the profile page and fills it in. */
    static Dialog changePassword(View profile, String old, String fresh, String confirm) {
        // As in pick, the previous dialog is kept to detect the new one; each call opens a fresh
        // dialog, so the one returned carries that attempt's errors.
        Dialog before = ShadowDialog.getLatestDialog();
        profile.findViewById(R.id.change_password).performClick();
        Run.until(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.old_password)).setText(old);
        ((EditText) dialog.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) dialog.findViewById(R.id.confirm_password)).setText(confirm);
        dialog.findViewById(R.id.send_change_password_request).performClick();
        return dialog;
    }

    @Test
    public void changePasswordNeedsTheOldOneAndTwoMatchingNewOnesAndLogsInWithTheNewOne() {
        AppCompatActivity home = HomeJobsTest.home("9000000705");
        drawerItem(home, R.id.profile).performClick();
        View profile = page(home, Profile_fragment.class);
        Dialog wrong = changePassword(profile, "not-it", "fresh1", "fresh1");
        assertEquals("Old password is wrong", ((EditText) wrong.findViewById(R.id.old_password)).getError().toString());
        Dialog mismatch = changePassword(profile, "secret", "fresh1", "fresh2");
        assertEquals("password not match", ((EditText) mismatch.findViewById(R.id.new_password)).getError().toString());
        // Two empty new passwords match each other yet are still refused with the mismatch error.
        Dialog empty = changePassword(profile, "secret", "", "");
        assertEquals("password not match", ((EditText) empty.findViewById(R.id.new_password)).getError().toString());
        changePassword(profile, "secret", "fresh1", "fresh1");
        // The host stores the new password as typed, while the app keeps only
        // BaseActivity2.hashPassword of it under change_pwd.
        Run.until(() -> "fresh1".equals(Run.host().user("p_mobile", "9000000705").get("p_password").getAsString()));
        Run.until(() -> BaseActivity2.hashPassword("fresh1").equals(home.getSharedPreferences("id", Context.MODE_PRIVATE).getString("change_pwd", "")));

        // A fresh login screen shows the host now rejects the old password and accepts the new
        // one; success starts Home_Activity2.
        Activity login = Robolectric.buildActivity(Login_Activity2.class).setup().get();
        ((EditText) login.findViewById(R.id.mob)).setText("9000000705");
        ((EditText) login.findViewById(R.id.pass)).setText("secret");
        login.findViewById(R.id.login_btn).performClick();
        Run.until(() -> "Invalid login mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.pass)).setText("fresh1");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(Home_Activity2.class.getName(), Run.nextIntent(login).getComponent().getClassName());
    }

    @Test
    public void bankDetailsAreSavedOnlyWhenTheAccountNumbersMatch() {
        HomeJobsTest.home("9000000706");
        // Register_Activity serves as the bank-details form here, prefilled with the logged-in
        // player's name and mobile; its pass field takes the holder name and re_pass the IFSC, as
        // the saved preferences show.
        Activity bank = Robolectric.buildActivity(Register_Activity.class).setup().get();
        assertEquals("Lata", ((EditText) bank.findViewById(R.id.f_name)).getText().toString());
        assertEquals("9000000706", ((EditText) bank.findViewById(R.id.mob)).getText().toString());
        ((EditText) bank.findViewById(R.id.pass)).setText("Lata Rao");
        ((EditText) bank.findViewById(R.id.account_number)).setText("111222333");
        ((EditText) bank.findViewById(R.id.c_account_number)).setText("111222334");
        ((EditText) bank.findViewById(R.id.re_pass)).setText("SBIN0000001");
        ((EditText) bank.findViewById(R.id.upi_number)).setText("9000000706");
        // Account numbers differing by one digit are refused with an error on the confirm field
        // before anything is saved.
        bank.findViewById(R.id.save_account_detail).performClick();
        assertEquals("Account Number should be same.", ((EditText) bank.findViewById(R.id.c_account_number)).getError().toString());
        ((EditText) bank.findViewById(R.id.c_account_number)).setText("111222333");
        bank.findViewById(R.id.save_account_detail).performClick();
        assertEquals("Saved Successful", ShadowToast.getTextOfLatestToast());
        // All four values land in the same "id" preferences file, each under its own key.
        android.content.SharedPreferences prefs = bank.getSharedPreferences("id", Context.MODE_PRIVATE);
        assertEquals("111222333", prefs.getString("accountNumber", ""));
        assertEquals("SBIN0000001", prefs.getString("accountIfsc", ""));
        assertEquals("Lata Rao", prefs.getString("accountHolderName", ""));
        assertEquals("9000000706", prefs.getString("upiNumber", ""));
    }

    @Test
    public void shareAndEarnSendsTheTextWithTheReferCodeAndRefusesATextWithoutAPlace() {
        HomeJobsTest.home("9000000707");
        // The code read from the host must appear verbatim in the shared text.
        String code = Run.host().user("p_mobile", "9000000707").get("code").getAsString();
        Activity share = Robolectric.buildActivity(Share_Earn_Activty.class).setup().get();
        assertEquals("Refer a friend and earn 5% of every bid they place.", HomeJobsTest.text(share.getWindow().getDecorView(), R.id.tc));
        share.findViewById(R.id.share).performClick();
        // The one-element array lets the lambda keep the intent it found while Run.until polls.
        Intent[] sent = new Intent[1];
        Run.until(() -> (sent[0] = shadowOf(share).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("Join me on Fenvaren and get a bonus! Use my refer code " + code + " when you register.",
                sent[0].getStringExtra(Intent.EXTRA_TEXT));

        // The share_earn text is swapped for one with no place for the code; sharing then fails
        // with a toast instead of sending.
        String text = Run.host().state.get("share_earn").getAsString();
        Run.host().state.addProperty("share_earn", "Join me on Fenvaren!");
        // finally puts the text back even if the wait fails, so later uses of the host see the
        // original.
        try {
            share.findViewById(R.id.share).performClick();
            Run.until(() -> "Message Not Found".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Run.host().state.addProperty("share_earn", text);
        }
    }

    @Test
    public void helpShowsTheHelpNumberAndOpensWhatsApp() {
        // Starts the host before the activity so the help number can be fetched.
        Run.host();
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView number = help.findViewById(R.id.contactNum);
        Run.until(() -> number.getText().toString().equals("9876501234"));
        help.findViewById(R.id.whatsAppIcon).performClick();
        // The link is the number with 91 put in front: 9876501234 becomes wa.me/919876501234.
        assertEquals("https://wa.me/919876501234", shadowOf(help).getNextStartedActivity().getData().toString());
    }

    @Test
    public void termsShowTheSettingsText() {
        AppCompatActivity home = HomeJobsTest.home("9000000708");
        drawerItem(home, R.id.term).performClick();
        // The terms page is the activity the drawer click started; trim drops whitespace around
        // the text.
        Activity terms = Run.next(home);
        assertEquals("Play responsibly. Bids cannot be cancelled once placed.",
                HomeJobsTest.text(terms.getWindow().getDecorView(), R.id.term).trim());
    }

    @Test
    public void howToPlayPlaysTheVideoToItsEndAndSwitchesToFullScreen() {
        AppCompatActivity home = HomeJobsTest.home("9000000709");
        drawerItem(home, R.id.play).performClick();
        Activity video = Run.next(home);
        PlayerView player = video.findViewById(R.id.player);
        Run.until(() -> player.getPlayer().getCurrentMediaItem() != null);
        // The video link comes from the host's reply.
        assertEquals("https://backend.example/api/how_to_play.mp4",
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        video.findViewById(R.id.exo_fullscreen_button).performClick();
        // Full screen shows as the landscape request and as the icon switching to
        // ic_fullscreen_close.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        ImageView icon = video.findViewById(R.id.exo_fullscreen_icon);
        assertEquals(R.drawable.ic_fullscreen_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Waiting for either the end or an error keeps a failed load from hanging the wait; the
        // next line then fails on the error.
        Run.until(() -> player.getPlayer().getPlaybackState() == Player.STATE_ENDED || player.getPlayer().getPlayerError() != null);
        assertNull(player.getPlayer().getPlayerError());
    }
}
