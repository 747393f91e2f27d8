/*
 * Registers a new player in the Firebase Realtime Database and on the server, and also serves as
 * an account-details screen. When opened with a "mob" extra, the Register button runs check().
 * check() needs a name, a 13-character mobile number and, if a referral code is typed, a
 * confirmation from check_reffer(). startSaving() then claims the phone under Authentication,
 * writes the Users record under a push key made in onCreate, and only after that calls register()
 * to sign up on the server and store the returned profile in the "id" preferences. When opened
 * without that extra, the screen hides registration, fills its fields from those preferences,
 * mirrors the Firebase user record live, and saves bank and UPI details on the device only.
 */
package com.fenvaren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenvaren.halper.UpdateFirebase;
import com.fenvaren.model.Reffer_model;
import com.fenvaren.model.Register_Result;
import com.fenvaren.model.Register_data;
import com.fenvaren.model.UserModule;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each activity instance holds a single push key in mUserId, so every retry on the same screen
 * reuses the same Users child and the same Authentication value.
 */
public class Register_Activity extends AppCompatActivity {
    private static final String TAG = "Register_Activity";
    /**
     * In account mode the fields are reused: pass holds the account holder name, re_pass holds the
     * IFSC and l_name shows the commission, not a last name.
     */
    TextInputEditText f_name, l_name, mob, reffer, pass, re_pass;
    MaterialButton reg_btn;
    ProgressDialog dialog;
    TextView commissionRate;
    /**
     * The key is made once in onCreate and used in three places: as the Users child, as the value
     * stored under Authentication/<phone>, and as the id sent to register.php.
     */
    private String mUserId = null;
    private DatabaseReference myRef;
    public String act = null;
    private FirebaseAuth mAuth;
    private FirebaseUser mCurrentUser;
    /**
     * Holds the parent id returned by a confirmed referral check. It stays empty when no referral
     * is entered, and startSaving() stores it as it is.
     */
    private String parentId = "";
    /**
     * Works as a flag: 1 after check_reffer() confirms a referral, 0 after a rejected one. check()
     * refuses a non-empty referral while it is 0, and a failed register() sets it back to 0.
     */
    int count = 0;
    /**
     * These are kept so onDestroy can detach the live listener added in account mode. Both stay
     * null in registration mode.
     */
    private DatabaseReference userRef;
    private ValueEventListener userListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_);
        getSupportActionBar().hide();
        commissionRate = findViewById(R.id.commission_rate);
        re_pass = findViewById(R.id.re_pass);
        pass = findViewById(R.id.pass);
        mob = findViewById(R.id.mob);
        l_name = findViewById(R.id.l_name);
        f_name = findViewById(R.id.f_name);
        reffer = findViewById(R.id.reffer);
        reg_btn = findViewById(R.id.reg_btn);

        mAuth = FirebaseAuth.getInstance();
        myRef = FirebaseDatabase.getInstance().getReference().child("Users");
        // push() only generates a unique key on the device; nothing is written to the database
        // until startSaving() uses the key.
        mUserId = myRef.push().getKey();

        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        // The back button cannot dismiss the dialog, so every callback path below dismisses it
        // itself.
        dialog.setCancelable(false);

        reg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, String.valueOf(count));
                Log.e("TAG", "onClick: "+mob.getText().length() );
                // 13 characters fits "+91" plus ten digits, which matches register() stripping
                // "+91" before sending. A bare ten-digit number is rejected here.
                if(mob.getText().length()==13) {
                    check();
                    hideKeyboard();
                } else {
                    mob.setError("Invalid Mobile No");
                    Toast.makeText(Register_Activity.this,"Invalid Mobile No", Toast.LENGTH_SHORT).show();
                }
            }
        });

        reffer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whenever the text becomes exactly six characters, by typing or by deleting back
                // to six, the code is sent to check_reffer(). Other lengths leave count unchanged.
                if(s.length()==6){
                    check_reffer();
                } else if(s.length()<6) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        TextInputEditText an = findViewById(R.id.account_number);
        TextInputEditText can = findViewById(R.id.c_account_number);
        TextInputEditText upi = findViewById(R.id.upi_number);

        // This watcher and the three below all re-enable the save button on any edit, so saved
        // account details can be changed and saved again.
        upi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                findViewById(R.id.save_account_detail).setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        an.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                findViewById(R.id.save_account_detail).setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                findViewById(R.id.save_account_detail).setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        re_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                findViewById(R.id.save_account_detail).setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(getIntent()!=null) {
            mob.setText(getIntent().getStringExtra("mob"));
            // Without a "mob" extra the screen is in account mode: the Register button is hidden,
            // name and commission are read-only, and the bank fields appear.
            if(!getIntent().hasExtra("mob")){
                f_name.setEnabled(false);
                reg_btn.setVisibility(View.GONE);
                l_name.setVisibility(View.VISIBLE);
                findViewById(R.id.t_3).setVisibility(View.VISIBLE);
                findViewById(R.id.t_4).setVisibility(View.VISIBLE);
                findViewById(R.id.t_5).setVisibility(View.VISIBLE);
                findViewById(R.id.account_detail_title).setVisibility(View.VISIBLE);
                findViewById(R.id.divider2).setVisibility(View.VISIBLE);
                an.setVisibility(View.VISIBLE);
                can.setVisibility(View.VISIBLE);
                findViewById(R.id.re_pass).setVisibility(View.VISIBLE);
                findViewById(R.id.save_account_detail).setVisibility(View.VISIBLE);
                commissionRate.setVisibility(View.VISIBLE);
                findViewById(R.id.l_name).setEnabled(false);
                // These keys are written by register() and by the save button below. Each missing
                // key reads as an empty string.
                SharedPreferences preferences = getSharedPreferences("id", MODE_PRIVATE);
                mob.setText(preferences.getString("mob", ""));
                f_name.setText(preferences.getString("name", ""));
                String accountHolderName = preferences.getString("accountHolderName", "");
                String accountNumber = preferences.getString("accountNumber", "");
                String accountIfsc = preferences.getString("accountIfsc", "");
                String upiNumber = preferences.getString("upiNumber", "");
                String cAccountNumber = preferences.getString("cAccountNumber", "");
                // When an account number is already saved, the save button starts out disabled.
                if(!accountNumber.trim().isEmpty())
                    findViewById(R.id.save_account_detail).setEnabled(false);
                an.setText(accountNumber);
                can.setText(cAccountNumber);
                re_pass.setText(accountIfsc);
                pass.setText(accountHolderName);
                upi.setText(upiNumber);
                // Reads the firebase_id stored by register(). If none is stored, it falls back to
                // this screen's fresh push key.
                userRef = UpdateFirebase.getUser(preferences.getString("firebase_id", mUserId));
                // This listener stays attached, so later changes to the record keep refreshing the
                // fields until onDestroy removes it.
                userListener = userRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if(snapshot.getValue()!=null){
                            UserModule userModule = snapshot.getValue(UserModule.class);
                            // only a record made by this screen holds the phone, name and commission
                            if(userModule!=null && userModule.getPhone()!=null) {
                                mob.setText(userModule.getPhone());
                                f_name.setText(userModule.getName());
                                l_name.setText(userModule.getCommission());
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }
        }

        findViewById(R.id.save_account_detail).setOnClickListener(v -> {
            // Because && short-circuits, an is validated, and so can show an error, only when can
            // is non-blank.
            if(validateEditText(can) && validateEditText(an)) {
                // String.matches treats the typed account number as a regular expression over the
                // whole string. For digit-only input this is plain equality: "12345" against
                // "12345" passes, and "1234" against "12345" fails.
                if (can.getText().toString().matches(an.getText().toString())) {
                    findViewById(R.id.save_account_detail).setEnabled(false);
                    // Only this device's preferences are written. Holder name, IFSC and UPI are
                    // saved even when blank.
                    SharedPreferences.Editor preferences = getSharedPreferences("id", MODE_PRIVATE).edit();
                    preferences.putString("accountHolderName", pass.getText().toString().trim());
                    preferences.putString("accountNumber", an.getText().toString().trim());
                    preferences.putString("accountIfsc", re_pass.getText().toString().trim());
                    preferences.putString("upiNumber", upi.getText().toString().trim());
                    preferences.putString("cAccountNumber", can.getText().toString().trim());
                    preferences.apply();
                    Toast.makeText(this, "Saved Successful", Toast.LENGTH_SHORT).show();
                } else {
                    can.setError("Account Number should be same.");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userListener != null)
            userRef.removeEventListener(userListener);
    }

    /**
     * Returns false and sets an error on the field when its text is null or only whitespace. Used
     * for the two account number fields.
     */
    boolean validateEditText(TextInputEditText editText) {
        if(editText.getText() == null || editText.getText().toString().trim().isEmpty()){
            editText.setError("This filed must be field.");
            return false;
        }
        return true;
    }

        /**
         * Signs the player up on the server once the Firebase record exists. It sends the name,
         * the mobile with "+91" removed, this screen's push key, and the referral text as typed,
         * which may be empty.
         */
        void register(){
        dialog.show();
        try {
            if (f_name.getText() != null && mob.getText() != null && mUserId != null) {
                NetworkInterface apiService = APIClient.getClient(this, "register.php").create(NetworkInterface.class);
                Call<Register_Result> call = apiService.register(f_name.getText().toString(), mob.getText().toString().replace("+91", ""), mUserId, reffer.getText().toString());
                call.enqueue(new Callback<Register_Result>() {
                    @Override
                    public void onResponse(Call<Register_Result> call, Response<Register_Result> response) {
                        // Only a res of exactly "success" counts. For any other reply the res text
                        // is shown to the user.
                        if (response.body() != null && response.body().getRes().equals("success")) {
                            SharedPreferences.Editor preferences = getSharedPreferences("id", Context.MODE_PRIVATE).edit();
                            // A success reply must carry at least one data entry, and only the
                            // first entry is read. This profile is what account mode and later
                            // screens read back from the "id" preferences.
                            preferences.putString("id", response.body().getData().get(0).getPlayerId());
                            preferences.putString("wallet", response.body().getData().get(0).getWallet());
                            preferences.putString("name", response.body().getData().get(0).getpFName());
                            preferences.putString("mob", response.body().getData().get(0).getpMobile());
                            preferences.putString("sharecode", String.valueOf(response.body().getData().get(0).getCode()));
                            preferences.putString("referralcode", response.body().getData().get(0).getParentId());
                            // The password from the reply is stored only after passing through
                            // BaseActivity2.hashPassword.
                            preferences.putString("change_pwd", BaseActivity2.hashPassword(response.body().getData().get(0).getpPassword()));
                            preferences.putString("firebase_id", response.body().getData().get(0).getFirebase_id());

                            preferences.apply();


                            // Fills in the referCode that startSaving() left empty in this
                            // screen's Users record, using the server's share code.
                            UpdateFirebase.getUser(mUserId).child("referCode").setValue(String.valueOf(response.body().getData().get(0).getCode()));

                            startActivity(new Intent(Register_Activity.this, Home_Activity2.class));
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            // With count back to 0, a non-empty referral must pass check_reffer()
                            // again before check() will retry. An empty referral is unaffected.
                            count = 0;
                            if (response.body() != null) {
                                Toast.makeText(getApplicationContext(), response.body().getRes(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Register_Result> call, Throwable t) {
                        // Retrofit reports transport errors and unreadable bodies here. The
                        // Firebase records written before this call stay in place, and a retry on
                        // the same screen reuses them.
                        dialog.dismiss();
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        Toast.makeText(getApplicationContext(), "No Internet connection", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, ""+e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Asks the server whether the typed referral code exists. A "success" reply stores its parent
     * id and sets count to 1; any other reply marks the field and sets count to 0. A network
     * failure only shows a message and leaves count and parentId as they were.
     */
    void check_reffer() {
        dialog.show();
        try {
            if(reffer.getText()!=null) {
                NetworkInterface apiService = APIClient.getClient(this, "register.php").create(NetworkInterface.class);
                Call<Reffer_model> call = apiService.check_refferid(reffer.getText().toString());
                call.enqueue(new Callback<Reffer_model>() {
                    @Override
                    public void onResponse(Call<Reffer_model> call, Response<Reffer_model> response) {
                        if (response.body() != null && response.body().getRes().equals("success")) {
                            parentId = response.body().getParentId();
                            count = 1;
                        } else {
                            reffer.setError("Invalid Refer Id");
                            count = 0;
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Reffer_model> call, Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "No Internet connection", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, ""+e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Guards the Register button: name and mobile must be non-blank, and a non-empty referral must
     * already be confirmed. An empty referral skips that check, and the player registers with an
     * empty parentId.
     */
    void check(){
        if (!validate_f_name()) {
            return;
        }

        if (!validateMobile()) {
            return;
        }

        if (!reffer.getText().toString().trim().isEmpty() && count == 0) {
            reffer.setError("Invalid Refer Id");
            return;
        }

        startSaving();
    }

    public void startSaving() {

        // show progress dialog while saving
        dialog.setMessage("Saving....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final String names = f_name.getText().toString().trim();
        Timestamp dateTime = new Timestamp(new Date(System.currentTimeMillis()));
        final String phones = mob.getText().toString().trim();


        // On the button path check() has already rejected blank values. Both values are trimmed
        // before they are stored.
        if (!names.isEmpty() && !phones.isEmpty() ) {

            UserModule userModule = new UserModule();
            // A new record starts with points and temp "0", access "1", commission "92" (all
            // strings) and an empty referCode, which register() fills later.
            userModule.setPoints("0");
            userModule.setTemp("0");
            userModule.setAccess("1");
            userModule.setCommission("92");
            userModule.setReferCode("");
            userModule.setParentId(parentId);
            userModule.setName(names);
            userModule.setPhone(phones);
            // The push key is only generated here and then used as the single key of the createdAt
            // map. Its value is a 14-digit yyyyMMddHHmmss stamp in the device's default locale and
            // time zone.
            String push = myRef.child(mUserId).child("createdAt").push().getKey();
            HashMap<String,String> map = new HashMap<>();
            map.put(push,new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new java.util.Date()));
            userModule.setCreatedAt(map);

            userModule.setFcmToken("");

            final String Uid = mUserId;

            // map the phone number to the user id unless another user holds it, then store the user record
            DatabaseReference authentication = FirebaseDatabase.getInstance().getReference().child("Authentication").child(phones);
            // Reads the phone's mapping once, with no lasting listener. The phone still carries
            // its "+91" prefix in this path, unlike the number sent to the server.
            authentication.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // A mapping that already holds this screen's own key, as after a failed
                    // register(), is not a conflict. Any other stored value blocks registration.
                    if (snapshot.getValue() != null && !Uid.equals(snapshot.getValue())) {
                        mob.setError("Mobile No already registered");
                        dialog.dismiss();
                        return;
                    }
                    // The steps run in order: the phone is claimed first, then the Users record is
                    // written, and register() runs last. A failure at any step ends the chain with
                    // the dialog dismissed.
                    authentication.setValue(mUserId).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if(task.isSuccessful()) {
                                myRef.child(Uid).setValue(userModule)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                Toast.makeText(Register_Activity.this, "Successfully Saved!", Toast.LENGTH_SHORT).show();
                                                register();
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                Toast.makeText(Register_Activity.this, "No Internet connection", Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                // Shows the database exception as text; the Users record is not
                                // written.
                                Toast.makeText(Register_Activity.this, ""+task.getException(), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Toast.makeText(Register_Activity.this, "No Internet connection", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });

        } else {
            Toast.makeText(getApplicationContext(), "Please fill up all the fields", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    private boolean validate_f_name() {
        if (f_name.getText().toString().trim().isEmpty()) {
            f_name.setError("First Name");
            requestFocus(f_name);
            return false;
        }

        return true;
    }

    private boolean validateMobile() {
        if (mob.getText().toString().trim().isEmpty()) {
            mob.setError("Mobile Number");
            requestFocus(mob);
            return false;
        }

        return true;
    }

    private boolean validatePassword() {
        if (pass.getText().toString().trim().isEmpty()) {
            pass.setError("Password");
            requestFocus(pass);
            return false;
        }
        else if(!pass.getText().toString().equals(re_pass.getText().toString())){
            re_pass.setError("Password Not Correct");
            requestFocus(re_pass);
            return false;
        }

        return true;
    }


    /**
     * Forces the soft keyboard open, but only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Any view in this window supplies a valid token; pass is simply the one used.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(pass.getWindowToken(), 0);
    }
}
