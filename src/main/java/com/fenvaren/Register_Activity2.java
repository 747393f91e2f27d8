/*
 * Signs a user up, or lets them recover or change a password, keyed on a ten-digit mobile number.
 * The button label comes from the "type" extra and picks the path. "Change Password" posts a new
 * password. "Continue" (forgot password) or "Send Otp" first sends a six-digit code by SMS and
 * checks it on the device in a dialog. After that it either asks the server to send the password,
 * or reveals the sign-up fields and relabels the button "Register". Registration creates a
 * Firebase e-mail account from the number, then a server account with the Firebase uid, and
 * deletes the Firebase user if the server step fails.
 */
package com.fenvaren;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvanix.apicall.Api;
import com.ralvanix.apicall.RequestMethod;
import com.ralvanix.apicall.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.fenvaren.model.ChangePasswordModule;
import com.fenvaren.model.Reffer_model;
import com.fenvaren.model.Register_Result;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class Register_Activity2 extends AppCompatActivity {
    /**
     * re_pass is read only on the change-password path; registration validates f_name, mob and
     * pass, and sends reffer as given.
     */
    TextInputEditText re_pass, pass, mob, l_name, f_name, reffer;
    MaterialButton reg_btn;
    /**
     * Non-cancelable "Loading..." dialog for the server calls in register, check_reffer and
     * change.
     */
    ProgressDialog dialog;
    /**
     * Logged on each click and reset to 0 when server registration fails; nothing else here reads
     * it.
     */
    int count = 0;
    public String mVerificationId;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    public PhoneAuthProvider.ForceResendingToken mResendToken;
    AlertDialog alertDialog;
    /**
     * Label from the "type" intent extra, compared case-insensitively with "continue" on click and
     * in sendOTP and checkOtp, so it must be non-null before those run.
     */
    String btnText;
    /**
     * Six-digit code from the latest sendOTP call; checkOtp compares the typed code against it, so
     * each resend replaces the code that will be accepted.
     */
    String otp_to_sent;
    /**
     * OTP progress dialog, recreated on each send and reused with a new message while verifying.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_2);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // When the "type" extra is absent, btnText stays null.
        if (getIntent() != null) {
            btnText = getIntent().getStringExtra("type");
        }
        re_pass = findViewById(R.id.re_pass);
        pass = findViewById(R.id.pass);
        mob = findViewById(R.id.mob);
        l_name = findViewById(R.id.l_name);
        f_name = findViewById(R.id.f_name);
        reffer = findViewById(R.id.reffer);
        reg_btn = findViewById(R.id.reg_btn);
        // The label set here is what the click handler tests later, until checkOtp relabels it
        // "Register".
        reg_btn.setText(btnText);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        reg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("cccc", String.valueOf(count));
                Log.e("TAG", "onClick: " + mob.getText().length());
                // Exactly ten characters are required on every path; nine or eleven stop here
                // before any network call.
                if (mob.getText().length() != 10) {
                    mob.setError("Invalid Mobile No");
                    Toast.makeText(Register_Activity2.this, "Invalid Mobile No", Toast.LENGTH_SHORT).show();
                } else {
                    // The current button text is tested before btnText, so in sign-up mode a
                    // relabelled "Register" button falls through to check(), while forgot-password
                    // mode ("continue") always sends a new OTP.
                    if (reg_btn.getText().toString().trim().equalsIgnoreCase("Change Password")) {
                        change_password();
                    } else if (btnText.equalsIgnoreCase("continue") || reg_btn.getText().toString().trim().equals("Send Otp")) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // Any earlier progress dialog was dismissed above, so only one shows; this
                        // one is closed by otpSent or by the failure callback.
                        progressDialog = new ProgressDialog(Register_Activity2.this);
                        progressDialog.setMessage("Sending OTP...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        sendOTP(mob.getText().toString().trim());
                    } else {
                        check();
                    }
                    // Runs after every click with a valid length, whichever branch was taken.
                    hideKeyboard();
                }
            }
        });


        // Checks the typed referral id against the server without submitting the form.
        findViewById(R.id.check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_reffer();
            }
        });
        findViewById(R.id.sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    private void sendOTP(String mob) {
        // nextInt(900000) yields 0..899999, so adding 100000 gives 100000..999999, always six
        // digits: 0 becomes 100000 and 899999 becomes 999999.
        int otp = new SecureRandom().nextInt(900000) + 100000;
        otp_to_sent = String.valueOf(otp);
        // The code is posted with the phone so the server can deliver it by SMS; type is "forget"
        // for the Continue flow and "register" otherwise.
        Api.with(this, "https://api-host.example/api/")
                .setRequestMethod(RequestMethod.POST)
                .setPerm("phone", mob)
                .setPerm("otp", otp_to_sent)
                .setPerm("type", (btnText.equalsIgnoreCase("Continue") ? "forget" : "register"))
                .call("smsapi.php", new Response() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The code dialog opens only after the server accepts the request.
                        otpSent();
                    }

                    @Override
                    public void onFailed(int statusCode, String errorMessage) {
                        super.onFailed(statusCode, errorMessage);
                        // Closes the "Sending OTP..." dialog here; on success otpSent does that
                        // instead.
                        progressDialog.dismiss();
                        Toast.makeText(Register_Activity2.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void change_password() {
        // Both fields must be non-blank, then equal as typed; equality uses the untrimmed text, so
        // "abc " and "abc" differ.
        if (!validatePassword()) {
            return;
        } else if (!validateConfirmPassword()) {
            return;
        } else if (!pass.getText().toString().equals(re_pass.getText().toString())) {
            re_pass.setError("Password not match");
            re_pass.requestFocus();
            return;
        }
        change();
    }

    private void change() {
        try {
            // Posts the number and the new password, both untrimmed, to register.php.
            NetworkInterface apiInterface = APIClient.getClient(this, "register.php").create(NetworkInterface.class);
            Call<ChangePasswordModule> call = apiInterface.change_password(mob.getText().toString(), pass.getText().toString());
            call.enqueue(new Callback<ChangePasswordModule>() {
                @Override
                public void onResponse(Call<ChangePasswordModule> call, retrofit2.Response<ChangePasswordModule> response) {
                    Log.e("TAG", "onResponse: " + response.body());
                    if (response.body() != null) {
                        // A body with res "success" opens the login screen; any other res shows
                        // the server's message, and a missing body shows a generic failure.
                        if (response.body().getRes().equals("success")) {
                            Toast.makeText(Register_Activity2.this, "Password changed Successfully", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Register_Activity2.this, Login_Activity2.class));
                        } else {

                            Toast.makeText(Register_Activity2.this, "" + response.body().getMessage(), Toast.LENGTH_LONG).show();
                        }

                    } else {

                        Toast.makeText(Register_Activity2.this, "Change Password Failed. Try Again", Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<ChangePasswordModule> call, Throwable t) {
                    Toast.makeText(Register_Activity2.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    private void otpSent() {
        // Dismisses the dialog from an earlier send so a resend does not stack two.
        if (alertDialog != null) alertDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(Register_Activity2.this);
        @SuppressLint("InflateParams") View v = LayoutInflater.from(Register_Activity2.this).inflate(R.layout.otp_view, null, false);
        builder.setView(v);
        // Not cancelable, so only the close button or a matching code removes it.
        builder.setCancelable(false);
        // Looked up inside the inflated dialog view, so this is the dialog's code field, not the
        // activity's mobile field.
        EditText otpInput = v.findViewById(R.id.mob);
        View close = v.findViewById(R.id.close);
        View submit = v.findViewById(R.id.submit_otp);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only hides the dialog; otp_to_sent stays valid until the next send.
                alertDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otpInput.getText() == null || otpInput.getText().toString().trim().isEmpty()) {
                    otpInput.setError("Enter Valid OTP");
                    otpInput.requestFocus();
                } else {
                    // Null only if no send happened; normally this reuses the sending dialog.
                    if (progressDialog != null) {
                        progressDialog.setMessage("Verifying OTP...");
                        progressDialog.show();
                    }
                    checkOtp(otpInput.getText().toString().trim());
                }
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
        // Ends the "Sending OTP..." progress once the code dialog is on screen.
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void checkOtp(String enterOtp) {
        // The caller trims the typed code, which is compared case-insensitively with the last code
        // sent; sendOTP sets otp_to_sent before this dialog can exist.
        if (otp_to_sent.equalsIgnoreCase(enterOtp)) {
            alertDialog.dismiss();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Locks the verified number so the later request uses the number that received the
            // code.
            mob.setEnabled(false);
            android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(Register_Activity2.this);
            builder1.setMessage("OTP match successfully!");
            android.app.AlertDialog alertDialog1 = builder1.create();
            alertDialog1.show();
            // Shows the confirmation for 1000 ms, after which the timer task dismisses it and
            // cancels the timer.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    alertDialog1.dismiss();
                    timer.cancel();
                }
            }, 1000);
            // Forgot-password mode asks the server to send the password. Sign-up mode reveals the
            // remaining fields and relabels the button, so the next click reaches check().
            if (btnText.equalsIgnoreCase("continue")) {
                sendPasswordOnNumber();
            } else {
                reg_btn.setText("Register");
                findViewById(R.id.f_name).setVisibility(View.VISIBLE);
                findViewById(R.id.pass).setVisibility(View.VISIBLE);
                findViewById(R.id.reffer_lyt).setVisibility(View.VISIBLE);
                findViewById(R.id.tds_lyt).setVisibility(View.VISIBLE);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(Register_Activity2.this, "Invalid OTP, Try Again", Toast.LENGTH_SHORT).show();
        }

    }

    private void sendPasswordOnNumber() {
        // Nothing is sent when the field's text is null.
        if (mob.getText() == null) {
            return;
        }
        // Same endpoint and type as the forgot-password OTP request, but without an otp parameter.
        Api.with(this, "https://api-host.example/api/")
                .setRequestMethod(RequestMethod.POST)
                .setPerm("phone", mob.getText().toString().trim())
                .setPerm("type", "forget")
                .call("smsapi.php", new Response() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        Toast.makeText(Register_Activity2.this, "Password send on +91 " + mob.getText().toString().trim(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(Register_Activity2.this, Login_Activity2.class));
                    }

                    @Override
                    public void onFailed(int statusCode, String errorMessage) {
                        super.onFailed(statusCode, errorMessage);
                        Toast.makeText(Register_Activity2.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Two-step sign-up: the Firebase account comes first because its uid is sent to the server.
     * Any later failure deletes that Firebase user, so the same number can be registered again.
     */
    void register() {
        dialog.show();
        String num = mob.getText().toString().trim();
        // the Firebase account uses the mobile number as a pseudo e-mail address
        String email = num + "@gmail.com";
        // Firebase gets the trimmed password, while the server request below sends the untrimmed
        // text.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, pass.getText().toString().trim()).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful() && task.getResult().getUser() != null) {
                    String uid = task.getResult().getUser().getUid();
                    try {
                        NetworkInterface apiInterface = APIClient.getClient(Register_Activity2.this, "register.php").create(NetworkInterface.class);
                        // Argument order is referral id, first name, mobile, password, Firebase
                        // uid; the text fields are sent untrimmed.
                        Call<Register_Result> call = apiInterface.register(reffer.getText().toString(), f_name.getText().toString(), mob.getText().toString(), pass.getText().toString(), uid);
                        call.enqueue(new Callback<Register_Result>() {
                            @Override
                            public void onResponse(Call<Register_Result> call, retrofit2.Response<Register_Result> response) {
                                // Success needs a body whose res is "success"; the user record is
                                // then read from the first element of data.
                                if (response.body() != null && response.body().getRes().equals("success")) {
                                    // The "id" preferences file is shared: StatusActivity reads
                                    // "id" and Share_Earn_Activty reads "sharecode" from it.
                                    SharedPreferences pref = getSharedPreferences("id", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();

                                    editor.putString("id", response.body().getData().get(0).getPlayerId());
                                    editor.putString("wallet", response.body().getData().get(0).getWallet());
                                    editor.putString("name", response.body().getData().get(0).getpFName());
                                    editor.putString("mob", response.body().getData().get(0).getpMobile());
                                    editor.putString("sharecode", String.valueOf(response.body().getData().get(0).getCode()));
                                    editor.putString("referralcode", response.body().getData().get(0).getParentId());
                                    // The password from the server response is stored only as the
                                    // output of BaseActivity2.hashPassword.
                                    editor.putString("change_pwd", BaseActivity2.hashPassword(response.body().getData().get(0).getpPassword()));
                                    editor.apply();

                                    BaseActivity2.setUserId(Register_Activity2.this, uid);


                                    startActivity(new Intent(Register_Activity2.this, Home_Activity2.class));
                                } else {
                                    count = 0;
                                    // Removes the Firebase user just created so the auth account
                                    // does not outlive a failed server registration.
                                    task.getResult().getUser().delete();
                                    if (response.body() != null) {
                                        Log.e("TAG", "onResponse: " + response.body().toString());
                                        Toast.makeText(Register_Activity2.this, "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(Register_Activity2.this, "Register failed.", Toast.LENGTH_LONG).show();
                                    }


                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onFailure(Call<Register_Result> call, Throwable t) {
                                Log.e("TAG", "onFailure: " + t.getMessage());
                                // A network failure rolls back the Firebase user in the same way.
                                task.getResult().getUser().delete();
                                Toast.makeText(Register_Activity2.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        task.getResult().getUser().delete();
                        Toast.makeText(Register_Activity2.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                } else {
                    Log.e("TAG", "onComplete: " + task.getException());
                    if (task.getException() != null) {
                        if (task.getException().getMessage() != null) {
                            String res = task.getException().getMessage();
                            // Firebase messages refer to e-mail addresses, and these swaps make
                            // them read as mobile errors: "The email address is badly formatted."
                            // becomes "The mobile  is badly formatted.".
                            res = res.replace("email", "mobile");
                            res = res.replace("address", "");
                            Toast.makeText(Register_Activity2.this, "Register Failed :UDEML, " + res, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Register_Activity2.this, "" + task.getException(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(Register_Activity2.this, "Register Failed :UDEML, Try Again ", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    void check_reffer() {
        // A blank referral field is rejected locally without a network call.
        if (reffer.getText() == null || reffer.getText().toString().trim().isEmpty()) {
            reffer.setError("Enter Reffer id for Check");
            reffer.requestFocus();
        } else {
            dialog.show();
            try {
                NetworkInterface apiInterface = APIClient.getClient(this, "register.php").create(NetworkInterface.class);
                Call<Reffer_model> call = apiInterface.check_refferid(reffer.getText().toString());
                call.enqueue(new Callback<Reffer_model>() {
                    @Override
                    public void onResponse(Call<Reffer_model> call, retrofit2.Response<Reffer_model> response) {
                        // Only a body whose res is "success" counts as valid; a null body reads as
                        // invalid.
                        if (response.body() != null && response.body().getRes().equals("success")) {
                            Toast.makeText(getApplicationContext(), "Valid Reffer Id", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Invalid Reffer Id", Toast.LENGTH_LONG).show();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Reffer_model> call, Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }
    }

    /**
     * Name, mobile and password must be non-blank, checked in that order; the first failure sets
     * its error and focus and stops. The referral is optional, and the click handler has already
     * applied the ten-character rule.
     */
    void check() {
        if (!validate_f_name()) {
            return;
        } else if (!validateMobile()) {
            return;
        } else if (!validatePassword()) {
            return;
        }
        register();
    }

    /**
     * Each validator treats null or whitespace-only text as empty; it then sets an error, focuses
     * the field and returns false.
     */
    private boolean validate_f_name() {
        if (f_name.getText() == null || f_name.getText().toString().trim().isEmpty()) {
            f_name.setError("Enter Name");
            requestFocus(f_name);
            return false;
        } else
            return true;
    }

    private boolean validateMobile() {
        if (mob.getText() == null || mob.getText().toString().trim().isEmpty()) {
            mob.setError("Enter Mobile Number");
            requestFocus(mob);
            return false;
        } else
            return true;
    }

    private boolean validatePassword() {
        if (pass.getText() == null || pass.getText().toString().trim().isEmpty()) {
            pass.setError("Enter Password");
            requestFocus(pass);
            return false;
        } else
            return true;
    }

    private boolean validateConfirmPassword() {
        if (re_pass.getText() == null || re_pass.getText().toString().trim().isEmpty()) {
            re_pass.setError("Enter Password");
            requestFocus(re_pass);
            return false;
        } else
            return true;
    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // pass belongs to this activity's window, and its token identifies that window to the
        // input manager.
        imm.hideSoftInputFromWindow(pass.getWindowToken(), 0);

    }

}
