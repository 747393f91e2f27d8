/*
 * Lets an admin toggle a shared lock flag, block or unblock a user by phone number, and log out.
 * onCreate subscribes to Lock/isLock in the Firebase Realtime Database so the switch mirrors the
 * stored "l" or "u" value, and the switch writes its own state back to that node. The block and
 * unblock buttons check that the number field is not empty, disable their button, and call
 * manageUserAccess. That method finds users whose phone matches, writes "0" or "1" to each one's
 * access child, reports it to the server through sendStatusToDb, and then re-enables both buttons.
 * The lock listener added in onCreate is detached in onDestroy.
 */
package com.fenvaren;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenvaren.halper.api.Api;
import com.fenvaren.halper.api.RequestMethod;
import com.fenvaren.halper.api.Response;
import com.fenvaren.halper.api.ServerUrl;

public class AdminActivity extends AppCompatActivity {
    /**
     * Kept as fields so onDestroy can detach the same listener from the same reference.
     */
    private DatabaseReference lockRef;
    private ValueEventListener lockListener;

    private static final String TAG = "AdminActivity";
    SwitchMaterial switchMaterial;
    EditText mobile;
    MaterialButton block , unblock;
    Button logoutA;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);

        switchMaterial = findViewById(R.id.lock);
        mobile = findViewById(R.id.mobile);
        logoutA = findViewById(R.id.logout);

        lockRef = FirebaseDatabase.getInstance().getReference()
                .child("Lock").child("isLock");
        lockListener = lockRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // The value is null when the node does not exist; the switch then keeps
                        // its current state.
                        if(snapshot.getValue() != null) {
                            String value = snapshot.getValue().toString();
                            // matches is a whole-string match, so only exactly "l" checks the
                            // switch and "u" or any other text unchecks it. setChecked also fires
                            // the checked-change listener set below, which writes the matching
                            // value back to the node.
                            switchMaterial.setChecked(value.matches("l"));
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                        Log.e(TAG, "onCancelled: " + error.getMessage());
                    }
                });


        // Writes the same two strings the listener above reads: "l" when checked, "u" when
        // unchecked.
        switchMaterial.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                FirebaseDatabase.getInstance().getReference()
                        .child("Lock").child("isLock").setValue("l");
            } else {
                FirebaseDatabase.getInstance().getReference()
                        .child("Lock").child("isLock").setValue("u");
            }
        });

        block = findViewById(R.id.block);
        unblock = findViewById(R.id.unblock);

        block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button blocks repeat taps while the query runs; manageUserAccess
                // re-enables both buttons in each callback.
                if (validateEditText(mobile)) {
                    block.setEnabled(false);
                    // false maps to the access value "0" and true maps to "1".
                    manageUserAccess(false);
                }
            }
        });

        unblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateEditText(mobile)) {
                    unblock.setEnabled(false);
                    manageUserAccess(true);
                }
            }
        });

        logoutA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the whole "id" preferences file, which also holds the "firebase_id" key
                // written by BaseActivity2.setUserId.
                SharedPreferences sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
                sharedPreferences.edit().clear().apply();
                startActivity(new Intent(AdminActivity.this, Login_Activity2.class));
                // Closes every activity in the task, so Back cannot return to this admin screen
                // after logout.
                finishAffinity();

            }
        });

    }

    /**
     * Runs a one-shot query on Users for the phone "+91" plus the field text. Each matching child
     * whose stored phone, with "+91" removed, matches the field gets the new access value and is
     * also sent to the server.
     */
    private void manageUserAccess(boolean access) {
        final String finalValue;
        if(access)
            finalValue = "1";
        else
            finalValue = "0";

        FirebaseDatabase.getInstance().getReference().child("Users")
                .orderByChild("phone")
                .equalTo("+91"+mobile.getText().toString())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override

                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if(snapshot.exists() && snapshot.getValue() != null) {
                            for(DataSnapshot snapshot1 : snapshot.getChildren()) {

                                String key = snapshot1.getKey();
                                // String.valueOf turns a missing phone child into the text "null"
                                // rather than a null reference.
                                String number = String.valueOf(snapshot1.child("phone").getValue());

                                if(!number.isEmpty()) {
                                    // For example, the stored "+919876543210" becomes
                                    // "9876543210", which matches the field text "9876543210".
                                    if (number.replace("+91","").matches(mobile.getText().toString())) {
                                        if (key != null) {
                                            FirebaseDatabase.getInstance().getReference().child("Users")
                                                    .child(key).child("access").setValue(finalValue);
                                            // Reports the same user key and access value to the
                                            // server, in addition to the database write.
                                            sendStatusToDb(key, finalValue);
                                        }
                                    }
                                }
                            }
                        }

                        // Runs whether or not any user matched, so an unknown number still
                        // re-enables the buttons and clears the field.
                        block.setEnabled(true);
                        unblock.setEnabled(true);
                        mobile.getText().clear();

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        Log.e(TAG, "onCancelled: "+error.getMessage());

                        // The same reset runs on cancellation, so the buttons disabled by the
                        // click handlers are not left disabled.
                        block.setEnabled(true);
                        unblock.setEnabled(true);
                        mobile.getText().clear();

                    }
                });

    }

    /**
     * POSTs the user key as f_id and the value as status to ServerUrl.SendStatus. Both callbacks
     * only defer to Response's own handling.
     */
    private void sendStatusToDb(String id , String status) {

        Api.with(this)
                .setRequestMethod(RequestMethod.POST)
                .setPerms("f_id",id)
                .setPerms("status",status)
                .call(ServerUrl.SendStatus,new Response(this){

                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onFailed(int errorCode, String exception) {
                        super.onFailed(errorCode, exception);
                    }

                });

    }

    /**
     * Returns true for any non-empty text, digits or not. The error is always set on the mobile
     * field, and both callers pass that field.
     */
    public boolean validateEditText(EditText editText) {

        if(editText.getText() != null && !editText.getText().toString().isEmpty()) {
            return true;
        }
        mobile.setError("Please enter valid mobile number.");
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops database updates from reaching this activity's views after
        // it is destroyed.
        if (lockListener != null)
            lockRef.removeEventListener(lockListener);
    }
}
