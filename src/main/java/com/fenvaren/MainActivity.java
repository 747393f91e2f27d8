/*
 * Decides at launch whether a stored session is still valid and routes the user to home or login.
 * It reads the user id saved by the login screen; with none, it opens Login_Activity2 straight
 * away. Otherwise it posts the id as f_id to a check endpoint and opens Home_Activity2 when "res"
 * is "success", or Login_Activity2 in every other case. Each branch finishes this activity after
 * starting the next one, except a connection failure, which shows a blocking dialog whose Ok
 * button just closes this screen.
 */
package com.fenvaren;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvaren.halper.Api;

import java.util.HashMap;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    SharedPreferences sharedPreferences;
    String id;
    boolean canInstallPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Because the check runs in onResume, it repeats whenever this activity returns to the
     * foreground before it has finished.
     */
    @Override
    protected void onResume() {
        super.onResume();
        check();
    }

    public void check() {
        try {
            if (BaseActivity2.getUserId(this) != null) {
                HashMap<String, String> perms = new HashMap<>();
                perms.put("f_id", BaseActivity2.getUserId(this));
                Api.call(this, "MainActivity", perms, "https://app-backend.example/api/check_firebase.php", new Api.ApiResponse() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        if (jsonObject != null) {
                            try {
                                // matches treats "success" as a pattern over the whole string, so
                                // here it acts as exact equality. A missing "res" key throws
                                // JSONException, which the catch turns into a redirect to login.
                                if (jsonObject.getString("res").matches("success")) {
                                    startActivity(new Intent(MainActivity.this, Home_Activity2.class));
                                } else {
                                    startActivity(new Intent(MainActivity.this, Login_Activity2.class));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                startActivity(new Intent(MainActivity.this, Login_Activity2.class));
                            }
                        } else {
                            startActivity(new Intent(MainActivity.this, Login_Activity2.class));
                        }
                        // Runs after every branch above, so pressing back from the next screen
                        // never returns here.
                        finish();
                    }

                    @Override
                    public void onFailed(String exception) {
                        Log.e(TAG, "onFailed: " + exception);
                        try {
                            // a numeric failure value means no connection
                            Integer.parseInt(exception);
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            builder.setTitle("No internet connection found");
                            // Not cancellable, so only Ok closes it, and Ok finishes the activity
                            // without opening another screen.
                            builder.setCancelable(false);
                            builder.setMessage("Please check internet connection, Try Again.");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    finish();
                                }
                            });
                            builder.create().show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(MainActivity.this, Login_Activity2.class));
                            finish();
                        }
                    }
                });
            } else {
                startActivity(new Intent(MainActivity.this, Login_Activity2.class));
                finish();
            }
        } catch (Exception e) {
            // An exception while reading the id or starting the request also falls back to the
            // login screen.
            e.printStackTrace();
            startActivity(new Intent(MainActivity.this, Login_Activity2.class));
            finish();
        }
    }
}
