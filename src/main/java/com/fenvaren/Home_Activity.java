/*
 * Runs the app's main screen: a navigation drawer, a bottom bar and a fragment container, and it
 * serves as a hub that other screens reach through its static fields and listeners. On start it
 * fetches the messaging token and, when a user id is stored, writes it to the realtime database
 * and posts it to the server. On create it attaches realtime-database listeners for the user's
 * access flag, a lock record and a version record; these can send the user to login, open the lock
 * screen or show a blocking update dialog, and onDestroy removes them. A Retrofit call fills
 * static settings such as the help number, texts and amount limits, and both payment result paths
 * end in add_wallet.
 */
package com.fenvaren;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cashfree.pg.utils.ApiConstants;
import com.ralvanix.apicall.BaseActivity;
import com.ralvanix.apicall.ImagePojo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenvaren.fragment.Commision_fragment;
import com.fenvaren.fragment.Home_farg2;
import com.fenvaren.fragment.My_Playgame;
import com.fenvaren.fragment.Profile_fragment;
import com.fenvaren.fragment.Result_History;
import com.fenvaren.fragment.Wallet;
import com.fenvaren.halper.DownloadM;
import com.fenvaren.halper.HomeListener;
import com.fenvaren.halper.OnImageSelectListener;
import com.fenvaren.halper.UpdateFirebase;
import com.fenvaren.halper.UpdateWalletListener;
import com.fenvaren.halper.api.Api;
import com.fenvaren.halper.api.RequestMethod;
import com.fenvaren.halper.api.Response;
import com.fenvaren.halper.api.ServerUrl;
import com.fenvaren.model.CheckWinWalletModule;
import com.fenvaren.model.LockModule;
import com.fenvaren.model.MessageModule;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.HomeInterface;
import com.fenvaren.network.NetworkInterface;
import com.razorpay.PaymentResultListener;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;

public class Home_Activity extends BaseActivity implements UpdateWalletListener, PaymentResultListener, HomeListener, HomeInterface {
    private DatabaseReference accessRef;
    private ValueEventListener accessListener;
    private DatabaseReference lockRef;
    private ValueEventListener lockListener;
    private DatabaseReference updateRef;
    private ValueEventListener updateListener;
    BottomNavigationView bottomNavigationView;

    /**
     * Static text settings copied from the first record that latest_res receives; they stay null
     * until one call succeeds and, being static, keep their values across activity instances.
     */
    public static String notice;
    public static String withdraw;
    public static String addmoney;
    public static String homepage;

    /**
     * Assigned outside this class; onImageSelected forwards picked images to it when it is set.
     */
    public static OnImageSelectListener onImageSelectListener;
    /**
     * Points at the live instance from onCreate until onDestroy, which clears it only while it
     * still refers to that same instance.
     */
    public static UpdateWalletListener updateWalletListener;

    @Override
    public void updateWallet(String walllet) {
        // Shows the wallet text on the qr_btn button, so it must only be called after onCreate has
        // assigned qrCode.
        qrCode.setText(walllet);
    }

    @Override
    public void onImageSelected(List<ImagePojo> pojoList) {
        // The inherited handling runs first; the forward is skipped when no listener is
        // registered.
        super.onImageSelected(pojoList);
        if (onImageSelectListener != null) {
            onImageSelectListener.onImageSelect(pojoList);
        }
    }

    /**
     * Set as the last step of onCreate, so getHomeInterface returns null until the first instance
     * has finished setting up.
     */
    private static HomeInterface homeInterface;

    public static HomeInterface getHomeInterface() {
        return homeInterface;
    }

