/*
 * Runs the main signed-in screen: a navigation drawer, a bottom bar and a container into which
 * fragments are swapped, plus app settings fetched from the server. onCreate reads the stored user
 * id and name and attaches two Firebase listeners: one sends the user to a lock screen, the other
 * forces an update dialog that leads to a permission check and a download. It then wires the
 * drawer and bottom bar to openFragment or to other activities, and starts two Retrofit calls: one
 * toggles the update button, the other fills public static fields that other screens read. The
 * activity registers itself in static listener fields so fragments can call back into it, and
 * onDestroy clears them. Payment results arrive in onActivityResult and are posted to the wallet
 * endpoint through add_wallet.
 */
package com.fenvaren;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.cashfree.pg.utils.ApiConstants;
import com.ralvanix.apicall.BaseActivity;
import com.ralvanix.apicall.ImagePojo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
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
import com.fenvaren.halper.MyCountDownTimer;
import com.fenvaren.halper.OnImageSelectListener;
import com.fenvaren.halper.UpdateFirebase;
import com.fenvaren.halper.UpdateWalletListener;
import com.fenvaren.model.Add_wallet_Amount;
import com.fenvaren.model.CheckWinWalletModule;
import com.fenvaren.model.LockModule;
import com.fenvaren.model.MessageModule;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.HomeInterface;
import com.fenvaren.network.NetworkInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home_Activity2 extends BaseActivity implements HomeInterface, EasyPermissions.PermissionCallbacks, HomeListener, UpdateWalletListener {
    /**
     * Reference and listener are both kept so onDestroy can detach the listener; a Firebase
     * ValueEventListener keeps firing until it is removed.
     */
    private DatabaseReference lockRef;
    private ValueEventListener lockListener;
    /**
     * Assigned only when a Firebase user is signed in, so both stay null otherwise; onDestroy
     * checks updateListener before using updateRef for that reason.
     */
    private DatabaseReference updateRef;
    private ValueEventListener updateListener;

    SwitchCompat switchCompat;
    SharedPreferences sharedPreferences, sharedPreferences_switch;
    String id,_uname,switch1,mob;
    TextView nameView;
    TextView profile, add_withdraw, my_play_game, result_history, play, term, share_earn,commision,help,logout;
    private DrawerLayout dl;
    private NavigationView nv;
    /**
     * Holds the first record returned by latest_res; it stays null until that call succeeds with a
     * non-empty data list.
     */
    public static MessageModule messageModule ;
    /**
     * Passed as the gateway argument of add_wallet after a successful payment; it is an empty
     * string until something assigns it.
     */
    public static String idPayment="";
    /**
     * Filled from the first server record in latest_res, so any reader sees null until that
     * response has arrived.
     */
    public static String homepage,addmoney,withdraw,terms,tc,notice;
    /**
     * The three limits are parsed from server strings in latest_res and are 0 until then.
     */
    public static int add_validation;
    public static int withdraw_validation;
    public static int maxWithdraw_validation;
    /**
     * Declared volatile so a write made on one thread is visible to reads on any other thread.
     */
    public static volatile String paybaleAmount="0";
    Button qrCode;
    private static final String TAG = "Home_Activity";
    private final int REQUEST_STORAGE = 111;
    AlertDialog alertDialog;
    /**
     * Static so fragments can reach this activity. onCreate assigns it and onDestroy clears it
     * only while it still points at this instance, so a newer instance keeps its own registration.
     */
    public static HomeListener homeListener;
    ProgressDialog dialog;

    /**
     * State for check(): val counts ticks starting at 100, which displays as val/100 = 1.00;
     * interval is the tick length in milliseconds; time is the duration in milliseconds that each
     * call rescales.
     */
    long interval = 10,val=100,time=12500;
    public static OnImageSelectListener onImageSelectListener;
    FloatingActionButton homeButton;
    public static UpdateWalletListener updateWalletListener;
    /**
     * Three items replace the container fragment through openFragment, which adds a back-stack
     * entry each time, and the fourth starts another activity. Any other id returns false, so the
     * bar does not mark that item as selected.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    openFragment(new Home_farg2());
                    return true;
                case R.id.navigation_bid_history:
                    openFragment(new My_Playgame());
                    return true;

                case R.id.navigation_game_result:
                    openFragment(new Result_History());
                    return true;

                case R.id.navigation_help:
                    startActivity(new Intent(Home_Activity2.this, Share_Earn_Activty.class));
                    return true;
            }
            return false;
        }
    };
    /**
     * Assigned near the end of onCreate, so getHomeInterface returns null for anyone who asks
     * before that point or from a fresh process.
     */
    private static HomeInterface homeInterface;
    public static HomeInterface getHomeInterface() {
        return homeInterface;
    }
    BottomNavigationView bottomNavigationView;
    @Override
    public void onImageSelected(List<ImagePojo> profileImageList) {
        super.onImageSelected(profileImageList);
        if(onImageSelectListener!=null)
        onImageSelectListener.onImageSelect(profileImageList);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //==========================Firebase initialization================================
        FirebaseApp.initializeApp(this);
        //========================Save FCM token==========================
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());

                    return;

                }
                String GcmToken = task.getResult();
                Log.e(TAG, "onComplete: generated " +GcmToken );
                try {
                    // The token is stored under Users/<uid>/fcmToken, and the topic subscription
                    // is made only when both a token and a signed-in user exist; otherwise the
                    // token is only logged.
                    if(GcmToken!=null && FirebaseAuth.getInstance().getCurrentUser()!=null){
                        FirebaseDatabase.getInstance().getReference().child("Users")
                                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                .child("fcmToken").setValue(GcmToken);
                        FirebaseMessaging.getInstance().subscribeToTopic("user");
                        Log.d("token",GcmToken+"");
                    }else{
                        Log.d("token","notfound"+GcmToken);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sets the process default locale and the resource configuration to the given language code,
     * then saves the code under "lng" in the "id" preferences so updateLanguage can apply it again
     * later.
     */
    void update(String l){
        Locale locale = new Locale(l);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editor = getSharedPreferences("id",MODE_PRIVATE).edit();
        editor.putString("lng",l);
        editor.apply();
    }
    /**
     * Reapplies the language code saved by update, without writing anything back.
     */
    void updateLanguage(){
        SharedPreferences sharedPreferences = getSharedPreferences("id",MODE_PRIVATE);
        String l = sharedPreferences.getString("lng","");
        Locale locale = new Locale(l);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
    DownloadM downloadM;
    /**
     * EasyPermissions calls this method again once REQUEST_STORAGE is granted. Precondition:
     * downloadM must already be built, which happens in the update dialog's button handler just
     * before the call.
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
            EasyPermissions.requestPermissions(this, getString(R.string.storage_access_required),
                    REQUEST_STORAGE, perms);
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_2);
        sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
        homeListener = this;
        updateWalletListener = this;
        id = sharedPreferences.getString("id", "");
        _uname = sharedPreferences.getString("name", "");
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        // Created before the Firebase listeners are attached, because the update listener's else
        // branch calls progressDialog.isShowing().
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("once your application is downloaded, click on it and install");

        lockRef = UpdateFirebase.getUserLock();
        // Launches LockActivity with the stored message whenever the lock node's isLock value is
        // exactly "l"; matches needs the whole string to match. Any other value, or a missing
        // node, leaves the screen as it is.
        lockListener = lockRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() != null) {
                    LockModule lockModule = snapshot.getValue(LockModule.class);
                    if (lockModule != null && lockModule.getIsLock().matches("l")) {
                        Intent intent = new Intent(Home_Activity2.this, LockActivity.class);
                        intent.putExtra("message", lockModule.getMessage());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Prompt for an update when the version stored for this user differs from the app's
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            updateRef = UpdateFirebase.getUserUpdated(FirebaseAuth.getInstance().getCurrentUser().getUid());
            updateListener = updateRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.getValue() != null) {
                        // The update node is read as a map with keys "url" and "v". matches treats
                        // v as a regular expression applied to the whole app version name. For
                        // example, a stored "2.1" against VERSION_NAME "2.0" does not match, so
                        // the dialog is shown.
                        Map<String, String> perms = (Map<String, String>) snapshot.getValue();
                        if (perms != null) {
                            String url = perms.get("url");
                            String v_code = perms.get("v");
                            if (v_code != null && !BuildConfig.VERSION_NAME.matches(v_code)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Home_Activity2.this);
                                builder.setTitle("New Update");
                                // The dialog cannot be cancelled and has only the Update Now
                                // button. That button builds the downloader with the stored url
                                // and then goes through the storage permission check.
                                builder.setCancelable(false);
                                builder.setMessage("इस एप्लिकेशन का नया अपडेट आ गया है। गेम खेलने के लिए एप्लिकेशन को अपडेट करना आवश्यक है। कृपया अपडेट करें");
                                builder.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        downloadM = new DownloadM(Home_Activity2.this, url);
                                        methodRequiresTwoPermission();
                                    }
                                });
                                alertDialog = builder.create();
                                // Buttons can be fetched only after the dialog is shown, so the
                                // colours are applied in the show listener rather than right after
                                // create().
                                alertDialog.setOnShowListener(dialog -> {
                                    Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                    if (pbutton != null) {
                                        pbutton.setBackgroundColor(ContextCompat.getColor(Home_Activity2.this, R.color.purple_700));
                                        pbutton.setTextColor(ContextCompat.getColor(Home_Activity2.this, R.color.white));
                                    }
                                });
                                alertDialog.show();
                            } else {
                                // When the stored version matches again, this closes the update
                                // dialog and any download progress. alertDialog is null if the
                                // dialog was never shown, and the progress dialog is closed only
                                // inside that check.
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                    if(progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }

        homeButton = findViewById(R.id.home2);
        // Starts hidden. onBackPressed shows it only when a Home_farg2 is visible after going
        // back, and the attach listener hides it again.
        homeButton.setVisibility(View.GONE);
        homeButton.setOnClickListener(v -> {
            FragmentManager fm = getSupportFragmentManager();
            // popBackStack is asynchronous, so the count does not change during the loop and one
            // pop is queued per entry. The replace below is not added to the back stack, which
            // leaves the home fragment as the root.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new Home_farg2());
            transaction.commit();
        });
        sharedPreferences_switch = getSharedPreferences("switch", MODE_PRIVATE);
        // The night-mode flag is stored as the string "true" or "false" in its own "switch"
        // preferences file and defaults to "false", meaning light mode.
        switch1 = sharedPreferences_switch.getString("switch", "false");
        Log.d(TAG, String.valueOf(switch1));
        if (switch1.equals("true")) {
            if (switchCompat != null) {
                switchCompat.setChecked(true);
            }
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dl = findViewById(R.id.drawer_layout);
        nv = findViewById(R.id.nv);
        // All drawer entries are TextViews inside header view 0, not menu items, so each one gets
        // its own click listener.
        View header = nv.getHeaderView(0);
        ImageView profile_image = header.findViewById(R.id.profile_image);
        Glide.with(this).load(R.raw.profile).into(profile_image);
        profile = header.findViewById(R.id.profile);
        add_withdraw = header.findViewById(R.id.add_withdraw);
        my_play_game = header.findViewById(R.id.my_play_game);
        result_history = header.findViewById(R.id.result_history);
        play = header.findViewById(R.id.play);
        term = header.findViewById(R.id.term);
        share_earn = header.findViewById(R.id.share_earn);
        nameView = header.findViewById(R.id.nameee);
        nameView.setText(_uname);
        term.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home_Activity2.this, TermCondition_Activity.class));
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home_Activity2.this, How_to_play_Activity.class));
            }
        });
        add_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home_Activity2.this, Wallet_History_Activity.class));
            }
        });
        share_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home_Activity2.this, Share_Earn_Activty.class));
            }
        });
        commision=header.findViewById(R.id.commision);
        help=header.findViewById(R.id.help);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // mob is set only by a successful latest_res response. The number gets a 91
                    // prefix and the intent is limited to a single messaging app package. If that
                    // app is absent, startActivity throws ActivityNotFoundException, which the
                    // catch turns into the toast.
                    if (mob == null) {
                        Toast.makeText(Home_Activity2.this, "Support number not loaded, try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Uri uri = Uri.parse("smsto:" + "91" + mob);
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Home_Activity2.this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        logout=header.findViewById(R.id.logout);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every key in the "id" preferences (id, name, sharecode, lng) but not the
                // separate "switch" file. It then signs out of Firebase, and finishAffinity closes
                // every activity in the task so back cannot return here.
                SharedPreferences sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
                sharedPreferences.edit().clear().apply();
                FirebaseAuth.getInstance().signOut();
                startActivity(new Intent(Home_Activity2.this, Login_Activity2.class));
                finishAffinity();
            }
        });
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new Profile_fragment());
                dl.closeDrawers();
            }
        });
        commision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new Commision_fragment());
                dl.closeDrawers();
            }
        });
        result_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new Result_History());
                dl.closeDrawers();
            }
        });
        my_play_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new My_Playgame());
                dl.closeDrawers();
            }
        });
        header.findViewById(R.id.my_transaction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(Wallet.newInstance("3"));
                dl.closeDrawers();
            }
        });
        // Both server calls are asynchronous, so the first fragment opened below can run before
        // the static fields from latest_res are filled.
        latest_res();
        bottomNavigationView = findViewById(R.id.navigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        // The first fragment also goes onto the back stack. A later back press that pops the stack
        // to zero entries ends the task in onBackPressed.
        openFragment(new Home_farg2());
        qrCode = findViewById(R.id.qr_btn);
        qrCode.setOnClickListener(v -> startActivity(new Intent(this, QrActivity.class)));
        checkForUpdate();
        findViewById(R.id.update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    try{
                        // First tries a browser-specific URI scheme. ActivityNotFoundException
                        // means no app handles it, so the plain URL is opened by any viewer
                        // instead. Any other exception is only printed.
                        Uri uri = Uri.parse("googlechrome://navigate?url=" + getResources().getString(R.string.update_app_url));
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }catch (ActivityNotFoundException e){
                        Uri uri = Uri.parse(getResources().getString(R.string.update_app_url));
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
        findViewById(R.id.help_btn).setOnClickListener(v -> {
            try {
                if (mob == null) {
                    Toast.makeText(Home_Activity2.this, "Support number not loaded, try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri uri = Uri.parse("smsto:" + "91" +mob);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello");
                startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(Home_Activity2.this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
            }
        });
        // Set this late in onCreate, so callers of getHomeInterface during earlier steps get null.
        homeInterface = this;
        homeButton.setVisibility(View.GONE);
        // Hides the home button whenever a Home_farg2 is attached, whether it came from the bottom
        // bar, the home button or a replace.
        getSupportFragmentManager().addFragmentOnAttachListener(new FragmentOnAttachListener() {
            @Override
            public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
                if(fragment instanceof Home_farg2){
                    homeButton.setVisibility(View.GONE);
                }
            }
        });
    }

    // Scales the countdown duration from the current time and runs a timer that speeds up as val grows
    private void check() {

        float fno = val / 100F;
        Log.e(TAG, "onTick: " + fno + " " + interval);
        System.out.println(System.currentTimeMillis());
        // Worked example starting from time = 12500: it is above 10000, so 1000 + 6400 = 7400, and
        // then 204 × 2.5 = 510 is added, giving 7910. A second call with 7910 gives 1000 + 800 ×
        // 5.91 = 5728. Any time of 2000 or less becomes 1000.
        long newTime = 1000L;
        if(time>2000){
            if(time>=10000){
                newTime+=6400L;
            }else{
                float d = (((time / 1000F)) - 2F);
                newTime +=800L * d;
            }
        }
        if(time>10000){
            float d = (((time-10000L ) / 1000F));
            newTime +=204L * d;
        }
        // The result replaces time, so each call maps the previous duration to the next one.
        time = newTime;
        Log.e(TAG, "check: " + time);
        myCountDownTimer = new MyCountDownTimer(time,interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The larger threshold is checked first so it takes priority. val above 1000 sets
                // 2 ms ticks, above 200 sets 8 ms ticks, and at or below 200 the 10 ms start value
                // is kept. val rises by one on every tick.
                if(val>1000){
                    interval = 2;
                    myCountDownTimer.setCountdownInterval(interval);
                }
                else if(val>200){
                    interval = 8;
                    myCountDownTimer.setCountdownInterval(interval);
                }
                val++;
            }

            @Override
            public void onFinish() {
                float fno = val / 100F;
                Log.e(TAG, "onTick: " + fno + " " + interval);
                System.out.println(System.currentTimeMillis());
            }
        };
        myCountDownTimer.start();
    }
    /**
     * The anonymous timer reads this field inside onTick, so the field is assigned before start()
     * is called.
     */
    MyCountDownTimer myCountDownTimer;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the @AfterPermissionGranted method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Nullable
    private Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    private void checkForUpdate() {
        Log.e(TAG, "checkForUpdate: im in");
        try {
            // Expects JSON shaped like {"res":"success","data":[{"status":...}]}. A status of "1"
            // shows the update button and any other status hides it. For example, a status of "0"
            // gives GONE. Parse errors and a missing data array are caught and only printed.
            Call<ResponseBody> call = APIClient.getClient(this, "apk_file_update.php")
                    .create(NetworkInterface.class)
                    .check_update("1");
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            if (jsonObject.getString("res").matches("success")) {
                                if (jsonObject.getJSONArray("data").getJSONObject(0).getString("status").matches("1")) {
                                    findViewById(R.id.update_btn).setVisibility(View.VISIBLE);
                                } else {
                                    Log.e(TAG, "onResponse: update not availed");
                                    findViewById(R.id.update_btn).setVisibility(View.GONE);
                                }
                            } else {
                                Log.e(TAG, "onResponse: failed");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onResponse: response null");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every call replaces the container and pushes one back-stack entry, so back walks through
     * screens in reverse order. commit() throws once state has been saved, whereas onShowBid uses
     * commitAllowingStateLoss.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    void latest_res() {
        try {
            // The outer try covers only building and enqueueing the call; the callbacks run later,
            // outside it.
            NetworkInterface apiService = APIClient.getClient(this, "wallet_check_withdrawal.php").create(NetworkInterface.class);
            Call<CheckWinWalletModule> call = apiService.check_win_wallet(
                    sharedPreferences.getString("sharecode", ""));
            call.enqueue(new Callback<CheckWinWalletModule>() {
                @Override
                public void onResponse(Call<CheckWinWalletModule> call, Response<CheckWinWalletModule> response) {
                    // Proceeds only when res matches "success" and data is non-empty, then copies
                    // the first record into the static fields and mob. Integer.parseInt expects
                    // the three limit strings to be plain integers such as "500".
                    if (response.body() != null && response.body().getRes().matches("success") && !response.body().getData().isEmpty()) {
                        messageModule = response.body().getData().get(0);
                        mob=response.body().getData().get(0).getWhats_app();
                        homepage = response.body().getData().get(0).getHome_page();
                        addmoney = response.body().getData().get(0).getAdd_money_des();
                        withdraw = response.body().getData().get(0).getWithdraw();
                        terms = response.body().getData().get(0).getTerms();
                        tc = response.body().getData().get(0).getOffer();
                        notice =  response.body().getData().get(0).getNotice();
                        add_validation = Integer.parseInt(response.body().getData().get(0).getAdd_money());
                        withdraw_validation = Integer.parseInt(response.body().getData().get(0).getWith_money_string());
                        maxWithdraw_validation = Integer.parseInt(response.body().getData().get(0).getMax_with_money_string());

                    }
                }
                @Override
                public void onFailure(Call<CheckWinWalletModule> call, Throwable t) {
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
    public void onShowBid(String date, String g_id, String closingTime, String opentime) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new My_Playgame(date, g_id, closingTime, opentime));
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onMenuClick() {
        dl.openDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {
        // super pops the top entry first, so the count read next already reflects that pop.
        // Reaching zero closes every activity in the task.
        super.onBackPressed();
        Log.e(TAG, "onBackPressed: " + getSupportFragmentManager().getBackStackEntryCount());
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finishAffinity();
        }
        Log.e(TAG, "onBackPressed: " + getVisibleFragment());
        // The home button is shown only when the visible fragment after going back is the home
        // fragment.
        if (getVisibleFragment() instanceof Home_farg2) {
            homeButton.setVisibility(View.VISIBLE);
            Log.e(TAG, "onBackPressed: visible");
        } else {
            homeButton.setVisibility(View.GONE);
            Log.e(TAG, "onBackPressed: gone");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "ReqCode : " + ApiConstants.REQ_CODE);
        // Needs the payment library's request code, RESULT_OK, extras, and a txStatus of exactly
        // "SUCCESS". Then the order id, idPayment and the order amount are passed to add_wallet.
        // Any other status is only logged.
        if (requestCode == ApiConstants.REQ_CODE && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getString("txStatus").matches("SUCCESS")) {
                    add_wallet(bundle.getString("orderId"), idPayment, bundle.getString("orderAmount"));
                } else {
                    Log.e(TAG, "onActivityResult: failed");
                }
            }
        }
        if(requestCode==REQUEST_STORAGE && resultCode==RESULT_OK){
            Log.e(TAG, "onActivityResult: "+data.getExtras());
        }
    }

    /**
     * Takes the date as yyyy-MM-dd and the time as HH:mm from the device clock, sends the raw
     * amount to the Firebase update, and posts an integer amount to the server. A null body shows
     * the HTTP code, "success" shows the server message, and any other result shows nothing.
     */
    void add_wallet(String tid, String gatway, String amount) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat tm = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String date = dt.format(c.getTime());
            String time = tm.format(c.getTime());
            Log.d("asd", date + time);
            UpdateFirebase updateFirebase = new UpdateFirebase(this,TAG);
            updateFirebase.updateAdd(amount);
            // The cast truncates toward zero, so "250.75" becomes 250. A null or non-numeric
            // amount throws, and the outer catch shows it as a toast.
            String wholeAmount = String.valueOf((int) Double.parseDouble(amount));
            NetworkInterface apiService = APIClient.getClient(this, "register.php").create(NetworkInterface.class);
            Call<Add_wallet_Amount> call = apiService.add_Wallet(date, id, _uname, mob, wholeAmount, time, "Credited on Transaction Id:" + tid, tid, "", gatway, "u");
            call.enqueue(new Callback<Add_wallet_Amount>() {
                @Override
                public void onResponse(Call<Add_wallet_Amount> call, Response<Add_wallet_Amount> response) {
                    if (response.body() == null) {
                        Toast.makeText(Home_Activity2.this, "Wallet not credited, error " + response.code(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (response.body().getResult().equals("success")) {
                        Log.e(TAG, "onResponse: " + response.body().getMsg());
                        Toast.makeText(Home_Activity2.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<Add_wallet_Amount> call, Throwable t) {
                    Toast.makeText(Home_Activity2.this, "Wallet not credited: " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Home_Activity2.this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
    ProgressDialog progressDialog;
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    @Override
    public void chooseImage(ImageView imageView) {
        checkCaptureImagePermission(imageView);
    }

    @Override
    public void updateWallet(String value) {
        qrCode.setText(value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (homeListener == this) homeListener = null;
        if (updateWalletListener == this) updateWalletListener = null;
        if (lockListener != null)
            lockRef.removeEventListener(lockListener);
        if (updateListener != null)
            updateRef.removeEventListener(updateListener);
    }
}
