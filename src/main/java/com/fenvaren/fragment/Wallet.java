/*
 * One fragment class builds one of four screens per instance, picked in onCreateView from the mode
 * argument. The user id and name come from the "id" preferences file each time the view is built,
 * and every request goes through the wallet API client. Adding money is a chain of steps: amount
 * check, payment-preference request, choice of payment way, then UTR and screenshot upload. upiId
 * and screenshot carry state from one step to the next. Limits, texts and flags are static fields
 * of Home_Activity2, and a successful submission pops the form off the back stack.
 */
package com.fenvaren.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.fenvaren.Home_Activity2;
import com.fenvaren.R;
import com.fenvaren.adapter.Statement_Adapter;
import com.fenvaren.databinding.AddMoneyBinding;
import com.fenvaren.databinding.FragmentWalletBinding;
import com.fenvaren.databinding.WithdrawMoneyBinding;
import com.fenvaren.model.Add_wallet_Amount;
import com.fenvaren.model.MessageModule;
import com.fenvaren.model.QrModule;
import com.fenvaren.model.Wallet_History;
import com.fenvaren.model.Wallet_balance;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet screens, by mode: "0" the wallet page (balance, add-money and withdraw buttons and
 * the statement), "1" the add-money form, "2" the withdraw form, "3" the statement alone. The
 * limits, hours, texts and payment ways come from the settings row that Home_Activity2 keeps.
 */
public class Wallet extends Fragment {
    /**
     * Key of the mode argument; newInstance writes it and onCreateView reads it, with "0" as the
     * default.
     */
    private static final String MODE = "mode";

    /**
     * Read from the "id" preferences file on each onCreateView; both fall back to an empty string
     * when nothing is stored.
     */
    String id, name;
    NetworkInterface api;
    /**
     * Set from the payment-preference reply's upi_id and left empty when that reply is missing or
     * unreadable; the UPI link and the copy button use it as it stands.
     */
    String upiId = "";
    /**
     * The chosen payment screenshot: the image listener sets it, and submit refuses to send
     * without it.
     */
    File screenshot;

    /**
     * The fragment framework recreates fragments through this no-argument constructor, so the mode
     * has to travel in the arguments set by newInstance.
     */
    public Wallet() {
    }

    /**
     * Arguments survive fragment recreation, so the chosen mode is kept across configuration
     * changes.
     */
    public static Wallet newInstance(String mode) {
        Wallet wallet = new Wallet();
        Bundle args = new Bundle();
        args.putString(MODE, mode);
        wallet.setArguments(args);
        return wallet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences pref = requireContext().getSharedPreferences("id", Context.MODE_PRIVATE);
        id = pref.getString("id", "");
        name = pref.getString("name", "");
        api = APIClient.getClient(getContext(), "wallet").create(NetworkInterface.class);
        // Missing arguments or any unknown mode fall through to the full wallet page; mode "3"
        // reuses that layout with the buttons removed.
        String mode = getArguments() == null ? "0" : getArguments().getString(MODE, "0");
        if (mode.equals("1")) {
            return addMoney(AddMoneyBinding.inflate(inflater, container, false));
        }
        if (mode.equals("2")) {
            return withdraw(WithdrawMoneyBinding.inflate(inflater, container, false));
        }
        return wallet(FragmentWalletBinding.inflate(inflater, container, false), mode.equals("3"));
    }

    /**
     * Both requests go out at once and fill their own views in whichever order the replies arrive;
     * the balance is shown only when res is "success".
     */
    private View wallet(FragmentWalletBinding b, boolean statementOnly) {
        b.nameee.setText(name);
        // GONE removes the group from the layout rather than leaving a blank space, so in
        // statement-only mode the list takes that room.
        b.addDraw.setVisibility(statementOnly ? View.GONE : View.VISIBLE);
        // Each button opens a new Wallet in that mode on the back stack. Coming back rebuilds this
        // page's view, which fetches the balance and statement again.
        b.addMoney.setOnClickListener(v -> open("1"));
        b.withdraw.setOnClickListener(v -> open("2"));
        b.statementRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        api.wallet_check(id).enqueue(new Callback<Wallet_balance>() {
            @Override
            public void onResponse(Call<Wallet_balance> call, Response<Wallet_balance> response) {
                if (response.body() != null && "success".equals(response.body().getRes())) {
                    b.walletBal.setText(response.body().getWallet());
                }
            }

            @Override
            public void onFailure(Call<Wallet_balance> call, Throwable t) {
                toast("No Internet Connection");
            }
        });
        api.wallet_history(id).enqueue(new Callback<Wallet_History>() {
            @Override
            public void onResponse(Call<Wallet_History> call, Response<Wallet_History> response) {
                // getContext() is checked because the reply may arrive after the fragment has been
                // detached.
                if (response.body() != null && response.body().getData() != null && getContext() != null) {
                    b.statementRecy.setAdapter(new Statement_Adapter(response.body().getData(), getContext()));
                }
            }

            @Override
            public void onFailure(Call<Wallet_History> call, Throwable t) {
                toast("No Internet Connection");
            }
        });
        return b.getRoot();
    }