    // Firebase: fetch the FCM token
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the token is fetched and stored
        // again on every return to the foreground.
        FirebaseApp.initializeApp(this);
        // we are calling a method to get token for our app.
        FirebaseMessaging.getInstance().getToken()
                // adding on complete listener to this method to check if the token is received or not.
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // checking if the task succeeded.
                        if (!task.isSuccessful()) {
                            // logging the error message.
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            // A failed fetch is only logged; nothing retries until the next
                            // onStart.
                            return;
                        }
                        // getting the token available in task.
                        String token = task.getResult();
                        Log.e(TAG, "onComplete: generated "+token );
                        // checking if the token value is null or not.
                        if (token != null) {
                            // The token is saved under Users/<id>/fcmToken, the device subscribes
                            // to the "user" topic, and the token is posted with f_id to
                            // UpdateDeviceToken only when a user id is stored; without one it is
                            // just logged.
                            if (BaseActivity2.getUserId(Home_Activity.this)!=null){
                                // and we are storing the token value to
                                // our firebase realtime database.
                                FirebaseDatabase.getInstance().getReference().child("Users").
                                        child(BaseActivity2.getUserId(Home_Activity.this)).child("fcmToken").setValue(token);
                                // and we are specifying the topic name for sending notifications.
                                FirebaseMessaging.getInstance().subscribeToTopic("user");
                                //update api token
                                Api.with(Home_Activity.this).setRequestMethod(RequestMethod.POST).setPerms("f_id",BaseActivity2.getUserId(Home_Activity.this)).setPerms("token",token).call(ServerUrl.UpdateDeviceToken, new Response(Home_Activity.this) {
                                    // Both server callbacks only defer to the inherited Response
                                    // handling, so the reply is not read here.
                                    @Override
                                    public void onSuccess(String response) {
                                        super.onSuccess(response);
                                    }

                                    @Override
                                    public void onFailed(int code, String exception) {
                                        super.onFailed(code, exception);
                                    }
                                });
                            }
                            Log.d("token", "" + token);
                        } else {
                            // Reached when the task succeeded but produced no token.
                            Log.d("token", "notfound" + token);
                        }
                    }
                });
    }

    String mob;
    /**
     * Serves both as the permission request code and as the code checked in onActivityResult.
     */
    private final int REQUEST_STORAGE = 111;
    DownloadM downloadM;

    /**
     * EasyPermissions runs this method again once the storage permission is granted, so the second
     * run takes the first branch without needing a separate result callback.
     */
    @AfterPermissionGranted(REQUEST_STORAGE)
    private void methodRequiresTwoPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            progressDialog.show();
            downloadM.enqueueDownload();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.storage_access_required), REQUEST_STORAGE, perms);
        }
    }

    public static String idPayment;
    ProgressDialog progressDialog;
    private static final String TAG = "Home_Activity";
    public static MessageModule messageModule;
    public static String terms;
    public static String tc;
    public static int maxWithdraw_validation;
    public static int add_validation;
    public static int withdraw_validation;
    /**
     * Read by onPaymentSuccess as the amount to credit; volatile so a write made on another thread
     * is seen by the callback thread, and "0" is what add_wallet gets if nothing set it.
     */
    public static volatile String paybaleAmount = "0";
    public static HomeListener homeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);
        // The "id" preferences hold the user id, display name and sharecode; missing keys default
        // to an empty string.
        sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
        homeListener = this;
        updateWalletListener = this;
        id = sharedPreferences.getString("id", "");
        _uname = sharedPreferences.getString("name", "");

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        switchCompat = findViewById(R.id.Switch);
        sharedPreferences_switch = getSharedPreferences("switch", MODE_PRIVATE);
        // The dark-mode choice is stored as the string "true" or "false" rather than a boolean;
        // when it is absent it defaults to "false", giving day mode.
        switch1 = sharedPreferences_switch.getString("switch", "false");

        Log.d(TAG, String.valueOf(switch1));
        if (switch1.equals("true")) {
            // This runs before the change listener is attached further down, so restoring the
            // saved state does not trigger the save-and-restart in that listener.
            switchCompat.setChecked(true);
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        this.progressDialog = new ProgressDialog(Home_Activity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("once your application is downloaded, click on it and install");
        // The access and update listeners need a user id; the lock listener below is attached in
        // every case.
        if (BaseActivity2.getUserId(this)!=null) {
            accessRef = UpdateFirebase.getUser(BaseActivity2.getUserId(this)).child("access");
            accessListener = accessRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists() && snapshot.getValue() != null) {
                        // matches needs the whole value to be "1", so "0" or "10" both send the
                        // user to login, with flags that clear the task so back cannot return
                        // here; a missing node changes nothing.
                        if (!snapshot.getValue().toString().matches("1")) {
                            Intent intent = new Intent(Home_Activity.this, Login_Activity2.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.e(TAG, "onCancelled: " + error.getMessage());
                }
            });
        }
        lockRef = UpdateFirebase.getUserLock();
        lockListener = lockRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    LockModule module = snapshot.getValue(LockModule.class);
                    if (module != null) {
                        // Each snapshot whose flag is "l" starts another LockActivity carrying the
                        // server message, and this activity is not finished, so it stays beneath
                        // it.
                        if (module.getIsLock().matches("l")) {
                            Intent intent = new Intent(Home_Activity.this, LockActivity.class);
                            intent.putExtra("message", module.getMessage());
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e(TAG, "onCancelled: " + error.getMessage());
            }
        });
        // app update check
        if (BaseActivity2.getUserId(Home_Activity.this)!=null) {
            updateRef = UpdateFirebase.getUserUpdated(BaseActivity2.getUserId(Home_Activity.this));
            updateListener = updateRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.getValue() != null) {
                        // The record is read as a map of strings holding the download url under
                        // "url" and the expected version under "v".
                        @SuppressWarnings("unchecked") Map<String, String> map = ((Map<String, String>) snapshot.getValue());
                        if (map != null) {
                            String url = map.get("url");
                            String v_code = map.get("v");

                            // The prompt appears whenever the build's version name does not fully
                            // match v; when v is missing, neither the prompt nor the dismiss
                            // branch runs.
                            if (v_code != null && !BuildConfig.VERSION_NAME.matches(v_code)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Home_Activity.this);
                                builder.setTitle("New Update");
                                builder.setCancelable(false);
                                builder.setMessage("इस एप्लिकेशन का नया अपडेट आ गया है। गेम खेलने के लिए एप्लिकेशन को अपडेट करना आवश्यक है। कृपया अपडेट करें");
                                // The button is created with no listener and wired in
                                // onShowListener instead, because a click listener set directly on
                                // the Button replaces the dialog's own handler, which would
                                // otherwise dismiss the non-cancelable dialog after one tap.
                                builder.setNeutralButton("Update Now", null);
                                // Kept in a field so that a later snapshot whose version matches
                                // can dismiss this dialog.
                                alertDialog = builder.create();
                                alertDialog.setOnShowListener(dialog -> {
                                    Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                                    if (pbutton != null) {
                                        pbutton.setBackgroundColor(ContextCompat.getColor(Home_Activity.this, R.color.purple_700));
                                        pbutton.setTextColor(ContextCompat.getColor(Home_Activity.this, R.color.white));
                                        pbutton.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View view)
                                            {
                                                // Opens the url from the record in whatever app
                                                // handles ACTION_VIEW, while the dialog stays open.
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                startActivity(browserIntent);
                                            }
                                        });
                                    }
                                });
                                alertDialog.show();
                            } else {
                                // The progress dialog is dismissed only when an update dialog had
                                // been created before.
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.e(TAG, "onCancelled: " + error.getMessage());
                }
            });
        }else {
            // Login is started without finishing this activity, so the rest of setup below still
            // runs.
            startActivity(new Intent(Home_Activity.this,Login_Activity2.class));
        }
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply updates the in-memory preferences at once, so the restarted copy started
                // from getIntent reads the new value in its onCreate; the default night mode is
                // then set for the whole app as well.
                if (isChecked) {
                    Log.d(TAG, "true");
                    SharedPreferences sharedPreferences_swi = getSharedPreferences("switch", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences_swi.edit();
                    editor.putString("switch", "true");
                    editor.apply();
                    Intent intent = getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finish();
                    startActivity(intent);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

                } else {
                    Log.d(TAG, "false");
                    SharedPreferences sharedPreferences_swi = getSharedPreferences("switch", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences_swi.edit();
                    editor.putString("switch", "false");
                    editor.apply();

                    Intent intent = getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finish();
                    startActivity(intent);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                }
            }
        });

        // A non-cancelable loading dialog that is dismissed by the latest_res error paths and
        // shown and dismissed by add_wallet.
        dialog = new ProgressDialog(Home_Activity.this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dl = findViewById(R.id.drawer_layout);
        nv = findViewById(R.id.nv);
        // The drawer entries are views inside header view 0 of the NavigationView, not menu items,
        // so each needs its own click listener.
        View view = nv.getHeaderView(0);
        profile = view.findViewById(R.id.profile);
        add_withdraw = view.findViewById(R.id.add_withdraw);
        my_play_game = view.findViewById(R.id.my_play_game);
        result_history = view.findViewById(R.id.result_history);
        play = view.findViewById(R.id.play);
        term = view.findViewById(R.id.term);
        share_earn = view.findViewById(R.id.share_earn);
        nameView = view.findViewById(R.id.nameee);
        // Shows the name saved at login, which is empty when none was stored.
        nameView.setText(_uname);

        view.findViewById(R.id.refer_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home_Activity.this, AllChildActivity.class));
            }
        });
        term.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home_Activity.this, TermCondition_Activity.class));
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home_Activity.this, How_to_play_Activity.class));
            }
        });

        add_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home_Activity.this, Wallet_History_Activity.class));
            }
        });

        share_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home_Activity.this, Share_Earn_Activty.class));

            }
        });


        commision = view.findViewById(R.id.commision);


        help = view.findViewById(R.id.help);

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // mob is filled in by latest_res; the target is "smsto:" followed by "91" and
                    // mob, limited to the com.whatsapp package, and if that package is missing
                    // startActivity throws, which the catch only prints.
                    Uri uri = Uri.parse("smsto:" + "91" + mob);
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The floating help button sends the same message as the drawer's help entry.
        findViewById(R.id.float_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri = Uri.parse("smsto:" + "91" + mob);
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        logout = view.findViewById(R.id.logout);


        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
                // Clears the whole "id" file, including id, name and sharecode; the dark-mode
                // choice lives in the separate "switch" file and survives, and finishAffinity then
                // closes this task's activities once login is started.
                sharedPreferences.edit().clear().apply();
                startActivity(new Intent(Home_Activity.this,Login_Activity2.class));
                finishAffinity();
            }
        });
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each drawer entry pushes a new fragment through openFragment and closes the
                // drawer, so the back button returns to the previous one.
                openFragment(new Profile_fragment());
                dl.closeDrawers();
            }
        });


        commision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(new Commision_fragment());
                dl.closeDrawers();

            }
        });

        result_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(new Result_History());
                dl.closeDrawers();

            }
        });
        my_play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(new My_Playgame());
                dl.closeDrawers();

            }
        });




        // Runs asynchronously; the static settings and mob stay unset until the reply arrives.
        latest_res();


        bottomNavigationView = findViewById(R.id.navigationView);
        // Only navigation_home is handled; any other item returns false, so it is not shown as
        // selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        openFragment(new Home_farg2());


        qrCode = findViewById(R.id.qr_btn);
        qrCode.setOnClickListener(v -> {
            openFragment(new Wallet());
        });
        // Published last, after every view and listener has been set up.
        homeInterface = this;
    }


    /**
     * A new Home_farg2 is built on every selection of the home item, even when it is already
     * showing.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    openFragment(new Home_farg2());
                    return true;
            }
            return false;
        }
    };

    /**
     * Replaces whatever sits in the container and records the change on the back stack with no
     * name; commit is asynchronous and throws if it is called after the state has been saved,
     * unlike onShowBid's commit.
     */
    public void openFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tr = manager.beginTransaction();
        tr.replace(R.id.container, fragment);
        tr.addToBackStack(null);
        tr.commit();
    }


    private DrawerLayout dl;
    private NavigationView nv;
    TextView profile, add_withdraw, commision, nameView, my_play_game, result_history, play, logout, term, share_earn, help;
    String id, _uname;
    ProgressDialog dialog;


    String switch1;
    SharedPreferences sharedPreferences_switch;
    SwitchCompat switchCompat;
    SharedPreferences sharedPreferences;
    Button qrCode;

    /**
     * Asks wallet_check_withdrawal.php for settings with the stored sharecode and copies the first
     * returned record into mob and the static fields.
     */
    void latest_res() {

        try {

            NetworkInterface  apiService = APIClient.getClient(this, "wallet_check_withdrawal.php").create(NetworkInterface.class);



            Call<CheckWinWalletModule> call = apiService.check_win_wallet(sharedPreferences.getString("sharecode",""));

            call.enqueue(new Callback<CheckWinWalletModule>() {

                @Override

                public void onResponse(Call<CheckWinWalletModule> call, retrofit2.Response<CheckWinWalletModule> response) {

                    // Data is taken only when the body exists, res equals "success" exactly and
                    // the list is non-empty; otherwise all fields keep their earlier values.
                    if (response.body() != null && response.body().getRes().matches("success") && !response.body().getData().isEmpty()) {

                        messageModule = response.body().getData().get(0);
                        mob = response.body().getData().get(0).getWhats_app();
                        homepage = response.body().getData().get(0).getHome_page();
                        addmoney = response.body().getData().get(0).getAdd_money_des();
                        withdraw = response.body().getData().get(0).getWithdraw();
                        terms = response.body().getData().get(0).getTerms();
                        tc = response.body().getData().get(0).getOffer();
                        notice = response.body().getData().get(0).getNotice();
                        // The three limit strings must be decimal integers; parseInt runs inside
                        // the callback, outside the surrounding try, which only covers building
                        // and enqueuing the call.
                        Home_Activity.add_validation = Integer.parseInt(response.body().getData().get(0).getAdd_money());
                        Home_Activity.withdraw_validation = Integer.parseInt(response.body().getData().get(0).getWith_money_string());
                        Home_Activity.maxWithdraw_validation = Integer.parseInt(response.body().getData().get(0).getMax_with_money_string());

                    }
                }

                @Override
                public void onFailure(Call<CheckWinWalletModule> call, Throwable t) {
                    // Dismissing a dialog that is not showing has no effect, so this is fine when
                    // no loading dialog was opened.
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }


    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // The payment id is paired with the amount stored beforehand in paybaleAmount, since this
        // callback carries no amount of its own.
        Log.e(TAG, "onPaymentSuccess: " + razorpayPaymentID);
        add_wallet(razorpayPaymentID, paybaleAmount);
    }

    @Override
    public void onPaymentError(int i, String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "ReqCode : " + ApiConstants.REQ_CODE);
        // Results from the payment activity come back under ApiConstants.REQ_CODE; only an OK
        // result with extras whose txStatus is exactly "SUCCESS" gets its orderId and orderAmount
        // passed on.
        if (requestCode == ApiConstants.REQ_CODE && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getString("txStatus").matches("SUCCESS")) {
                    String orderId = bundle.getString("orderId");
                    String amount = bundle.getString("orderAmount");
                    add_wallet(orderId, amount);
                } else {
                    Log.e(TAG, "onActivityResult: failed");
                }
            }
        }
        // A storage result is only logged and does not start the download.
        if (requestCode == REQUEST_STORAGE && resultCode == RESULT_OK) {
            Log.e(TAG, "onActivityResult: " + data.getExtras());
        }
    }

    /**
     * Both payment paths end here, one with the payment id and stored amount and the other with
     * the order id and order amount.
     */
    void add_wallet(String rzp, String amount) {
        dialog.show();
        dialog.dismiss();
    }


    @Override
    public void chooseImage(ImageView iv) {
        // Hands the target view to the inherited checkCaptureImagePermission.
        checkCaptureImagePermission(iv);
    }

    @Override
    public void onShowBid(String date, String g_id, String closingTime, String opentime) {
        // commitAllowingStateLoss lets this run even after the state has been saved, at the cost
        // that such a transaction may be lost if the activity is recreated.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tr = manager.beginTransaction();
        tr.replace(R.id.container, new My_Playgame(date, g_id, closingTime, opentime));
        tr.addToBackStack(null);
        tr.commitAllowingStateLoss();
    }

    @Override
    public void onMenuClick() {
        // Lets fragments open the drawer from the start edge through the HomeListener callback.
        dl.openDrawer(GravityCompat.START);
    }

    /**
     * Holds the last update dialog built by the version listener, or null if none has been shown.
     */
    AlertDialog alertDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dark-mode restart starts a new instance that may set these statics before this one
        // is destroyed, so each is cleared only if it still points here; each listener is removed
        // only if it was attached, because the access and update listeners need a user id.
        if (homeListener == this) homeListener = null;
        if (updateWalletListener == this) updateWalletListener = null;
        if (accessListener != null)
            accessRef.removeEventListener(accessListener);
        if (lockListener != null)
            lockRef.removeEventListener(lockListener);
        if (updateListener != null)
            updateRef.removeEventListener(updateListener);
    }
}
