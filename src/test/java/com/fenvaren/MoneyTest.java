/*
 * Robolectric tests for the wallet screens: balance and statement, deposits, paying through a UPI
 * app, withdrawals, the statement and history lists, the QR screen and the payment gateway result.
 * Each test logs in through HomeJobsTest.home, opens Wallet from a home card with walletFrom and
 * fills fields with type. It then checks on-screen errors, toasts, or the records the host appends
 * to its state. The hours and line helpers change the host's settings and statement before the
 * screens read them; the statement lines added here are never removed.
 */
package com.fenvaren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.utils.ApiConstants;
import com.fenvaren.fragment.Wallet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /** The home screen after login, then the Wallet screen that the given home card opens. */
    static View walletFrom(AppCompatActivity home, int card, String mode) {
        // Clicks the card on whatever fragment is shown, so home must be on Home_farg2 when this
        // is called. The wait then needs Wallet, its view, and the expected mode argument.
        HomeJobsTest.shown(home).getView().findViewById(card).performClick();
        Run.until(() -> HomeJobsTest.shown(home) instanceof Wallet && HomeJobsTest.shown(home).getView() != null
                && mode.equals(HomeJobsTest.shown(home).getArguments().getString("mode")));
        return HomeJobsTest.shown(home).getView();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String player(String mobile) {
        // Reads the player_id the host assigned to the user with this mobile; statement lines and
        // deposits are keyed by it.
        return Run.host().user("p_mobile", mobile).get("player_id").getAsString();
    }

    static void line(String player, String description, String amount) {
        // Builds a statement line for the player with a fixed date and appends it straight into
        // the host's statement array.
        JsonObject line = new JsonObject();
        for (String[] f : new String[][]{{"user_id", player}, {"date", "2026-11-04"}, {"description", description}, {"amount", amount}}) {
            line.addProperty(f[0], f[1]);
        }
        Run.host().state.getAsJsonArray("statement").add(line);
    }

    @Test
    public void theWalletPageShowsNameBalanceAndStatement() {
        AppCompatActivity home = HomeJobsTest.home("9000000601");
        // The line is added after login but before Wallet is opened, so the statement Wallet shows
        // includes it.
        line(player("9000000601"), "Win Amount", "450");
        View page = walletFrom(home, R.id.add_points, "0");
        assertEquals("Lata", HomeJobsTest.text(page, R.id.nameee));
        RecyclerView statement = page.findViewById(R.id.statement_recy);
        Run.until(() -> HomeJobsTest.text(page, R.id.wallet_bal).equals("1000") && statement.getChildCount() == 1);
        // A positive amount is shown with a plus sign, so 450 becomes +450.
        assertEquals("+450", HomeJobsTest.text(statement.getChildAt(0), R.id.amount));
        // The withdraw button switches the same Wallet to mode 2.
        page.findViewById(R.id.withdraw).performClick();
        Run.until(() -> "2".equals(HomeJobsTest.shown(home).getArguments().getString("mode")));
    }

    @Test
    public void addMoneyTakesTheAmountAWayToPayTheUtrAndAScreenshot() throws Exception {
        AppCompatActivity home = HomeJobsTest.home("9000000602");
        View form = walletFrom(home, R.id.deposit_request, "1");
        type(form, R.id.e_amnt, "50");
        // An amount of 50 is below the 100 minimum, so the error shows and the payment choices
        // stay hidden.
        form.findViewById(R.id.continue_f).performClick();
        assertEquals("Minimum amount is 100", HomeJobsTest.text(form, R.id.error));
        assertEquals(View.GONE, form.findViewById(R.id.payment_methode_lyt).getVisibility());

        type(form, R.id.e_amnt, "200");
        type(form, R.id.mobile_no, "9000000602");
        // With 200 and a mobile number the payment layout appears, with the gpay button shown and
        // the paytm button hidden.
        form.findViewById(R.id.continue_f).performClick();
        Run.until(() -> form.findViewById(R.id.payment_methode_lyt).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.gpay).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.paytm).getVisibility());
        // The QR option reveals both the QR layout and the UTR entry.
        form.findViewById(R.id.qrcode).performClick();
        Run.until(() -> form.findViewById(R.id.utr_lyt).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.qr_lyt).getVisibility());
        // The copy button puts the UPI id fenvaren@upi on the clipboard.
        form.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("fenvaren@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Submitting without a UTR shows an error in the form.
        form.findViewById(R.id.submit).performClick();
        assertEquals("Enter the UTR number", HomeJobsTest.text(form, R.id.error));
        type(form, R.id.e_utr, "UTR123456");
        form.findViewById(R.id.select_screenshot).performClick();
        // The screenshot button starts an activity for result, and its intent is needed to deliver
        // the picked image back.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri shot = Uri.parse("content://media/external/images/media/7");
        // The content URI is backed by the bytes of the stub backend's qr.png, so the app can read
        // a real image from the resolver.
        shadowOf(home.getContentResolver()).registerInputStream(shot, new ByteArrayInputStream(Files.readAllBytes(Paths.get("stubs/backend/qr.png"))));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(shot));
        form.findViewById(R.id.submit).performClick();
        // String.valueOf turns a missing toast into the text null rather than failing on
        // startsWith.
        Run.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Request received"));
        JsonArray deposits = Run.host().state.getAsJsonArray("deposits");
        // The newest deposit record must carry the player's id, the UTR and the amount 200.
        JsonObject deposit = deposits.get(deposits.size() - 1).getAsJsonObject();
        assertEquals(player("9000000602"), deposit.get("user_id").getAsString());
        assertEquals("UTR123456", deposit.get("utr").getAsString());
        assertEquals("200", deposit.get("amount").getAsString());
    }

    @Test
    public void aUpiAppIsAskedToPayTheAmountToTheServersUpiId() {
        AppCompatActivity home = HomeJobsTest.home("9000000603");
        View form = walletFrom(home, R.id.deposit_request, "1");
        type(form, R.id.e_amnt, "300");
        form.findViewById(R.id.continue_f).performClick();
        Run.until(() -> form.findViewById(R.id.payment_methode_lyt).getVisibility() == View.VISIBLE);
        form.findViewById(R.id.gpay).performClick();
        // The gpay button starts an intent aimed at one app package, with a UPI URI whose pa
        // parameter is the UPI id and whose am parameter is the typed 300.
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals("com.google.android.apps.nbu.paisa.user", pay.getPackage());
        assertEquals("fenvaren@upi", pay.getData().getQueryParameter("pa"));
        assertEquals("300", pay.getData().getQueryParameter("am"));
        // The UTR entry is shown after handing off to the app.
        assertEquals(View.VISIBLE, form.findViewById(R.id.utr_lyt).getVisibility());
    }

    /** Sets the withdrawal hours of the settings row before home reads it. */
    static void hours(String start, String end) {
        // Writes into the host's settings object in place. Tests that narrow the window put it
        // back in finally, and the others set 00:00 to 23:59 before logging in.
        JsonObject settings = Run.host().state.getAsJsonObject("settings");
        settings.addProperty("w_start_time", start);
        settings.addProperty("w_end_time", end);
    }

    static void bankAccount(View form) {
        type(form, R.id.e_account_no, "123456789");
        type(form, R.id.e_ifsc, "SBIN0000001");
        type(form, R.id.e_account_holder_name, "Lata");
    }

    @Test
    public void withdrawSendsARequestToTheUpiNumberOrBankAccount() {
        // A window from 00:00 to 23:59 covers almost the whole day, so the time-of-day check does
        // not refuse the request.
        hours("00:00", "23:59");
        AppCompatActivity home = HomeJobsTest.home("9000000604");
        View form = walletFrom(home, R.id.withdraw_request, "2");
        type(form, R.id.e_amnt, "600");
        // Choosing UPI shows the mobile field, and the stored request's mode is then that number.
        form.findViewById(R.id.pay_option).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.e_mob).getVisibility());
        type(form, R.id.e_mob, "9000000604");
        form.findViewById(R.id.add_btn).performClick();
        Run.until(() -> "Withdrawal request of ₹600 received".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray requests = Run.host().state.getAsJsonArray("withdrawals");
        JsonObject request = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("9000000604", request.get("mode").getAsString());

        View again = walletFrom(home, R.id.withdraw_request, "2");
        type(again, R.id.e_amnt, "700");
        // Choosing bank transfer hides the mobile field, and the stored request's mode becomes a
        // dash.
        again.findViewById(R.id.account_transfer).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.e_mob).getVisibility());
        bankAccount(again);
        again.findViewById(R.id.add_btn).performClick();
        Run.until(() -> "Withdrawal request of ₹700 received".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-", requests.get(requests.size() - 1).getAsJsonObject().get("mode").getAsString());
    }

    @Test
    public void withdrawRefusesAmountsOutsideTheLimitsMissingDetailsAndMoreThanTheBalance() {
        hours("00:00", "23:59");
        AppCompatActivity home = HomeJobsTest.home("9000000605");
        View form = walletFrom(home, R.id.withdraw_request, "2");
        type(form, R.id.e_amnt, "400");
        // Each click is checked against one rule in turn: 400 is below the 500 minimum, 60000 is
        // above the 50000 maximum, then 900 with no option chosen, UPI without a number, and bank
        // with only an account number.
        form.findViewById(R.id.add_btn).performClick();
        assertEquals("Minimum withdraw amount is 500", HomeJobsTest.text(form, R.id.error));
        type(form, R.id.e_amnt, "60000");
        form.findViewById(R.id.add_btn).performClick();
        assertEquals("Maximum withdraw amount is 50000", HomeJobsTest.text(form, R.id.error));
        type(form, R.id.e_amnt, "900");
        form.findViewById(R.id.add_btn).performClick();
        assertEquals("Select the payment option", HomeJobsTest.text(form, R.id.error));
        form.findViewById(R.id.pay_option).performClick();
        form.findViewById(R.id.add_btn).performClick();
        assertEquals("Enter a valid UPI mobile number", HomeJobsTest.text(form, R.id.error));
        form.findViewById(R.id.account_transfer).performClick();
        type(form, R.id.e_account_no, "123456789");
        form.findViewById(R.id.add_btn).performClick();
        assertEquals("Fill in the bank account details", HomeJobsTest.text(form, R.id.error));
        // With every detail filled in, 5000 passes the form checks but exceeds the starting
        // balance of 1000, so the refusal comes as a toast.
        type(form, R.id.e_amnt, "5000");
        type(form, R.id.e_ifsc, "SBIN0000001");
        type(form, R.id.e_account_holder_name, "Lata");
        form.findViewById(R.id.add_btn).performClick();
        Run.until(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawOutsideTheHoursShowsTheSettingsText() {
        // The window starts 60 minutes from now and ends 120 minutes from now, so the current time
        // falls outside it; at 09:15, for example, it runs from 10:15 to 11:15.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MINUTE, 60);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.MINUTE, 120);
        hours(String.format("%02d:%02d", from.get(Calendar.HOUR_OF_DAY), from.get(Calendar.MINUTE)),
                String.format("%02d:%02d", to.get(Calendar.HOUR_OF_DAY), to.get(Calendar.MINUTE)));
        try {
            AppCompatActivity home = HomeJobsTest.home("9000000606");
            View form = walletFrom(home, R.id.withdraw_request, "2");
            type(form, R.id.e_amnt, "600");
            form.findViewById(R.id.pay_option).performClick();
            type(form, R.id.e_mob, "9000000606");
            form.findViewById(R.id.add_btn).performClick();
            // The message quotes 10:00 to 18:00 rather than the window just written, so its text
            // comes from the settings and not from w_start_time and w_end_time. The finally block
            // puts those fields back to 10:00 and 18:00.
            assertEquals("Withdrawals are open from 10:00 to 18:00 only.", HomeJobsTest.text(form, R.id.error));
        } finally {
            hours("10:00", "18:00");
        }
    }

    @Test
    public void theStatementAloneAndTheWithdrawalHistoryColourEachLine() {
        AppCompatActivity home = HomeJobsTest.home("9000000607");
        String player = player("9000000607");
        // The four lines, in this order, become positions 0 to 3: Recharge, Withdrawal, Play Game
        // and Bonus.
        line(player, "Recharge", "300");
        line(player, "Withdrawal", "200");
        line(player, "Play Game", "50");
        line(player, "Bonus", "20");
        View statement = walletFrom(home, R.id.my_transaction, "3");
        // Mode 3 shows the statement alone, without the add and withdraw controls.
        assertEquals(View.GONE, statement.findViewById(R.id.add_draw).getVisibility());
        RecyclerView all = statement.findViewById(R.id.statement_recy);
        Run.until(() -> all.getChildCount() == 4);
        // The unchecked cast lets the test call onCreateViewHolder and onBindViewHolder with a
        // plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> lines = (RecyclerView.Adapter<RecyclerView.ViewHolder>) all.getAdapter();
        RecyclerView.ViewHolder reused = lines.onCreateViewHolder(all, 0);
        // Binding Play Game and then Bonus into one holder checks that the Bonus line does not
        // keep the earlier line's colour. Its amount must show 20 with no sign, in the same text
        // colour as the date.
        lines.onBindViewHolder(reused, 2);
        lines.onBindViewHolder(reused, 3);
        TextView bonus = reused.itemView.findViewById(R.id.amount);
        assertEquals("20", bonus.getText().toString());
        assertEquals(((TextView) reused.itemView.findViewById(R.id.date)).getCurrentTextColor(), bonus.getCurrentTextColor());

        // Wallet_History_Activity lists only the Recharge and Withdrawal lines of the four, signed
        // and coloured by their type.
        Activity history = Robolectric.buildActivity(Wallet_History_Activity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.statement_recy);
        Run.until(() -> rows.getChildCount() == 2);
        TextView recharge = rows.getChildAt(0).findViewById(R.id.amount);
        TextView withdrawal = rows.getChildAt(1).findViewById(R.id.amount);
        assertEquals("+300", recharge.getText().toString());
        assertEquals(Color.parseColor("#4c8252"), recharge.getCurrentTextColor());
        assertEquals("-200", withdrawal.getText().toString());
        assertEquals(Color.RED, withdrawal.getCurrentTextColor());
    }

    @Test
    public void pendingWithdrawalsAreListedWithTheirWay() {
        hours("00:00", "23:59");
        AppCompatActivity home = HomeJobsTest.home("9000000608");
        View form = walletFrom(home, R.id.withdraw_request, "2");
        type(form, R.id.e_amnt, "800");
        form.findViewById(R.id.account_transfer).performClick();
        bankAccount(form);
        form.findViewById(R.id.add_btn).performClick();
        Run.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Withdrawal request"));
        // The pending bank request made above must be listed in StatusActivity with its amount,
        // Bank Account as its way, and Pending.
        Activity status = Robolectric.buildActivity(StatusActivity.class).setup().get();
        RecyclerView rows = status.findViewById(R.id.list_of_status);
        Run.until(() -> rows.getChildCount() == 1);
        assertEquals("800", HomeJobsTest.text(rows.getChildAt(0), R.id.points));
        assertEquals("Bank Account", HomeJobsTest.text(rows.getChildAt(0), R.id.mode));
        assertEquals("Pending", HomeJobsTest.text(rows.getChildAt(0), R.id.status));
    }

    @Test
    public void theQrScreenShowsTheServersQrImage() {
        Run.host();
        // The QR image arrives after the screen starts, so the wait needs a drawable to be set.
        Activity qr = Robolectric.buildActivity(QrActivity.class).setup().get();
        ImageView image = qr.findViewById(R.id.qr_image);
        Run.until(() -> image.getDrawable() != null);
    }

    @Test
    public void aSuccessfulGatewayResultCreditsTheWalletAndAnyOtherNothing() {
        Home_Activity2 home = (Home_Activity2) HomeJobsTest.home("9000000609");
        // The user record is fetched before the results arrive and read after them, so the final
        // check relies on the host changing this same object.
        JsonObject user = Run.host().user("p_mobile", "9000000609");
        // A FAILED result with the gateway request code must credit nothing. The SUCCESS result
        // for 150.00 then adds 150 to the 1000 balance, giving 1150.
        home.onActivityResult(ApiConstants.REQ_CODE, Activity.RESULT_OK,
                new Intent().putExtra("txStatus", "FAILED").putExtra("orderId", "ORD1").putExtra("orderAmount", "150.00"));
        home.onActivityResult(ApiConstants.REQ_CODE, Activity.RESULT_OK,
                new Intent().putExtra("txStatus", "SUCCESS").putExtra("orderId", "ORD2").putExtra("orderAmount", "150.00"));
        Run.until(() -> "₹150 added to your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1150", user.get("wallet").getAsString());
    }
}
