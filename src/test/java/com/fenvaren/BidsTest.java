/*
 * Drives the bid screen that is reached from a game row on the home screen, then checks both the
 * screen and the host's stored state. bidScreen adds a fresh game to the host, logs in through
 * HomeJobsTest.home and taps that game, and every bid test starts from the activity it returns.
 * The helpers type, cell, total and confirmPopup read and fill that screen. The tests cover the
 * jantri grid and andar row, crossing, no-to-no and open-number entry, the amount limits, the
 * balance check and the closing-time check, along with the My bids list on the home screen. Each
 * test logs in with its own mobile number so bids and wallets in the shared host state stay apart.
 */
package com.fenvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.fragment.My_Playgame;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BidsTest {

    /** Logs in, opens the home screen and taps the row of a game that is open now; hands back its bid screen. */
    static AppCompatActivity bidScreen(String mobile) {
        JsonArray games = Run.host().state.getAsJsonArray("games");
        // The id is 60 plus the current count, so each added game gets a new id, e.g. "63" when
        // three games already exist.
        String id = String.valueOf(60 + games.size());
        JsonObject game = HomeJobsTest.game(id, "1", -120, 120);
        // From 22:00 on, the game is marked overnight, because a window reaching 120 past now
        // would cross midnight.
        boolean overnight = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 22;
        game.addProperty("overnight", overnight ? "1" : "0");
        games.add(game);
        AppCompatActivity home = HomeJobsTest.home(mobile);
        RecyclerView list = home.findViewById(R.id.game_recy);
        // The new game is appended last, so the test waits until every game is listed and then
        // taps the last row.
        Run.until(() -> list.getChildCount() == games.size());
        list.getChildAt(games.size() - 1).performClick();
        // The activity that the tap started is the bid screen handed back to the caller.
        return (AppCompatActivity) Run.next(home);
    }

    /**
     * setText runs the field's text watchers, which the limit and bid-entry tests depend on.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The cell of the given number in a grid of Game_Adapter cells. */
    static View cell(AppCompatActivity bids, int grid, String label) {
        // Only rows that are laid out are searched, and a row is matched by its txt label. A label
        // that is not on screen ends in the AssertionError below.
        RecyclerView recycler = bids.findViewById(grid);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View cell = recycler.getChildAt(i);
            if (((TextView) cell.findViewById(R.id.txt)).getText().toString().equals(label)) return cell;
        }
        throw new AssertionError("no cell " + label);
    }

    static String total(Activity bids) {
        return ((TextView) bids.findViewById(R.id.total)).getText().toString();
    }

    static AlertDialog confirmPopup(AppCompatActivity bids) {
        // Tapping play opens the confirmation. The wait also requires confirm_button, so an
        // earlier dialog that is still the latest one is not taken by mistake.
        bids.findViewById(R.id.play).performClick();
        Run.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aJantriAndAndarBidIsPaidFromTheWalletAndShownInMyBids() {
        AppCompatActivity bids = bidScreen("9000000501");
        // The jantri grid is ready once all 100 number cells are laid out.
        Run.until(() -> ((RecyclerView) bids.findViewById(R.id.game_recy)).getChildCount() == 100);
        type(cell(bids, R.id.game_recy, "05"), R.id.ed, "20");
        type(cell(bids, R.id.game_recy, "00"), R.id.ed, "15");
        type(cell(bids, R.id.andr_recy, "3"), R.id.ed, "10");
        // 20 + 15 + 10 = 45.
        assertEquals("45", total(bids));
        AlertDialog popup = confirmPopup(bids);
        // The popup shows the 1000 balance that the player starts with.
        assertEquals("Your Balance is : 1000/-", ((TextView) popup.findViewById(R.id.view_bal)).getText().toString());
        popup.findViewById(R.id.confirm_button).performClick();
        // After confirming, the bid screen puts My_Playgame into its container, and that list
        // shows the three bids just placed.
        Run.until(() -> bids.getSupportFragmentManager().findFragmentById(R.id.container) instanceof My_Playgame
                && ((RecyclerView) bids.findViewById(R.id.recy)).getChildCount() == 3);

        JsonObject user = Run.host().user("p_mobile", "9000000501");
        // 1000 − 45 leaves 955 in the wallet.
        assertEquals("955", user.get("wallet").getAsString());
        int jantri = 0, andar = 0;
        for (JsonElement e : Run.host().state.getAsJsonArray("bids")) {
            JsonObject bid = e.getAsJsonObject();
            // The host's bids are shared by all tests, so only this player's rows are counted.
            if (!bid.get("user_id").getAsString().equals(user.get("player_id").getAsString())) continue;
            if (bid.get("ah").getAsString().equals("Yes")) {
                andar++;
                assertEquals("3", bid.get("number").getAsString());
                // The andar bid of 10 on 3 is stored with a win amount of 90.
                assertEquals("90", bid.get("win_amount").getAsString());
            } else {
                jantri++;
                // The "00" cell is stored as number "100". A jantri win amount is the amount times
                // 90, e.g. 20 on "05" gives 1800.
                assertTrue(bid.get("number").getAsString().equals("05") || bid.get("number").getAsString().equals("100"));
                assertEquals(String.valueOf(Integer.parseInt(bid.get("amount").getAsString()) * 90), bid.get("win_amount").getAsString());
            }
        }
        assertEquals(2, jantri);
        assertEquals(1, andar);
    }

    @Test
    public void aReusedRowShowsItsOwnAmountAndAZeroAmountIsNoBid() {
        AppCompatActivity bids = bidScreen("9000000509");
        RecyclerView grid = bids.findViewById(R.id.game_recy);
        Run.until(() -> grid.getChildCount() == 100);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        // A single holder is bound to one position after another, the same way RecyclerView reuses
        // a row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(row, 1);
        type(row.itemView, R.id.ed, "20");
        adapter.onBindViewHolder(row, 2);
        // Rebinding to position 2 must clear the field rather than carry over the 20 typed at
        // position 1.
        assertEquals("", ((EditText) row.itemView.findViewById(R.id.ed)).getText().toString());
        type(row.itemView, R.id.ed, "30");
        // Amounts are held in Game_Activity.game_data under "jantri" plus the position, so each
        // position keeps its own value.
        assertEquals("20", Game_Activity.game_data.get("jantri1").getAmount());
        assertEquals("30", Game_Activity.game_data.get("jantri2").getAmount());
        adapter.onBindViewHolder(row, 1);
        // Binding back to position 1 restores that position's own 20.
        assertEquals("20", ((EditText) row.itemView.findViewById(R.id.ed)).getText().toString());

        // An amount of 0 must leave no entry behind, so every stored entry has a positive amount.
        type(cell(bids, R.id.game_recy, "05"), R.id.ed, "0");
        for (com.fenvaren.model.playgame_data entry : Game_Activity.game_data.values()) {
            assertTrue(Integer.parseInt(entry.getAmount()) > 0);
        }
    }

    @Test
    public void myBidsListsTheBidsOfTheChosenDateAndGame() {
        AppCompatActivity home = HomeJobsTest.home("9000000502");
        String player = Run.host().user("p_mobile", "9000000502").get("player_id").getAsString();
        JsonObject bid = new JsonObject();
        // The bid is dated today with the same yyyy-MM-dd form the screen searches by.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        for (String[] field : new String[][]{{"datee", today}, {"game_id", "2"}, {"user_id", player}, {"number", "47"},
                {"amount", "25"}, {"ah", "No"}, {"bh", "No"}, {"win_amount", "2250"}}) {
            bid.addProperty(field[0], field[1]);
        }
        Run.host().state.getAsJsonArray("bids").add(bid);
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_bid_history);
        Run.until(() -> HomeJobsTest.shown(home) instanceof My_Playgame && HomeJobsTest.shown(home).getView() != null);
        View page = HomeJobsTest.shown(home).getView();
        // Tapping the game name opens a dialog listing games. The wait requires more than one row
        // there, because the second row is the one picked.
        page.findViewById(R.id.game_name).performClick();
        Run.until(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.game_recy)).getChildCount() > 1);
        RecyclerView games = ShadowDialog.getLatestDialog().findViewById(R.id.game_recy);
        games.getChildAt(1).performClick();
        // Picking the row writes its game name into the page before the search is run.
        assertEquals("Night King", HomeJobsTest.text(page, R.id.game_name));
        page.findViewById(R.id.search).performClick();
        RecyclerView rows = page.findViewById(R.id.recy);
        // Only the one bid injected above matches this player, date and game.
        Run.until(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Night King", HomeJobsTest.text(row, R.id.game));
        assertEquals("47", HomeJobsTest.text(row, R.id.no));
        assertEquals("25", HomeJobsTest.text(row, R.id.amt));
        assertEquals("2250", HomeJobsTest.text(row, R.id.winamt));
    }

    @Test
    public void crossingPairsEachDigitAndJodiLeavesOutRepeats() {
        AppCompatActivity bids = bidScreen("9000000503");
        bids.findViewById(R.id.crossing).performClick();
        // The crossing fields sit outside the activity's content view, so they are looked up from
        // the window's decor view.
        type(bids.getWindow().getDecorView(), R.id.first, "12");
        type(bids.getWindow().getDecorView(), R.id.sec, "34");
        type(bids.getWindow().getDecorView(), R.id.amnt, "10");
        bids.findViewById(R.id.add_btn).performClick();
        RecyclerView rows = bids.findViewById(R.id.cross_rcy);
        // Crossing 1,2 with 3,4 gives 13, 14, 23 and 24. Four rows at 10 each make 40.
        Run.until(() -> rows.getChildCount() == 4);
        assertEquals("40", total(bids));

        type(bids.getWindow().getDecorView(), R.id.first, "11");
        type(bids.getWindow().getDecorView(), R.id.sec, "2");
        bids.findViewById(R.id.add_btn).performClick();
        // Digits 1,1 crossed with 2 give 12 twice. Crossing keeps both, so the total is 20, and
        // the earlier rows are replaced.
        Run.until(() -> rows.getChildCount() == 2);
        assertEquals("20", total(bids));
        bids.findViewById(R.id.jodi).performClick();
        bids.findViewById(R.id.add_btn).performClick();
        // In jodi mode the repeated 12 is kept once, which leaves a single row and a total of 10.
        Run.until(() -> rows.getChildCount() == 1);
        assertEquals("12", HomeJobsTest.text(rows.getChildAt(0), R.id.number));
        assertEquals("10", total(bids));
    }

    @Test
    public void noToNoTakesTheWholeRangeAndAsksForMissingFields() {
        AppCompatActivity bids = bidScreen("9000000504");
        bids.findViewById(R.id.no_to_no).performClick();
        View root = bids.getWindow().getDecorView();
        EditText low = root.findViewById(R.id.no_amt);
        low.requestFocus();
        low.setText("5");
        root.findViewById(R.id.no_fst).requestFocus();
        // A 5 is cleared once the field loses focus, since it falls below the minimum of 10.
        assertEquals("", low.getText().toString());
        // The amount is checked before the numbers, so an empty amount gives "Add Money" first and
        // missing numbers give the second message.
        bids.findViewById(R.id.no_add_btn).performClick();
        assertEquals("Add Money", ShadowToast.getTextOfLatestToast());
        type(root, R.id.no_amt, "10");
        bids.findViewById(R.id.no_add_btn).performClick();
        assertEquals("Please enter number.", ShadowToast.getTextOfLatestToast());
        type(root, R.id.no_fst, "8");
        type(root, R.id.no_sec, "11");
        bids.findViewById(R.id.no_add_btn).performClick();
        RecyclerView rows = bids.findViewById(R.id.no_to_no_rcy);
        // 8 through 11 gives 08, 09, 10 and 11, padded to two digits. Four rows at 10 make 40.
        Run.until(() -> rows.getChildCount() == 4);
        assertEquals("08", HomeJobsTest.text(rows.getChildAt(0), R.id.number));
        assertEquals("11", HomeJobsTest.text(rows.getChildAt(3), R.id.number));
        assertEquals("40", total(bids));
    }

    @Test
    public void openNumbersAreReadInPairsAndAnOddCountIsRefused() {
        AppCompatActivity bids = bidScreen("9000000505");
        bids.findViewById(R.id.open_sheet).performClick();
        View root = bids.getWindow().getDecorView();
        type(root, R.id.amount, "10");
        type(root, R.id.number, "123");
        bids.findViewById(R.id.add_number_amount).performClick();
        // Digits are taken in pairs, so three digits are refused and nothing is added.
        assertEquals("Number is not complete.", ShadowToast.getTextOfLatestToast());
        type(root, R.id.number, "1234");
        bids.findViewById(R.id.add_number_amount).performClick();
        RecyclerView rows = bids.findViewById(R.id.open_number_list);
        // "1234" splits into 12 and 34. Two rows at 10 make 20.
        Run.until(() -> rows.getChildCount() == 2);
        assertEquals("12", HomeJobsTest.text(rows.getChildAt(0), R.id.number));
        assertEquals("34", HomeJobsTest.text(rows.getChildAt(1), R.id.number));
        assertEquals("20", total(bids));
    }

    @Test
    public void amountsOutsideTheSettingsLimitsAreRefused() {
        AppCompatActivity bids = bidScreen("9000000506");
        bids.findViewById(R.id.crossing).performClick();
        EditText amount = bids.findViewById(R.id.amnt);
        amount.setText("100");
        amount.setText("6000");
        // 6000 is above the maximum, so the field goes back to its last accepted value of 100 and
        // the limits are shown in a toast.
        assertEquals("100", amount.getText().toString());
        assertEquals("Minimum = 10\nMaximum = 5000", ShadowToast.getTextOfLatestToast());
        amount.requestFocus();
        amount.setText("5");
        bids.findViewById(R.id.first).requestFocus();
        // Below the minimum, a value is accepted while typing but cleared when focus leaves the
        // field.
        assertEquals("", amount.getText().toString());
    }

    @Test
    public void aTotalAboveTheBalanceIsRefused() {
        AppCompatActivity bids = bidScreen("9000000507");
        // The wallet is lowered on the host after the first screen has loaded. The screen is
        // started again with the same intent so that it reads the new balance.
        Run.host().user("p_mobile", "9000000507").addProperty("wallet", "20");
        AppCompatActivity fresh = (AppCompatActivity) Run.start(bids.getIntent());
        Run.until(() -> ((RecyclerView) fresh.findViewById(R.id.game_recy)).getChildCount() == 100);
        type(cell(fresh, R.id.game_recy, "10"), R.id.ed, "30");
        AlertDialog popup = confirmPopup(fresh);
        popup.findViewById(R.id.confirm_button).performClick();
        // 30 is more than the 20 in the wallet, so the play is refused and the wallet stays at 20.
        assertEquals("Insufficient Money", ShadowToast.getTextOfLatestToast());
        assertEquals("20", Run.host().user("p_mobile", "9000000507").get("wallet").getAsString());
    }

    @Test
    public void aGameWhoseClosingTimeHasPassedTakesNoBid() throws Exception {
        AppCompatActivity bids = bidScreen("9000000508");
        Calendar closed = Calendar.getInstance();
        closed.add(Calendar.MINUTE, -60);
        // Going back an hour can land on the previous day. In that case midnight of today is used,
        // so the closing time always lies earlier today.
        if (closed.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            closed = Calendar.getInstance();
            closed.set(Calendar.HOUR_OF_DAY, 0);
            closed.set(Calendar.MINUTE, 0);
        }
        SimpleDateFormat hm = new SimpleDateFormat("hh:mmaa", Locale.getDefault());
        Intent intent = new Intent(bids.getIntent())
                .putExtra("Closing_Time", String.valueOf(hm.parse(hm.format(closed.getTime()))));
        JsonObject game = Run.host().state.getAsJsonArray("games").get(Run.host().state.getAsJsonArray("games").size() - 1).getAsJsonObject();
        // The game is set to not overnight so that the past closing time is taken as closed.
        game.addProperty("overnight", "0");
        AppCompatActivity late = (AppCompatActivity) Run.start(intent);
        Run.until(() -> ((RecyclerView) late.findViewById(R.id.game_recy)).getChildCount() == 100);
        type(cell(late, R.id.game_recy, "10"), R.id.ed, "30");
        late.findViewById(R.id.play).performClick();
        // Tapping play on a closed game sends the player to Home_Activity2, and no money is taken.
        assertEquals(Home_Activity2.class.getName(), Run.nextIntent(late).getComponent().getClassName());
        assertEquals("1000", Run.host().user("p_mobile", "9000000508").get("wallet").getAsString());
    }
}
