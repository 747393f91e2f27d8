/*
 * Signs a user in with a mobile number and password, then loads their account record into local
 * preferences and opens the home screen. A tap on login first requires the number to be ten
 * characters long. check() then validates both fields and authenticates with FirebaseAuth, using
 * an email address built from the number, and passes the resulting uid to login(). login() asks
 * the backend for the account through Retrofit, writes the record to the "id" preferences, saves
 * the uid via BaseActivity2 and starts Home_Activity2. onCreate also fetches a support number in
 * the background; until it arrives, the support button only shows a toast.
 */
package com.fenvaren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvanix.apicall.Api;
import com.ralvanix.apicall.RequestMethod;
import com.ralvanix.apicall.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.fenvaren.model.Register_Result;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class Login_Activity2 extends AppCompatActivity {
    TextView login_btn;
    Button register;
    /**
     * Blocking progress dialog used only by login(); every outcome there dismisses it.
     */
    ProgressDialog dialog;
    /**
     * Stays null until getSupportNumber() succeeds; the support button reads it to build the chat
     * link.
     */
    String supportNumber;

    TextInputEditText mob, pass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_2);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        // Not cancellable, so it stays up until login() dismisses it from a callback.
        dialog.setCancelable(false);
        mob = findViewById(R.id.mob);
        pass = findViewById(R.id.pass);
        login_btn = findViewById(R.id.login_btn);
        login_btn.setOnClickListener(v -> {
            // The length test runs before check(), so "98765" is rejected here with this error.
            // check() returns right after starting the asynchronous sign-in, so the keyboard hides
            // while the request runs.
            if (mob.getText() != null && mob.getText().length() == 10) {
                check();
                hideKeyboard();
            } else {
                mob.setError("Invalid Mobile No");
                mob.requestFocus();
            }

        });
        register = findViewById(R.id.register);
        // register1 and forgot both open Register_Activity2; they differ only in the "type" extra
        // ("Send Otp" versus "Continue").
        findViewById(R.id.register1).setOnClickListener(v -> {
            Intent intent = new Intent(Login_Activity2.this, Register_Activity2.class);
            intent.putExtra("type", "Send Otp");
            startActivity(intent);
        });
        findViewById(R.id.forgot).setOnClickListener(view -> {
            Intent intent = new Intent(Login_Activity2.this, Register_Activity2.class);
            intent.putExtra("type", "Continue");
            startActivity(intent);
        });
        findViewById(R.id.support).setOnClickListener(v -> {
            try {
                // The number comes from an asynchronous request that may not have finished or may
                // have failed, so this guard is needed.
                if (supportNumber == null) {
                    Toast.makeText(Login_Activity2.this, "Support number not loaded, try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Prefixes the country code 91 and restricts the smsto intent to the com.whatsapp
                // package. If no activity can handle it, startActivity throws, and the catch
                // reports the app as not installed.
                String smsNumber = "91" + supportNumber; //without '+'
                Uri uri = Uri.parse("smsto:" + smsNumber);
                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                i.setPackage("com.whatsapp");
                i.putExtra(Intent.EXTRA_TEXT, "Hello"); // body of the message
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(Login_Activity2.this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
            }


        });
        getSupportNumber();
    }

    /**
     * Posts mob_req=1 to support_num.php. On success it stores the "whats_app" value and shows it
     * formatted. A response without that key leaves both the field and the label untouched.
     */
    private void getSupportNumber() {
        TextView support_number = findViewById(R.id.support_number);
        Api.with(this, "https://app-backend.example/api/").setRequestMethod(RequestMethod.POST).setPerm("mob_req", "1").call("support_num.php", new Response() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                try {
                    if (jsonObject.has("whats_app")) {
                        supportNumber = jsonObject.getString("whats_app");
                        // Splits ten digits into groups of 3-3-4, so "9876543210" becomes "+91
                        // 987-654-3210". A shorter value throws in substring, which the catch
                        // absorbs; supportNumber is already set by then, so the button still
                        // works.
                        support_number.setText("+91 " + supportNumber.substring(0, 3) + "-" + supportNumber.substring(3, 6) + "-" + supportNumber.substring(6, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String exception) {
                // Only the base handler runs; supportNumber stays null and the label keeps its
                // layout text.
                super.onFailed(code, exception);
            }
        });
    }

    /**
     * Validates both fields, then signs in with the trimmed number plus a fixed email domain and
     * the trimmed password. Success hands the uid to login(); failure only shows a toast, and the
     * progress dialog is not involved at this stage.
     */
    void check() {
        if (!validateMobile()) {
            return;
        }
        if (!validatePassword()) {
            return;
        }
        FirebaseAuth.getInstance().signInWithEmailAndPassword(mob.getText().toString().trim() + "@gmail.com", pass.getText().toString().trim()).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    String uid = task.getResult().getUser().getUid();
                    login(uid);
                } else {
                    if (task.getException() != null) {
                        if (task.getException().getMessage() != null) {
                            // An auth error whose message contains this code is shown as a
                            // readable wrong-credentials text; any other message is shown as it
                            // stands.
                            if (task.getException().getMessage().contains("INVALID_LOGIN_CREDENTIALS")) {
                                Toast.makeText(Login_Activity2.this, "Invalid login mobile number or password", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(Login_Activity2.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(Login_Activity2.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Fallback for a failed task that carries no exception.
                        Toast.makeText(Login_Activity2.this, "Login Failed, Try Again " + task.getException(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Builds a Retrofit client for register.php and sends the uid. The dialog is dismissed on all
     * three paths: a response, a network failure, or an exception while creating the call.
     */
    private void login(String uid) {
        dialog.show();
        try {
            Log.e("TAG", "login: " + uid);
            NetworkInterface apiService = APIClient.getClient(this, "register.php").create(NetworkInterface.class);
            Call<Register_Result> call = apiService.login(uid);
            call.enqueue(new Callback<Register_Result>() {
                @Override
                public void onResponse(@NonNull Call<Register_Result> call, @NonNull retrofit2.Response<Register_Result> response) {
                    // Only a non-null body whose res equals "success" counts as a login. The
                    // profile is read from the first entry of getData(), so that list must hold at
                    // least one item.
                    if (response.body() != null && response.body().getRes().equals("success")) {
                        SharedPreferences sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("id", response.body().getData().get(0).getPlayerId());
                        editor.putString("wallet", response.body().getData().get(0).getWallet());
                        editor.putString("name", response.body().getData().get(0).getpFName());
                        editor.putString("mob", response.body().getData().get(0).getpMobile());
                        editor.putString("sharecode", String.valueOf(response.body().getData().get(0).getCode()));
                        editor.putString("referralcode", response.body().getData().get(0).getParentId());
                        // change_pwd holds the output of BaseActivity2.hashPassword applied to the
                        // account's password, not the raw value.
                        editor.putString("change_pwd", BaseActivity2.hashPassword(response.body().getData().get(0).getpPassword()));
                        editor.apply();
                        // MainActivity later reads this uid with getUserId to decide whether to
                        // skip login. This activity is not finished, so it stays on the back stack
                        // below Home_Activity2.
                        BaseActivity2.setUserId(Login_Activity2.this, uid);
                        startActivity(new Intent(Login_Activity2.this, Home_Activity2.class));
                    } else if (response.body() != null && response.body().getMsg() != null && !response.body().getMsg().trim().isEmpty()) {
                        Toast.makeText(Login_Activity2.this, "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(Login_Activity2.this, "Login Failed Try again", Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<Register_Result> call, @NonNull Throwable t) {
                    Toast.makeText(Login_Activity2.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Checks only for blank input after trimming; the ten-character rule is applied earlier, in
     * the click handler.
     */
    private boolean validateMobile() {
        if (mob.getText() == null || mob.getText().toString().trim().isEmpty()) {
            mob.setError("Mobile Number");
            requestFocus(mob);
            return false;
        }
        return true;
    }

    private boolean validatePassword() {
        if (pass.getText() == null || pass.getText().toString().trim().isEmpty()) {
            pass.setError("Password");
            requestFocus(pass);
            return false;
        }
        return true;
    }

    /**
     * Shows the soft keyboard only if the view actually took focus, so the user can correct the
     * flagged field straight away.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Any view attached to this window supplies a valid token; the password field is used here.
     */
    private void hideKeyboard() {
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pass.getWindowToken(), 0);
    }
}
