/*
 * Robolectric tests drive the home screen reached after logging in, checking what it shows and
 * where each control leads. The home helper logs a player in and waits until the games fragment
 * has laid out rows. The shown and text helpers read the current container fragment and a
 * TextView. The game helper builds game rows whose open and close times are offsets from the
 * current clock, and label binds one such row on its own to read its status text. Tests set up a
 * case by changing Run.host().state or the Firebase database, pass conditions to Run.until until
 * the app reacts, and several put the shared data back in finally blocks so later tests see the
 * original values.
 */
package com.fenvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.adapter.Game_List_Adapter;
import com.fenvaren.fragment.Home_farg2;
import com.fenvaren.fragment.My_Playgame;
import com.fenvaren.fragment.Result_History;
import com.fenvaren.fragment.Wallet;
import com.fenvaren.model.Play_game_Data;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.TempDirectory;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Home after logging in, with Home_farg2 shown and its first answers in. */
    static AppCompatActivity home(String mobile) {
        // Logs in through HomeTest.home with a fixed password and display name, which the name
        // assertions in these files compare against.
        AppCompatActivity home = (AppCompatActivity) HomeTest.home(mobile, "secret", "Lata");
        // Waiting for laid-out child views, not just for the fragment, means the first games
        // response has been bound before any caller inspects rows.
        Run.until(() -> shown(home) instanceof Home_farg2
                && ((RecyclerView) home.findViewById(R.id.game_recy)).getChildCount() > 0);
        return home;
    }

    static Fragment shown(AppCompatActivity activity) {
        // Returns the fragment now attached to the container view, or null if none is; callers
        // test it with instanceof, which is false for null, while waiting.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String text(View root, int id) {
        // Casts without checking, so the id must name a TextView, or a subclass of it, inside
        // root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String hhmm(Calendar at) {
        // Uses the 12-hour pattern with an AM/PM marker in the current default locale, so 14:05
        // becomes 02:05PM under an English locale. The times game writes are therefore in whatever
        // locale is default when it is called.
        return new SimpleDateFormat("hh:mmaa", Locale.getDefault()).format(at.getTime());
    }

    /** A game row whose open and close times lie the given number of minutes from now. */
    static JsonObject game(String id, String status, int openIn, int closeIn) {
        Calendar open = Calendar.getInstance();
        open.add(Calendar.MINUTE, openIn);
        Calendar close = Calendar.getInstance();
        close.add(Calendar.MINUTE, closeIn);
        // Counts the days from open to close by day of year, and adding 366 before the modulo
        // keeps the result non-negative. For example, opening on day 100 and closing 1439 minutes
        // later on day 101 gives (101 - 100 + 366) % 366 = 1, while a window within one day gives
        // 0.
        int days = (int) (close.get(Calendar.DAY_OF_YEAR) - open.get(Calendar.DAY_OF_YEAR) + 366) % 366;
        JsonObject game = new JsonObject();
        // Every value, including the day count, status and overnight flag, is stored as a JSON
        // string property.
        for (String[] field : new String[][]{{"g_id", id}, {"g_name", "Game " + id}, {"open_time", hhmm(open)},
                {"close_time", hhmm(close)}, {"result_date", String.valueOf(days)}, {"status", status}, {"overnight", "0"}}) {
            game.addProperty(field[0], field[1]);
        }
        return game;
    }

    @Test
    public void homeShowsTheUsersNameBalanceLatestResultNoticeAndBanners() {
        // Each test logs in with a mobile number no other test here uses, so the host user record
        // it looks up is its own.
        AppCompatActivity home = home("9000000401");
        View page = shown(home).getView();
        // The referral code is read from the host's user record, because the name line embeds it
        // after the display name.
        String code = Run.host().user("p_mobile", "9000000401").get("code").getAsString();
        assertEquals("Lata ReferCode: " + code, text(page, R.id.name));
        // The balance and latest result can arrive after the name, so the wait covers both before
        // they are compared.
        Run.until(() -> text(page, R.id.wallet_bal).equals("1000") && !text(page, R.id.res).isEmpty());
        // The expected latest result is the final element of the host's results array.
        JsonObject last = Run.host().state.getAsJsonArray("results").get(Run.host().state.getAsJsonArray("results").size() - 1).getAsJsonObject();
        assertEquals(last.get("game").getAsString(), text(page, R.id.g_name));
        assertEquals(last.get("result").getAsString(), text(page, R.id.res));
        assertEquals("Results are declared on time every day.", text(page, R.id.homepage));
        assertEquals("Welcome! New games every day.", text(page, R.id.MarqueeText));
        assertEquals(500, Home_Activity2.withdraw_validation);
        // The banner slider is checked last, and the test passes once it has at least one child.
        Run.until(() -> ((ViewGroup) page.findViewById(R.id.imageSlider)).getChildCount() > 0);
    }

    @Test
    public void theGamesListLabelsEachGameAndAnOpenOneStartsItsBidScreen() {
        com.google.gson.JsonArray games = Run.host().state.getAsJsonArray("games");
        // The row opened two hours ago, closes in two hours and has status 1, so it should be
        // playable. It is appended to the host's shared games list and removed in finally.
        JsonObject open = game("41", "1", -120, 120);
        games.add(open);
        try {
            AppCompatActivity home = home("9000000402");
            RecyclerView list = home.findViewById(R.id.game_recy);
            // Both counts must match: the adapter must hold every game, and the RecyclerView must
            // have laid out a child for each. Otherwise getChildAt below could miss the appended
            // row.
            Run.until(() -> list.getAdapter().getItemCount() == games.size() && list.getChildCount() == games.size());
            View row = list.getChildAt(games.size() - 1);
            assertEquals("Game 41", text(row, R.id.name));
            assertEquals("Play Game", text(row, R.id.slot));
            // The third row comes from the host's own games list and is expected to be labelled
            // Close.
            assertEquals("Close", text(list.getChildAt(2), R.id.slot));
            // Clicking the playable row must start Game_Activity with the game's id, name and a
            // closing time as extras.
            row.performClick();
            Intent bid = shadowOf(home).getNextStartedActivity();
            assertEquals(Game_Activity.class.getName(), bid.getComponent().getClassName());
            assertEquals("41", bid.getStringExtra("id"));
            assertEquals("Game 41", bid.getStringExtra("game_name"));
            assertNotNull(bid.getStringExtra("Closing_Time"));
        } finally {
            games.remove(open);
        }
    }

    private static String label(JsonObject game) {
        // A LockActivity is built only to supply a Context for the adapter and for the
        // RecyclerView parent.
        Activity host = org.robolectric.Robolectric.buildActivity(LockActivity.class).setup().get();
        List<Play_game_Data> data = new ArrayList<>();
        data.add(new Gson().fromJson(game, Play_game_Data.class));
        // The anonymous subclass gives onItemClick an empty body, so a click does nothing while
        // only the label is read.
        Game_List_Adapter adapter = new Game_List_Adapter(data, host) {
            @Override
            protected void onItemClick(int pos, String game_id, String game_name, String open_time, String close_time) {
            }
        };
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        // The holder is created and bound by hand for position 0 without any layout pass, and its
        // slot text after binding is the returned label.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder((Game_List_Adapter.ViewHolder) holder, 0);
        return text(holder.itemView, R.id.slot);
    }

    @Test
    public void aGameIsPlayableOnlyWhileOpenAndNeverWhenClosedByTheServer() {
        Run.host();
        // The hour picks which Time out case can be built without crossing midnight. At 01:30, two
        // hours back is 23:30 of the previous day, so before 03:00 a window opening later today is
        // used instead.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The same open window reads Play Game with status 1 and Close with status 0, so the
        // server's status overrides the clock.
        assertEquals("Play Game", label(game("1", "1", -120, 120)));
        assertEquals("Close", label(game("1", "0", -120, 120)));
        // a game that has closed today, or (just after midnight) one that opens later today
        assertEquals("Time out", hour >= 3 ? label(game("1", "1", -120, -60)) : label(game("1", "1", 60, 120)));
        // opening this minute and closing tomorrow a minute before this time of day
        if (!hhmm(Calendar.getInstance()).equals("12:00AM")) assertEquals("Play Game", label(game("1", "1", 0, 24 * 60 - 1)));
        // An open_time that cannot be read as a time makes the row Close rather than playable.
        JsonObject unreadable = game("1", "1", -120, 120);
        unreadable.addProperty("open_time", "soon");
        assertEquals("Close", label(unreadable));
        JsonObject open = game("1", "1", -120, 120);
        // The row's times were formatted in the previous default locale. Switching to Korean
        // before binding checks that the label does not depend on the default locale matching the
        // stored text, and finally restores the locale for later tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.KOREAN);
        try {
            assertEquals("Play Game", label(open));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theBarDrawerSpinnerCardsAndButtonsOpenTheirScreens() {
        AppCompatActivity home = home("9000000403");
        BottomNavigationView bar = home.findViewById(R.id.navigationView);
        // Each bottom bar item is selected in turn. Two of them swap the container fragment, help
        // starts Share_Earn_Activty, and home brings Home_farg2 back.
        bar.setSelectedItemId(R.id.navigation_bid_history);
        Run.until(() -> shown(home) instanceof My_Playgame);
        bar.setSelectedItemId(R.id.navigation_game_result);
        Run.until(() -> shown(home) instanceof Result_History);
        bar.setSelectedItemId(R.id.navigation_help);
        assertEquals(Share_Earn_Activty.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        bar.setSelectedItemId(R.id.navigation_home);
        Run.until(() -> shown(home) instanceof Home_farg2 && shown(home).getView() != null);
        // The page is read only after the wait, so it belongs to the Home_farg2 shown now.
        View page = shown(home).getView();

        page.findViewById(R.id.menu).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // A 1x1 bitmap provides a throwaway canvas that the window is drawn into on each poll.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // the drawer slides in as frames are drawn
        Run.until(() -> {
            home.getWindow().getDecorView().draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        // The drawer links live in the NavigationView's first header view, not in its menu.
        View header = ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nv)).getHeaderView(0);
        header.findViewById(R.id.term).performClick();
        assertEquals(TermCondition_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.add_withdraw).performClick();
        assertEquals(Wallet_History_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.my_transaction).performClick();
        // The transactions link replaces the container with Wallet instead of starting an
        // activity.
        Run.until(() -> shown(home) instanceof Wallet);

        // Popping the back stack returns to Home_farg2, and its view is read anew into again
        // rather than reusing page.
        home.getSupportFragmentManager().popBackStackImmediate();
        Run.until(() -> shown(home) instanceof Home_farg2 && shown(home).getView() != null);
        View again = shown(home).getView();
        again.findViewById(R.id.status).performClick();
        assertEquals(StatusActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        again.findViewById(R.id.how_to_play).performClick();
        assertEquals(How_to_play_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((Spinner) again.findViewById(R.id.all_game)).setSelection(1);
        // A Spinner delivers its selection through a posted callback, so one pass of Run.until
        // with an always-true condition lets that run before the started activity is read.
        Run.until(() -> true);
        Intent profile = shadowOf(home).getNextStartedActivity();
        assertEquals(Register_Activity.class.getName(), profile.getComponent().getClassName());
        // The Register_Activity opened from the spinner carries no mob extra.
        assertNull(profile.getStringExtra("mob"));
        home.findViewById(R.id.qr_btn).performClick();
        assertEquals(QrActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        again.findViewById(R.id.deposit_request).performClick();
        // The deposit card opens Wallet with mode 1 in its arguments.
        Run.until(() -> shown(home) instanceof Wallet && "1".equals(shown(home).getArguments().getString("mode")));
    }

    @Test
    public void backToTheGamesPageShowsTheHomeButton() {
        AppCompatActivity home = home("9000000410");
        // AccountTest.drawerItem finds the profile entry in the drawer, and clicking it replaces
        // Home_farg2 with Profile_fragment.
        AccountTest.drawerItem(home, R.id.profile).performClick();
        Run.until(() -> shown(home) instanceof com.fenvaren.fragment.Profile_fragment);
        // Going back from the profile must return to Home_farg2 with the home2 button visible
        // again.
        home.onBackPressed();
        Run.until(() -> shown(home) instanceof Home_farg2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home2).getVisibility());
    }

    @Test
    public void logoutFromTheDrawerOrTheMenuForgetsThePlayerAndReturnsToLogin() {
        AppCompatActivity home = home("9000000404");
        View header = ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nv)).getHeaderView(0);
        // Logging out from the drawer header starts Login_Activity2, empties the stored id
        // preference and signs out of FirebaseAuth.
        header.findViewById(R.id.logout).performClick();
        assertEquals(Login_Activity2.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", home.getSharedPreferences("id", Context.MODE_PRIVATE).getString("id", ""));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // A second login tries the other path: spinner position 4 logs out the same way and also
        // finishes the activity.
        AppCompatActivity again = home("9000000409");
        ((Spinner) shown(again).getView().findViewById(R.id.all_game)).setSelection(4);
        Run.until(() -> again.isFinishing());
        assertEquals(Login_Activity2.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", again.getSharedPreferences("id", Context.MODE_PRIVATE).getString("id", ""));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void lockingTheAppOpensTheLockScreenWithItsMessage() {
        AppCompatActivity home = home("9000000405");
        Map<String, Object> lock = new HashMap<>();
        lock.put("isLock", "l");
        lock.put("message", "Closed for maintenance");
        // Writing isLock and a message under the Lock node of the Firebase database should make
        // home start LockActivity.
        FirebaseDatabase.getInstance().getReference().child("Lock").setValue(lock);
        try {
            // Run.nextIntent yields the intent home started in response, and Run.start launches it
            // so the lock screen's message can be read.
            Intent started = Run.nextIntent(home);
            assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());
            Activity locked = Run.start(started);
            assertEquals("Closed for maintenance", text(locked.getWindow().getDecorView(), R.id.message));
        } finally {
            // Only isLock is reset, to u, so that later tests are not sent to the lock screen; the
            // message stays in the database.
            FirebaseDatabase.getInstance().getReference().child("Lock").child("isLock").setValue("u");
        }
    }

    @Test
    public void anotherVersionAsksForTheUpdateDownloadsItOnceAndOpensTheInstaller() {
        AppCompatActivity home = home("9000000406");
        // a phone's public Download folder lies under its external storage root
        Path storage = new TempDirectory().create("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Map<String, Object> update = new HashMap<>();
        update.put("v", "1.5");
        update.put("url", "https://app.example/app-1.5.apk");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // An update entry with a version and an apk address is written under the signed-in user's
        // node, and an AlertDialog is then expected to show.
        FirebaseDatabase.getInstance().getReference().child("Users").child(uid).child("update").setValue(update);
        Run.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the dialog asks for WRITE_EXTERNAL_STORAGE. The test grants it and reports the
        // result through onRequestPermissionsResult before checking the download queue.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Run.until(() -> shadowOf(home).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        // A count of exactly one shows the download was queued once, and its URI must be the
        // address from the update entry.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("https://app.example/app-1.5.apk", shadowOf(request).getUri().toString());

        // The completion broadcast must lead home to start an ACTION_VIEW installer intent.
        home.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // A one-element array holds the intent because the lambda can only capture effectively
        // final locals.
        Intent[] install = new Intent[1];
        Run.until(() -> (install[0] = shadowOf(home).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        // The installer is handed the file through the app's content provider, at
        // Download/update.apk under the external files path, with the Android package MIME type.
        assertEquals("content://com.fenvaren.provider/external_files/Download/update.apk", install[0].getData().toString());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void theServersUpdateFlagShowsTheUpdateButton() {
        // The host's apk_update flag is set to 1 before login and reset to 0 in finally.
        Run.host().state.addProperty("apk_update", "1");
        try {
            AppCompatActivity home = home("9000000407");
            // The test passes once the update button becomes visible.
            Run.until(() -> home.findViewById(R.id.update_btn).getVisibility() == View.VISIBLE);
        } finally {
            Run.host().state.addProperty("apk_update", "0");
        }
    }

    @Test
    public void theMessagingTokenIsSavedUnderTheUser() {
        home("9000000408");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // getResult is read at once, so the messaging token task must already be complete at this
        // point.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // A one-element array lets the listener pass the value out of its callback.
        Object[] saved = new Object[1];
        // A single-value read of Users/uid/fcmToken; the wait below passes only when it returns
        // the same token.
        FirebaseDatabase.getInstance().getReference().child("Users").child(uid).child("fcmToken")
                .addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                        saved[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    }
                });
        Run.until(() -> token.equals(saved[0]));
    }
}