    private View addMoney(AddMoneyBinding b) {
        // Null until Home_Activity2 has loaded its settings; each use below checks for that case.
        MessageModule settings = Home_Activity2.messageModule;
        if (Home_Activity2.addmoney != null) {
            b.addtxt.setText(Html.fromHtml(Home_Activity2.addmoney));
        }
        b.name.setText(name);
        b.close.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        b.continueF.setOnClickListener(v -> {
            int amount = toInt(b.eAmnt.getText().toString());
            // A blank or non-numeric amount becomes 0 through toInt and is rejected here even when
            // the minimum is 0 or below. With add_validation at 100, "50" fails and "150" passes.
            if (amount < Home_Activity2.add_validation || amount <= 0) {
                error(b.error, "Minimum amount is " + Home_Activity2.add_validation);
                return;
            }
            b.error.setVisibility(View.GONE);
            b.amnt.setText("₹" + amount);
            // A payment way is shown only when its flag is exactly "1"; with no settings, all four
            // are hidden.
            b.gpay.setVisibility(shown(settings == null ? null : settings.getAd_gpay()));
            b.phonpe.setVisibility(shown(settings == null ? null : settings.getAd_phonepe()));
            b.paytm.setVisibility(shown(settings == null ? null : settings.getAd_paytm()));
            b.qrcode.setVisibility(shown(settings == null ? null : settings.getAd_qrcode()));
            // The form moves on to the method choice only after this reply arrives, whatever it
            // contains; a failed call leaves the amount step on screen.
            api.payment_preference(String.valueOf(amount)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body throws here and is caught like malformed JSON, leaving upiId
                        // empty. optString also gives an empty string when the key is absent.
                        upiId = new JSONObject(response.body().string()).optString("upi_id");
                    } catch (Exception e) {
                        upiId = "";
                    }
                    b.amtLyt.setVisibility(View.GONE);
                    b.paymentMethodeLyt.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    toast("No Internet Connection");
                }
            });
        });
        // Each button targets a single app by its package name and sends the same UPI link.
        b.gpay.setOnClickListener(v -> payWith(b, "com.google.android.apps.nbu.paisa.user"));
        b.phonpe.setOnClickListener(v -> payWith(b, "com.phonepe.app"));
        b.paytm.setOnClickListener(v -> payWith(b, "net.one97.paytm"));
        // The QR image is fetched anew on each tap; only a "success" reply shows it and moves on
        // to the proof step.
        b.qrcode.setOnClickListener(v -> api.Qr_image().enqueue(new Callback<QrModule>() {
            @Override
            public void onResponse(Call<QrModule> call, Response<QrModule> response) {
                if (response.body() != null && "success".equals(response.body().getResponse()) && getContext() != null) {
                    Glide.with(getContext()).load(response.body().getUrl()).into(b.qr);
                    b.qrLyt.setVisibility(View.VISIBLE);
                    proofStep(b);
                }
            }

            @Override
            public void onFailure(Call<QrModule> call, Throwable t) {
                toast("No Internet Connection");
            }
        }));
        b.copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever upiId holds at that moment, which is empty if the preference reply
            // had none.
            clipboard.setPrimaryClip(ClipData.newPlainText("UPI", upiId));
            toast("Copied " + upiId);
        });
        // Goes back from the proof step or the QR code to the method list. The typed UTR and the
        // chosen screenshot are kept.
        b.back.setOnClickListener(v -> {
            b.utrLyt.setVisibility(View.GONE);
            b.btnLyt.setVisibility(View.GONE);
            b.qrLyt.setVisibility(View.GONE);
            b.paymentMethodeLyt.setVisibility(View.VISIBLE);
        });
        b.selectScreenshot.setOnClickListener(v -> {
            // The listener is a static field of Home_Activity2 and is replaced on each tap. It
            // keeps the first selected file, or clears screenshot when the selection is empty.
            Home_Activity2.onImageSelectListener = list -> screenshot = list.isEmpty() ? null : list.get(0).getFile();
            if (Home_Activity2.homeListener != null) {
                // With no homeListener registered, nothing opens and screenshot keeps its earlier
                // value.
                Home_Activity2.homeListener.chooseImage(b.screenshot);
            }
        });
        b.submit.setOnClickListener(v -> {
            String utr = b.eUtr.getText().toString().trim();
            if (utr.isEmpty()) {
                error(b.error, "Enter the UTR number");
                return;
            }
            // Both checks run before anything is sent, with the UTR checked first.
            if (screenshot == null) {
                error(b.error, "Select the payment screenshot");
                return;
            }
            b.error.setVisibility(View.GONE);
            // A single Date feeds both the date field and the time field, so the two always
            // describe the same moment, for example a time part of "14:05".
            Date now = new Date();
            MediaType text = MediaType.parse("text/plain");
            // The screenshot goes under form field "file" with its own file name. The amount is
            // parsed again from the text box, so any edit made after Continue is what gets sent.
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", screenshot.getName(),
                    RequestBody.create(MediaType.parse("image/*"), screenshot));
            api.add_Wallet(RequestBody.create(text, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now)),
                    RequestBody.create(text, id), RequestBody.create(text, b.name.getText().toString()),
                    RequestBody.create(text, b.mobileNo.getText().toString()),
                    RequestBody.create(text, String.valueOf(toInt(b.eAmnt.getText().toString()))),
                    RequestBody.create(text, new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(now)),
                    RequestBody.create(text, utr), file).enqueue(result());
        });
        return b.getRoot();
    }

    private void payWith(AddMoneyBinding b, String app) {
        Uri uri = Uri.parse("upi://pay").buildUpon().appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", getString(R.string.app_name))
                .appendQueryParameter("am", String.valueOf(toInt(b.eAmnt.getText().toString())))
                .appendQueryParameter("cu", "INR").build();
        try {
            // setPackage limits the intent to that one app; if the app is missing, startActivity
            // throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(app));
        } catch (ActivityNotFoundException e) {
            toast("App not installed");
        }
        // The proof step opens whether or not the app started, so the user can still enter a UTR.
        proofStep(b);
    }

    /**
     * Hides the method list and shows the UTR field and the submit buttons.
     */
    private void proofStep(AddMoneyBinding b) {
        b.paymentMethodeLyt.setVisibility(View.GONE);
        b.utrLyt.setVisibility(View.VISIBLE);
        b.btnLyt.setVisibility(View.VISIBLE);
    }

    private View withdraw(WithdrawMoneyBinding b) {
        MessageModule settings = Home_Activity2.messageModule;
        if (Home_Activity2.withdraw != null) {
            b.addtxt.setText(Html.fromHtml(Home_Activity2.withdraw));
        }
        if (settings != null) {
            // UPI withdrawal is offered when any of the three app flags is "1", while bank
            // transfer has its own flag. Without settings, both options keep their layout
            // visibility.
            boolean upi = "1".equals(settings.getG_pay()) || "1".equals(settings.getP_pay()) || "1".equals(settings.getPaytm());
            b.payOption.setVisibility(upi ? View.VISIBLE : View.GONE);
            b.accountTransfer.setVisibility(shown(settings.getAcc_transfer()));
        }
        b.close.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // Only the fields of the checked option are shown; the other group is removed from the
        // layout.
        b.paymentOption.setOnCheckedChangeListener((group, checked) -> {
            int upi = checked == R.id.pay_option ? View.VISIBLE : View.GONE;
            int bank = checked == R.id.account_transfer ? View.VISIBLE : View.GONE;
            b.enterMobilTitle.setVisibility(upi);
            b.eMob.setVisibility(upi);
            for (View view : new View[]{b.enterAccountTitle, b.eAccountNo, b.enterIfscTitle, b.eIfsc, b.enterHolderTitle, b.eAccountHolderName}) {
                view.setVisibility(bank);
            }
        });
        b.addBtn.setOnClickListener(v -> {
            int amount = toInt(b.eAmnt.getText().toString());
            String mobile = b.eMob.getText().toString().trim();
            String account = b.eAccountNo.getText().toString().trim();
            String ifsc = b.eIfsc.getText().toString().trim();
            String holder = b.eAccountHolderName.getText().toString().trim();
            int way = b.paymentOption.getCheckedRadioButtonId();
            // The checks run in order and only the first failure is shown. A maximum of 0 or less
            // means no upper bound. With a minimum of 500 and a maximum of 10000, 300 fails the
            // first check and 12000 fails the second.
            if (amount < Home_Activity2.withdraw_validation || amount <= 0) {
                error(b.error, "Minimum withdraw amount is " + Home_Activity2.withdraw_validation);
            } else if (Home_Activity2.maxWithdraw_validation > 0 && amount > Home_Activity2.maxWithdraw_validation) {
                error(b.error, "Maximum withdraw amount is " + Home_Activity2.maxWithdraw_validation);
            } else if (settings != null && !withinHours(settings.getW_start_time(), settings.getW_end_time(), new Date())) {
                error(b.error, settings.getW_text());
            } else if (way == -1) {
                error(b.error, "Select the payment option");
            } else if (way == R.id.pay_option && mobile.length() != 10) {
                error(b.error, "Enter a valid UPI mobile number");
            } else if (way == R.id.account_transfer && (account.isEmpty() || ifsc.isEmpty() || holder.isEmpty())) {
                error(b.error, "Fill in the bank account details");
            } else {
                b.error.setVisibility(View.GONE);
                boolean bank = way == R.id.account_transfer;
                // Fields of the way not chosen are sent as empty strings, and the name comes from
                // preferences rather than from the form.
                api.withdrawal(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()), id, name,
                        bank ? "Bank" : "UPI", bank ? "" : mobile, String.valueOf(amount),
                        bank ? account : "", bank ? ifsc : "", bank ? holder : "").enqueue(result());
            }
        });
        return b.getRoot();
    }

    /**
     * Whether the time of day of now lies from start to end, both "HH:mm"; an end before the
     * start runs over midnight. A missing or unreadable hour leaves withdrawals open.
     */
    static boolean withinHours(String start, String end, Date now) {
        try {
            SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            // Parsing "HH:mm" gives a Date on the epoch day, and minutes reads only its hour and
            // minute, so only the time of day is compared. A null start or end throws here and is
            // caught.
            int from = minutes(hm.parse(start.trim()));
            int to = minutes(hm.parse(end.trim()));
            int at = minutes(now);
            // Example: 22:00 (1320) to 02:00 (120) wraps past midnight, so 23:30 (1410) and 01:00
            // (60) pass while 12:00 (720) fails. Both ends count as inside the window.
            return from <= to ? at >= from && at <= to : at >= from || at <= to;
        } catch (Exception e) {
            return true;
        }
    }

    @SuppressWarnings("deprecation")
    private static int minutes(Date date) {
        // Minutes since midnight, 0 to 1439, read in the device's default time zone.
        return date.getHours() * 60 + date.getMinutes();
    }

    /** Shows the server's message, and closes the form when the request went through. */
    private Callback<Add_wallet_Amount> result() {
        return new Callback<Add_wallet_Amount>() {
            @Override
            public void onResponse(Call<Add_wallet_Amount> call, Response<Add_wallet_Amount> response) {
                if (response.body() != null) {
                    toast(response.body().getMsg());
                    // isAdded guards popBackStack, which needs an attached fragment; a reply that
                    // arrives after the user has left only shows the toast.
                    if ("success".equals(response.body().getResult()) && isAdded()) {
                        getParentFragmentManager().popBackStack();
                    }
                }
            }

            @Override
            public void onFailure(Call<Add_wallet_Amount> call, Throwable t) {
                toast("No Internet Connection");
            }
        };
    }

    private void open(String mode) {
        // Replaces the content of R.id.container, so this fragment must sit in that container;
        // addToBackStack makes Back return to the page that opened the form.
        getParentFragmentManager().beginTransaction().replace(R.id.container, newInstance(mode)).addToBackStack(null).commit();
    }

    private static int shown(String flag) {
        // Any value other than exactly "1", including null, hides the view.
        return "1".equals(flag) ? View.VISIBLE : View.GONE;
    }

    private static int toInt(String text) {
        try {
            // Trims first, so " 250 " gives 250; empty, decimal or out-of-range text gives 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void error(android.widget.TextView view, String message) {
        view.setText(message);
        view.setVisibility(View.VISIBLE);
    }

    private void toast(String message) {
        // Replies can land after the fragment has been detached; in that case no toast is shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
