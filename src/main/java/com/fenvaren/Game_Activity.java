/*
 * Hosts a betting screen where the user builds a list of numbers with stake amounts in one of four
 * modes, chosen by a radio group, and submits them as one batch. The jantri grids report amounts
 * through totalamount, andrtotal and bhrtotal, while the crossing, number-range and open-list
 * inputs fill cross_data, and every mode keeps the running stake in the static ttl shown in total.
 * Pressing play calls checkNewBhav, which fetches a rate, turns the entries into jsonArray with a
 * win amount per entry, and hands off to checkGameSetting; that checks the closing time from the
 * intent and either opens the playgame confirmation popup or sends the user to Home_Activity2. The
 * popup posts jsonArray only if the balance loaded by getdata at start covers ttl, then shows
 * My_Playgame. A Firebase listener closes the screen when the stored version value does not match
 * this build.
 */
package com.fenvaren;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.fenvaren.adapter.Cross_Adapter;
import com.fenvaren.adapter.Game_Adapter;
import com.fenvaren.adapter.ItemDatamodel;
import com.fenvaren.fragment.My_Playgame;
import com.fenvaren.halper.CheckTime;
import com.fenvaren.halper.UpdateFirebase;
import com.fenvaren.model.Add_wallet_Amount;
import com.fenvaren.model.Check_Bhav;
import com.fenvaren.model.Check_Setting_Module;
import com.fenvaren.model.Cross;
import com.fenvaren.model.Model;
import com.fenvaren.model.Wallet_balance;
import com.fenvaren.model.playgame_data;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.fenvaren.Home_Activity2.messageModule;

public class Game_Activity extends AppCompatActivity {
    /**
     * Kept as fields so onDestroy can detach the same listener from the same reference it was
     * added to.
     */
    private DatabaseReference updateRef;
    private ValueEventListener updateListener;
    /**
     * Running stake for the current mode; rebuilt by every add handler and total method, zeroed on
     * each mode switch, and compared against bal when the user confirms. Static, so its value
     * outlives this activity instance.
     */
    public static int  ttl = 0;
    /**
     * Mirrors the jodi checkbox; when true the crossing add button drops repeated pairs, when
     * false every generated pair becomes its own row.
     */
    Boolean checkdata = false;
    /**
     * Rows for the crossing, number-range and open modes; each add replaces the whole list,
     * setCross_data removes from it, and checkNewBhav reads it for every mode except Jantri.
     */
    List<Cross> cross_data;
    TextView total, play, add_btn, no_add_btn;
    LinearLayout cross_recy_lay, no_to_no_recy_lay, jantri_lay, no_to_no_lay, crossing_lay,open_lyt;
    RadioButton jantri, crossing, no_to_no;
    CheckBox jodi;
    RecyclerView game_recy, cross_rcy, no_to_no_rcy, andr_recy, bhr_recy,open_rcy;
    EditText first, sec, amnt, no_fst, no_sec, no_amt;
    RadioGroup parentgrp;
    String referralCode;
    RadioButton selectedRadioButton;
    /**
     * Latest amounts passed to totalamount, andrtotal and bhrtotal; ttl is their sum, and none of
     * them is reset by a mode switch.
     */
    int andr, bhr, jn;
    List<String> game_name;
    String gameName;
    /**
     * Static map whose values checkNewBhav turns into Jantri entries; this class only reads,
     * clears and recreates it, so whatever fills it must do so before play is pressed.
     */
    public static HashMap<String, playgame_data> game_data = new HashMap<>();
    private static final String TAG = "Game_Activity";
    public static HashMap<Integer, String> numbber = new HashMap<>();
    /**
     * Crossing pairs keyed by the integer value of the two-digit string, so a repeated pair
     * overwrites itself; "05" is stored under key 5 with value "05".
     */
    public static HashMap<Integer, String> data2 = new HashMap<>();
    List<Integer> key_data;
    List<String> number;
    String id, name, g_id;
    SharedPreferences sharedPreferences;
    /**
     * Static adapter reference; getnumber and andrnumber each reassign it, so after onCreate it
     * points at the bhr grid adapter.
     */
    private static Game_Adapter adapter;
    private static ArrayList<ItemDatamodel> data1;
    ItemDatamodel itemDatamodel;
    List<Model> data;
    LayoutInflater li;
    View promptsView;
    AlertDialog alertDialog;
    /**
     * Static map that this class only clears, after a Jantri batch has been built.
     */
    public static HashMap<Integer, String> game = new HashMap<>();
    /**
     * One progress dialog shared by every network call; each callback dismisses it on both success
     * and failure.
     */
    ProgressDialog dialog;
    /**
     * Wallet balance from getdata; stays 0 until that response arrives, and a wallet of null is
     * also stored as 0.
     */
    int bal;
    /**
     * Payload built by checkNewBhav and sent unchanged by the confirm button in playgame, so play
     * must run before confirm can send anything current.
     */
    JSONArray jsonArray;
    /**
     * Closing-time extra; every time check splits it on spaces and reads the fourth token as
     * HH:mm:ss, so it needs at least four space-separated parts.
     */
    String time;
    Thread thread;
    List<String> txt;
    public volatile int i;
    /**
     * Submission guard: set to false when a play request starts and back to true on any failure,
     * so a second confirm tap cannot post the same batch twice.
     */
    private volatile boolean check = true;
    /**
     * Reads the user and game from preferences and intent, attaches the version listener, wires
     * every input and button, fetches the balance and builds the number grids, in that order.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_);
        i = 0;
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Recreated per activity instance because the field is static and would otherwise keep
        // entries from an earlier visit.
        game_data = new HashMap<>();
        // The "id" preference file supplies the user id, name and referral code that go into every
        // submitted entry.
        sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");
        name = sharedPreferences.getString("name", "");
        referralCode = sharedPreferences.getString("referralcode", "");
        // The game id goes into every entry and into the setting check; the closing time and
        // display name come from the same intent.
        g_id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("Closing_Time");
        gameName = getIntent().getStringExtra("game_name");
        // The listener is attached only for a known user, which is why onDestroy checks
        // updateListener before removing it.
        if (BaseActivity2.getUserId(this)!=null){
            updateRef = UpdateFirebase.getUserUpdated(BaseActivity2.getUserId(Game_Activity.this));
            updateListener = updateRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Either null check is enough to skip a missing node; the cast assumes every
                    // child value is a string.
                    if (snapshot.getValue()!=null){
                        Map<String,String> perms = (Map<String,String>) snapshot.getValue();
                        if (perms!=null){
                            String s = perms.get("url");
                            String v_code = perms.get("v");
                            // close the screen when the app version differs from the one in Firebase
                            if (v_code!=null) {
                                // String.matches treats v_code as a regular expression that must
                                // cover the whole version name, so a dot in v_code matches any
                                // single character. A missing "v" value leaves the screen open.
                                if (!BuildConfig.VERSION_NAME.matches(v_code)) {
                                    finish();
                                }
                            }
                        }
                    }
                }

                // Read errors are ignored, leaving the screen open.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }


        total = findViewById(R.id.total);
        no_to_no_recy_lay = findViewById(R.id.no_to_no_recy_lay);
        cross_recy_lay = findViewById(R.id.cross_recy_lay);
        jodi = findViewById(R.id.jodi);
        game_recy = findViewById(R.id.game_recy);
        cross_rcy = findViewById(R.id.cross_rcy);
        no_to_no_rcy = findViewById(R.id.no_to_no_rcy);
        no_fst = findViewById(R.id.no_fst);
        no_sec = findViewById(R.id.no_sec);
        no_amt = findViewById(R.id.no_amt);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        // Not cancelable, so the user cannot dismiss it while a request is pending.
        dialog.setCancelable(false);
        first = findViewById(R.id.first);
        sec = findViewById(R.id.sec);
        amnt = findViewById(R.id.amnt);
        add_btn = findViewById(R.id.add_btn);
        no_add_btn = findViewById(R.id.no_add_btn);

        // One-element array so the anonymous listeners below can update the last accepted amount;
        // a captured local String could not be reassigned.
        String[] lastValue1 = new String[1];
        amnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {

                   // Without the limits module loaded, the field is emptied on every change, so no
                   // crossing amount can be entered until messageModule is set.
                   if (messageModule!=null) {
                       String jodi_max = messageModule.getJodi_maximum();
                       String jodi_min = messageModule.getJodi_minimum();
                       int max = 0;
                       int min = 0;
                       int inValue = 0;
                       // A failed parse leaves the later values at 0; an empty field parses to
                       // nothing, stays 0 and is always accepted, which lets the user delete
                       // digits.
                       try {
                           max = Integer.parseInt(jodi_max);
                           min = Integer.parseInt(jodi_min);
                           inValue = Integer.parseInt(charSequence.toString());
                       }catch (Exception e){
                           e.printStackTrace();
                       }
                           // Rejects a value that is too large once it has as many digits as the
                           // maximum, or too small once it has as many digits as the minimum. With
                           // maximum "5000" and minimum "10": typing "6000" is rejected, "5"
                           // passes for now, and "05" is rejected because it has two digits and 5
                           // < 10.
                           if (inValue!=0 && (charSequence.length() >= jodi_max.length() && inValue > max||( charSequence.length() == jodi_min.length() && inValue < min))) {
                               // Restoring the previous text re-enters this method with that text,
                               // which passes the check and stores itself again.
                               amnt.setText(lastValue1[0]);
                               String msg = "Minimum = "+messageModule.getJodi_minimum()+"\n" +
                                       "Maximum = "+messageModule.getJodi_maximum();
                               Toast.makeText(Game_Activity.this, msg, Toast.LENGTH_SHORT).show();
                           } else {
                               // Only accepted text is remembered, so the next rejection rolls
                               // back to it.
                               lastValue1[0] = charSequence.toString();
                           }

                   }else {
                      lastValue1[0] = "";
                       amnt.setText(lastValue1[0]);
                   }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // On focus loss only the minimum is enforced, catching short values the per-keystroke
        // check let through; with minimum 10, a value of 5 is wiped.
        amnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                if (messageModule!=null) {
                    String jodi_max = messageModule.getJodi_maximum();
                    String jodi_min = messageModule.getJodi_minimum();
                    Log.e(TAG, "onTextChanged: "+messageModule.getJodi_maximum()+"\n"+  messageModule.getJodi_minimum());
                    int max = 0;
                    int min = 0;
                    int inValue = 0;
                    try {
                        max = Integer.parseInt(jodi_max);
                        min = Integer.parseInt(jodi_min);
                        inValue = Integer.parseInt(amnt.getText().toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                        if (inValue!=0 && inValue < min) {
                            // The remembered value is cleared too, so a later rejection while
                            // typing rolls back to empty, not to the wiped amount.
                            lastValue1[0] = "";
                            amnt.setText(lastValue1[0]);
                            String msg = "Minimum = "+messageModule.getJodi_minimum()+"\n" +
                                    "Maximum = "+messageModule.getJodi_maximum();
                            Toast toast=  Toast.makeText(Game_Activity.this, msg, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP,0,0);
                            toast.show();
                        }

                }else {
                    // Same rule as the text watcher: without limits loaded, nothing may stay in
                    // the field.
                    lastValue1[0] = "";
                    amnt.setText(lastValue1[0]);
                }
                }
            }
        });

        String[] lastValue = new String[1];
        // Applies the same limits as amnt to the number-range amount, showing the warning at the
        // top of the screen.
        no_amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (messageModule!=null) {
                    String jodi_max = messageModule.getJodi_maximum();
                    String jodi_min = messageModule.getJodi_minimum();
                    Log.e(TAG, "onTextChanged: "+messageModule.getJodi_maximum()+"\n"+  messageModule.getJodi_minimum());
                    int max = 0;
                    int min = 0;
                    int inValue = 0;
                    try {
                        max = Integer.parseInt(jodi_max);
                        min = Integer.parseInt(jodi_min);
                        inValue = Integer.parseInt(charSequence.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Same digit-count rule as for amnt: with maximum "5000", typing "6000" rolls
                    // back to the last accepted text.
                    if (inValue!=0 && (charSequence.length() >= jodi_max.length() && inValue > max||( charSequence.length() == jodi_min.length() && inValue < min))) {
                        no_amt.setText(lastValue[0]);
                        String msg = "Minimum = "+messageModule.getJodi_minimum()+"\n" +
                                "Maximum = "+messageModule.getJodi_maximum();
                        Toast toast=  Toast.makeText(Game_Activity.this, msg, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP,0,0);
                        toast.show();
                    } else {
                        lastValue[0] = charSequence.toString();
                    }

                }else {
                    lastValue[0] = "";
                    no_amt.setText(lastValue[0]);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Focus-loss minimum check for the range amount, mirroring the one on amnt.
        no_amt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (messageModule != null) {
                        String jodi_max = messageModule.getJodi_maximum();
                        String jodi_min = messageModule.getJodi_minimum();
                        Log.e(TAG, "onTextChanged: " + messageModule.getJodi_maximum() + "\n" + messageModule.getJodi_minimum());
                        int max = 0;
                        int min = 0;
                        int inValue = 0;
                        try {
                            max = Integer.parseInt(jodi_max);
                            min = Integer.parseInt(jodi_min);
                            inValue = Integer.parseInt(no_amt.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (inValue != 0 && inValue < min) {
                            lastValue[0] = "";
                            no_amt.setText(lastValue[0]);
                            String msg = "Minimum = " + messageModule.getJodi_minimum() + "\n" +
                                    "Maximum = " + messageModule.getJodi_maximum();
                            Toast toast = Toast.makeText(Game_Activity.this, msg, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP, 0, 0);
                            toast.show();
                        }
                    } else {
                        lastValue[0] = "";
                        no_amt.setText(lastValue[0]);
                    }
                }
            }
        });

        // Only records the state and announces it; the choice takes effect the next time the
        // crossing add button is pressed.
        jodi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkdata = b;
                if (checkdata) {
                    Toast.makeText(getApplicationContext(), "Enable", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Disable", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Builds crossing rows by pairing each digit of first with each digit of sec, all at the
        // same amount; every character of both fields must be a digit.
        add_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Clearing focus first runs the focus-loss minimum check, which may empty amnt, so
                // the emptiness test below also rejects amounts under the minimum.
                amnt.clearFocus();
                ttl = 0;
                // Clearing data2 and ttl first makes each press replace the previous crossing list
                // rather than add to it.
                data2.clear();
                key_data = new ArrayList<Integer>();
                if (amnt.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Add Money", Toast.LENGTH_LONG).show();
                } else {
                    // Checked box: one row per distinct pair. Example: first "11" and sec "2"
                    // produce "12" twice, so data2 holds one entry and ttl equals the amount once.
                    if (checkdata.equals(true)) {
                        Toast.makeText(getApplicationContext(), "true", Toast.LENGTH_LONG).show();
                        int total_amnt = Integer.parseInt(amnt.getText().toString());
                        cross_data = new ArrayList<>();
                        int inputfirst;
                        int inputsecond;
                        int pos = 0;
                        List<String> data = new ArrayList<>();
                        // charAt gives one digit per pass; a non-digit character makes parseInt
                        // throw.
                        for (int i = 0; i < first.getText().length(); i++) {
                            inputfirst = Integer.parseInt(String.valueOf(first.getText().charAt(i)));
                            Log.d("sdaa", (String.valueOf(inputfirst)));
                            for (int j = 0; j < sec.getText().length(); j++) {
                                inputsecond = Integer.parseInt(String.valueOf(sec.getText().charAt(j)));
                                data2.put(Integer.parseInt(String.valueOf(inputfirst) + inputsecond), String.valueOf(inputfirst) + inputsecond);
                                data.add(String.valueOf(String.valueOf(inputfirst) + inputsecond));
                            }
                        }
                        // Row order follows HashMap iteration over the integer keys, not the order
                        // the digits were typed, and positions are numbered from 1 in that order.
                        for (Integer key : data2.keySet()) {
                            pos++;
                            ttl += total_amnt;
                            cross_data.add(new Cross(pos, data2.get(key), amnt.getText().toString()));
                        }
                        cross_rcy.setAdapter(new Cross_Adapter(cross_data, Game_Activity.this, Game_Activity.this));
                        cross_recy_lay.setVisibility(View.VISIBLE);
                        Log.d("syhdas", data2.toString());
                        Log.d("syhdas", data.toString());
                        // The total field shows the bare number; checkNewBhav later treats "0" and
                        // an empty field as nothing to play.
                        total.setText(ttl + "");
                    } else {
                        // Unchecked box: every pair becomes a row, duplicates included; first "11"
                        // and sec "2" give two "12" rows and ttl of twice the amount.
                        Toast.makeText(getApplicationContext(), "false", Toast.LENGTH_LONG).show();
                        int total_amnt = Integer.parseInt(amnt.getText().toString());
                        cross_data = new ArrayList<>();
                        int inputfirst;
                        int inputsecond;
                        int pos = 0;
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < first.getText().length(); i++) {
                            inputfirst = Integer.parseInt(String.valueOf(first.getText().charAt(i)));
                            Log.d("sdaa", (String.valueOf(inputfirst)));
                            for (int j = 0; j < sec.getText().length(); j++) {
                                pos++;
                                inputsecond = Integer.parseInt(String.valueOf(sec.getText().charAt(j)));
                                data2.put(Integer.parseInt(String.valueOf(inputfirst) + inputsecond), String.valueOf(inputfirst) + inputsecond);
                                data.add(String.valueOf(String.valueOf(inputfirst) + inputsecond));
                            }
                        }
                        Log.d("sdhjasd", String.valueOf(data2.size()));
                        // The counter also ran in the pairing loop, so it is reset to number rows
                        // from 1.
                        pos = 0;
                        // Rows come from the list, which keeps typing order and duplicates, while
                        // data2 still collapses them.
                        for (int j = 0; j < data.size(); j++) {
                            pos++;
                            ttl += total_amnt;
                            cross_data.add(new Cross(pos, data.get(j), amnt.getText().toString()));
                        }
                        cross_rcy.setAdapter(new Cross_Adapter(cross_data, Game_Activity.this, Game_Activity.this));
                        cross_recy_lay.setVisibility(View.VISIBLE);
                        Log.d("syhdas", data2.toString());
                        Log.d("syhdas", data.toString());
                        total.setText(ttl + "");
                    }
                }
            }
        });


        // Builds one row per number in the inclusive range from no_fst to no_sec, all at the
        // no_amt amount.
        no_add_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // Runs the focus-loss minimum check first, so an amount under the minimum is wiped
                // and caught by the emptiness test.
                no_amt.clearFocus();
                if (no_amt.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Add Money", Toast.LENGTH_LONG).show();
                } else {
                    if (no_fst.getText().toString().isEmpty() || no_sec.getText().toString().isEmpty()) {
                        Toast.makeText(Game_Activity.this, "Please enter number.", Toast.LENGTH_SHORT).show();
                    } else {
                        ttl = 0;
                        int total_amnt = Integer.parseInt(no_amt.getText().toString());
                        cross_data = new ArrayList<>();
                        int pos = 0;
                        List<String> data = new ArrayList<>();
                        // Both bounds are reparsed on every pass. Example: 5 to 12 gives "05"
                        // through "12", 8 rows, and ttl of 8 times the amount; a lower bound above
                        // the upper one gives no rows and ttl 0.
                        for (int i = Integer.parseInt(no_fst.getText().toString()); i <= Integer.parseInt(no_sec.getText().toString()); i++) {
                            pos++;
                            ttl += total_amnt;
                            String number = String.valueOf(i);
                            // Pads single digits so each number has two characters, matching the
                            // grid labels from getnumber.
                            if (i < 10) {
                                number = "0" + i;
                            }
                            cross_data.add(new Cross(pos, number, no_amt.getText().toString()));
                        }
                        no_to_no_rcy.setAdapter(new Cross_Adapter(cross_data, Game_Activity.this, Game_Activity.this));
                        no_to_no_recy_lay.setVisibility(View.VISIBLE);
                        Log.d("syhdas", data2.toString());
                        Log.d("syhdas", data.toString());
                        total.setText(ttl + "");
                    }
                }
            }
        });

        andr_recy = findViewById(R.id.andr_recy);
        bhr_recy = findViewById(R.id.bhr_recy);
        jantri_lay = findViewById(R.id.jantri_lay);
        no_to_no_lay = findViewById(R.id.no_to_no_lay);
        open_lyt = findViewById(R.id.open_lyt);
        crossing_lay = findViewById(R.id.crossing_lay);
        jantri = findViewById(R.id.jantri);
        crossing = findViewById(R.id.crossing);
        no_to_no = findViewById(R.id.no_to_no);
        // Checked before the group listener is attached, so no listener call runs here and the
        // layouts keep their initial visibility.
        jantri.setChecked(true);
        parentgrp = findViewById(R.id.parentgrp);
        play = findViewById(R.id.play);
        // Starts the wallet request now so bal is ready by the time the confirm popup checks it.
        getdata();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is submitted here; checkNewBhav builds the batch and the setting check
                // decides whether the confirm popup appears.
                checkNewBhav();
            }
        });
        // Each mode switch zeroes ttl, shows only that mode's layout and then clears the jantri
        // map; cross_data and the jn, andr and bhr amounts keep their values.
        parentgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.crossing:
                        ttl = 0;
                        jantri_lay.setVisibility(View.GONE);
                        crossing_lay.setVisibility(View.VISIBLE);
                        no_to_no_lay.setVisibility(View.GONE);
                        open_lyt.setVisibility(View.GONE);
                        break;
                    case R.id.jantri:
                        ttl = 0;
                        jantri_lay.setVisibility(View.VISIBLE);
                        crossing_lay.setVisibility(View.GONE);
                        no_to_no_lay.setVisibility(View.GONE);
                        open_lyt.setVisibility(View.GONE);
                        break;
                    case R.id.no_to_no:
                        ttl = 0;
                        jantri_lay.setVisibility(View.GONE);
                        crossing_lay.setVisibility(View.GONE);
                        open_lyt.setVisibility(View.GONE);
                        no_to_no_lay.setVisibility(View.VISIBLE);
                        break;
                    case R.id.open_sheet:
                    {
                        ttl = 0;
                        jantri_lay.setVisibility(View.GONE);
                        crossing_lay.setVisibility(View.GONE);
                        no_to_no_lay.setVisibility(View.GONE);
                        open_lyt.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                // Runs after the switch so the total field shows the zeroed ttl.
                clearData();
            }
        });
        // Ten columns lay the 100 jantri numbers out as a 10 by 10 grid.
        game_recy.setLayoutManager(new GridLayoutManager(this, 10));
        cross_rcy.setLayoutManager(new LinearLayoutManager(this));
        no_to_no_rcy.setLayoutManager(new LinearLayoutManager(this));

        // getnumber and andrnumber both reassign data, data1 and adapter, so the values left in
        // those fields come from the last call.
        getnumber();
        andr_recy.setLayoutManager(new GridLayoutManager(this, 10));
        bhr_recy.setLayoutManager(new GridLayoutManager(this, 10));
        andrnumber();

        // Open mode: a string of digits read in pairs, each pair one row at the same amount.
        TextInputEditText amount = findViewById(R.id.amount);
        TextInputEditText number_tilet = findViewById(R.id.number);
        open_rcy = findViewById(R.id.open_number_list);
        open_rcy.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.add_number_amount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus lets any field focus handler run before the text is read.
                amount.clearFocus();
                if (amount.getText() == null || amount.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Add Money", Toast.LENGTH_LONG).show();
                } else {
                    if (number_tilet.getText() == null || number_tilet.getText().toString().isEmpty()) {
                        Toast.makeText(Game_Activity.this, "Please enter number.", Toast.LENGTH_SHORT).show();
                    } else {
                        ttl = 0;
                        int total_amnt = Integer.parseInt(amount.getText().toString());
                        cross_data = new ArrayList<>();
                        // Trimmed so surrounding spaces do not change the pair count.
                        String finalNumbers = number_tilet.getText().toString().trim();
                        char[] finalNumbersList = finalNumbers.toCharArray();
                        // An odd count would leave the last pair one character short, so the whole
                        // input is rejected and ttl stays 0 from above; "12345" fails, "123456"
                        // gives "12", "34", "56" and ttl of three times the amount.
                        if (finalNumbersList.length%2 != 0){
                            Toast.makeText(Game_Activity.this, "Number is not complete.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < finalNumbersList.length; i+=2) {
                            String number = String.valueOf(finalNumbersList[i])+finalNumbersList[i+1];
                            ttl += total_amnt;
                            // The character index i (0, 2, 4, ...) becomes the row position.
                            cross_data.add(new Cross(i, number, String.valueOf(total_amnt)));
                        }
                        open_rcy.setAdapter(new Cross_Adapter(cross_data, Game_Activity.this, Game_Activity.this));
                        total.setText(ttl + "");
                    }
                }

            }
        });
    }

    /**
     * Shows the current ttl, already zeroed by the mode switch, and empties the jantri entries so
     * they are not sent under another mode.
     */
    private void clearData(){
        total.setText(ttl + "");
        if (game_data!=null) {
            game_data.clear();
        }
    }

    /**
     * Asks the setting endpoint about this game and, from its answer plus the current time, either
     * shows the confirm popup via playgame or starts Home_Activity2. With time null neither
     * happens and only the dialog closes.
     */
    private void checkGameSetting(String gameID) {
              dialog.show();
        Log.e(TAG, "checkGameSetting: "+gameID );
        try {
            NetworkInterface apiService = APIClient.getClient(this, "setting.php").create(NetworkInterface.class);
            Call<Check_Setting_Module> call = apiService.check_game(gameID);
             call.enqueue(new Callback<Check_Setting_Module>() {
                 @Override
                 public void onResponse(Call<Check_Setting_Module> call, Response<Check_Setting_Module> response) {
                     // Any body other than one with result "success" ends with the "Result Not
                     // found" toast.
                     if (response.body() != null &&response.body().getResult().equals("success")) {
                         Log.e(TAG, "onResponse: game id " + response.body().getData());
                         if (time!=null){
                             // Data "1" selects the AM rule below; any other value uses the plain
                             // closing-time rule.
                             if (response.body().getData().matches("1")) {
                                 Calendar c = Calendar.getInstance();
                                 SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                 String formattedDate = dt.format(c.getTime());
                                 // Locale.ENGLISH fixes the marker to "AM" or "PM", so the first
                                 // test is the one that matches.
                                 String ampm = new SimpleDateFormat("aa", Locale.ENGLISH).format(new Date());
                                 Log.e(TAG, "onResponse: time am/pm: " + ampm);
                                 if (ampm.matches("AM") || ampm.matches("am")) {
                                     // Times are compared as HHmmss integers with leading zeros
                                     // dropped: 02:15:00 becomes 21500.
                                     String nowDigits = new SimpleDateFormat("HHmmss", Locale.getDefault()).format(new Date());
                                     Log.e(TAG, "onResponse: time : " + time + "\n" + nowDigits);
                                     String[] timeParts = time.split(" ");
                                     String closingTime = timeParts[3];
                                     String[] closingParts = closingTime.split(":");
                                     String closingDigits = closingParts[0] + closingParts[1] + closingParts[2];
                                     int closing = Integer.parseInt(closingDigits);
                                     int now = Integer.parseInt(nowDigits);
                                     // In the morning the user is sent home only when now is past
                                     // closing and below 63000. Example: closing "01:00:00" is
                                     // 10000, and at 02:15:00 now is 21500, so the user goes home;
                                     // in the afternoon the popup always opens.
                                     if (now > closing && now<63000) {
                                         startActivity(new Intent(Game_Activity.this, Home_Activity2.class));
                                     } else {
                                         playgame();
                                     }
                                 }else {
                                     playgame();
                                 }
                             } else {
                                 // Plain rule: the popup opens only while now is at or before
                                 // closing and the clock text differs from the closing text.
                                 // Example: closing "18:30:00" is 183000; at 17:00:00 now is
                                 // 170000 and the popup opens, at 19:00:00 the user goes home.
                                 String[] timeParts = time.split(" ");
                                 String closingTime = timeParts[3];
                                 String[] closingParts = closingTime.split(":");
                                 String closingDigits = closingParts[0] + closingParts[1] + closingParts[2];
                                 int closing = Integer.parseInt(closingDigits);
                                 String nowTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
                                 String nowDigits = new SimpleDateFormat("HHmmss", Locale.ENGLISH).format(new Date());
                                 int now = Integer.parseInt(nowDigits);
                                 Log.e(TAG, "run: " + time + "\n" + nowTime + "\n" + nowDigits + "\n" + closing + "\n" + closingParts);
                                 // matches treats closingTime as a regex over the whole clock
                                 // string; a value of plain digits and colons compares like
                                 // equals.
                                 if (!nowTime.matches(closingTime) && closing >= now) {
                                     playgame();
                                 } else {
                                     Log.i("TAG", "run: thread close");
                                     i = 1;
                                     // Home_Activity2 is started without finishing this screen, so
                                     // it stays on the back stack.
                                     startActivity(new Intent(Game_Activity.this, Home_Activity2.class));
                                 }
                             }
                         }
                         dialog.dismiss();
                     }else {
                         dialog.dismiss();
                         Toast.makeText(Game_Activity.this, "Result Not found", Toast.LENGTH_LONG).show();
                     }
                     // Dismissed on every path through the response, including the success one
                     // where it was already closed.
                     dialog.dismiss();
                 }

                 @Override
                 public void onFailure(Call<Check_Setting_Module> call, Throwable t) {
                     dialog.dismiss();
                     Toast.makeText(Game_Activity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                 }
             });
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
    /**
     * Fetches the rate for the user, then builds jsonArray from the current mode's entries and
     * passes control to checkGameSetting. When no user id is stored no request is made.
     */
    private void checkNewBhav() {
        dialog.show();
        try {
            NetworkInterface apiService;
            apiService = APIClient.getClient(this,"p_current_rate.php").create(NetworkInterface.class);
            if (BaseActivity2.getUserId(this)!=null) {
                Call<Check_Bhav> call = apiService.check_bhav(BaseActivity2.getUserId(this));
                call.enqueue(new Callback<Check_Bhav>() {
                    @Override
                    public void onResponse(Call<Check_Bhav> call, Response<Check_Bhav> response) {
                        Log.e(TAG, "onResponse: " + response.body());
                        // Any other result leaves jsonArray as it was and only closes the dialog.
                        if (response.body() != null && response.body().getRes().matches("success")) {
                            // Defaults used when the response data does not parse: 90 for jantri
                            // entries; andr_bhr_bhav stays 9 in every case.
                            int jantri_bhav = 90;
                            int andr_bhr_bhav = 9;
                            try {
                                jantri_bhav = Integer.parseInt(response.body().getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Nothing is built while the total is empty, "₹0/-" or "0", so a zero
                            // stake never reaches the setting check.
                            if (!TextUtils.isEmpty(total.getText().toString().trim())) {
                                if (!total.getText().toString().trim().matches("₹0/-")) {
                                    if (!total.getText().toString().trim().matches("0")) {
                                        // The mode is chosen by the label of the checked radio
                                        // button, so renaming "Jantri" or "Crossing" in the layout
                                        // changes which branch runs.
                                        int selectedId = parentgrp.getCheckedRadioButtonId();
                                        selectedRadioButton = findViewById(selectedId);
                                        if (selectedRadioButton.getText().toString().equals("Jantri")) {
                                            int bh;
                                            String sh1, sh2;
                                            jsonArray = new JSONArray();
                                            number = new ArrayList<String>();
                                            game_name = new ArrayList<String>();
                                            txt = new ArrayList<String>();
                                            int win;
                                            Log.e("asddas", String.valueOf(game_data.size()));
                                            // Copies each entry into three parallel lists, so
                                            // index j in game_name, txt and number refers to the
                                            // same entry; order follows HashMap iteration.
                                            for (playgame_data key : game_data.values()) {
                                                System.out.println("HashMap: " + game_data);
                                                game_name.add(key.getName());
                                                txt.add(key.getAmount());
                                                number.add(key.getNumber());
                                            }
                                            for (int j = 0; j < number.size(); j++) {
                                                Log.d("dfsaf", String.valueOf(number.size()));
                                                JSONObject jsonObject = new JSONObject();
                                                try {
                                                    // Entry type sets the rate and flags: "jantri" uses
                                                    // jantri_bhav with both flags "No"; "andr" uses
                                                    // andr_bhr_bhav with ah "Yes"; anything else uses
                                                    // andr_bhr_bhav with bh "Yes". Example: an "andr"
                                                    // entry of 20 has win_amount 180.
                                                    if (game_name.get(j).equals("jantri")) {
                                                        Log.d("sadd", String.valueOf(j));
                                                        // txt must hold a whole number; a non-number throws
                                                        // NumberFormatException, which the JSONException
                                                        // catch does not handle.
                                                        bh = Integer.parseInt(txt.get(j));
                                                        win = bh * jantri_bhav;
                                                        sh2 = "No";
                                                        sh1 = "No";
                                                    } else if (game_name.get(j).equals("andr")) {
                                                        bh = Integer.parseInt(txt.get(j));
                                                        win = bh * andr_bhr_bhav;
                                                        sh2 = "Yes";
                                                        sh1 = "No";
                                                    } else {
                                                        bh = Integer.parseInt(txt.get(j));
                                                        win = bh * andr_bhr_bhav;
                                                        sh2 = "No";
                                                        sh1 = "Yes";
                                                    }
                                                    Calendar c = Calendar.getInstance();
                                                    SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                                    String formattedDate = dt.format(c.getTime());
                                                    // Every entry carries today's date in yyyy-MM-dd,
                                                    // the game id from the intent and the user fields
                                                    // read from preferences in onCreate.
                                                    jsonObject.put("datee", formattedDate);
                                                    jsonObject.put("game_id", g_id);
                                                    jsonObject.put("user_id", id);
                                                    jsonObject.put("user_name", name);
                                                    jsonObject.put("number", number.get(j));
                                                    jsonObject.put("amount", txt.get(j));
                                                    jsonObject.put("ah", sh2);
                                                    jsonObject.put("bh", sh1);
                                                    jsonObject.put("win_amount", "" + win);
                                                    jsonObject.put("refer_id", referralCode);
                                                    jsonArray.put(jsonObject);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // The setting check runs before the lists are cleared,
                                            // but it only needs jsonArray, which was fully built
                                            // above.
                                            checkGameSetting(g_id);
                                            Log.e("value", String.valueOf(jsonArray));
                                            // Clears the helper lists and the crossing and game
                                            // maps; game_data itself is kept, so pressing play
                                            // again rebuilds the same jantri entries.
                                            number.clear();
                                            data2.clear();
                                            if (game != null) {
                                                game.clear();
                                            }
                                        } else if (selectedRadioButton.getText().toString().equals("Crossing")) {
                                            // Crossing rows all use jantri_bhav: with rate 90 a
                                            // row of 10 gets win_amount 900, and both flags are
                                            // "No".
                                            int total_amnt;
                                            String sh2, sh1;
                                            jsonArray = new JSONArray();
                                            int win;
                                            for (int j = 0; j < cross_data.size(); j++) {
                                                JSONObject jsonObject = new JSONObject();
                                                try {
                                                    Log.d("sadd", String.valueOf(j));
                                                    total_amnt = Integer.parseInt(cross_data.get(j).getPrice());
                                                    win = total_amnt * jantri_bhav;
                                                    sh2 = "No";
                                                    sh1 = "No";
                                                    Calendar c = Calendar.getInstance();
                                                    SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                                    String formattedDate = dt.format(c.getTime());
                                                    jsonObject.put("datee", formattedDate);
                                                    jsonObject.put("game_id", g_id);
                                                    jsonObject.put("user_id", id);
                                                    jsonObject.put("user_name", name);
                                                    jsonObject.put("number", cross_data.get(j).getNumber());
                                                    jsonObject.put("amount", cross_data.get(j).getPrice());
                                                    jsonObject.put("ah", sh2);
                                                    jsonObject.put("bh", sh1);
                                                    jsonObject.put("win_amount", win + "");
                                                    jsonObject.put("refer_id", referralCode);
                                                    jsonArray.put(jsonObject);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }


                                            checkGameSetting(g_id);
                                            Log.e("value", String.valueOf(jsonArray));
                                        } else {
                                            // Number-range and open rows are built exactly as
                                            // crossing rows, from whatever cross_data currently
                                            // holds.
                                            int total_amnt;
                                            int win;
                                            String sh2, sh1;
                                            jsonArray = new JSONArray();
                                            for (int j = 0; j < cross_data.size(); j++) {
                                                JSONObject jsonObject = new JSONObject();
                                                try {
                                                    Log.d("sadd", String.valueOf(j));
                                                    total_amnt = Integer.parseInt(cross_data.get(j).getPrice());
                                                    win = total_amnt * jantri_bhav;
                                                    sh2 = "No";
                                                    sh1 = "No";
                                                    Calendar c = Calendar.getInstance();
                                                    SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                                    String formattedDate = dt.format(c.getTime());
                                                    jsonObject.put("datee", formattedDate);
                                                    jsonObject.put("game_id", g_id);
                                                    jsonObject.put("user_id", id);
                                                    jsonObject.put("user_name", name);
                                                    jsonObject.put("number", cross_data.get(j).getNumber());
                                                    jsonObject.put("amount", cross_data.get(j).getPrice());
                                                    jsonObject.put("ah", sh2);
                                                    jsonObject.put("bh", sh1);
                                                    jsonObject.put("win_amount", win + "");
                                                    jsonObject.put("refer_id", referralCode);
                                                    jsonArray.put(jsonObject);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            checkGameSetting(g_id);
                                            Log.d("value", String.valueOf(jsonArray));
                                        }
                                    }
                                }

                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Check_Bhav> call, Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(Game_Activity.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
       }catch (Exception e){
           e.printStackTrace();
           Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();
           dialog.dismiss();
       }
    }

    /**
     * Applies the plain closing-time rule: opens the popup while now is at or before closing and
     * differs from it, otherwise starts Home_Activity2; a null time does nothing.
     */
    private void startEndTimeCheck(){
        if (time!=null) {

            String[] timeParts = time.split(" ");
            String closingTime = timeParts[3];
            String[] closingParts = closingTime.split(":");
            String closingDigits = closingParts[0] + closingParts[1] + closingParts[2];
            int closing = Integer.parseInt(closingDigits);
            String nowTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
            String nowDigits = new SimpleDateFormat("HHmmss", Locale.ENGLISH).format(new Date());
            int now = Integer.parseInt(nowDigits);
            Log.e(TAG, "run: " + time + "\n" + nowTime + "\n" + nowDigits + "\n" + closing + "\n" + closingParts);
            if (!nowTime.matches(closingTime) && closing >= now) {
                playgame();
            } else {
                Log.i("TAG", "run: thread close");
                i = 1;
                startActivity(new Intent(Game_Activity.this, Home_Activity2.class));
            }
        }
    }

    /**
     * Returns false and sends the user home once now is at or past closing, e.g. closing
     * "18:30:00" at 18:30:00 gives 183000 >= 183000. A parse failure is logged and counts as open;
     * time must not be null.
     */
    private boolean checkGameTime(){

        String[] timeParts = time.split(" ");
        String closingTime = timeParts[3];
        String nowDigits = new SimpleDateFormat("HHmmss", Locale.US).format(new java.util.Date());
        Log.e(TAG, "checkGameTime: "+time+"\n"+closingTime+"\n"+nowDigits);
        try {
            // Dropping the colons turns "18:30:00" into "183000", comparable with the HHmmss clock
            // digits.
            closingTime = closingTime.replace(":","");
            int now = Integer.parseInt(nowDigits);
            int closing = Integer.parseInt(closingTime);

            if (now >= closing) {
                Log.i("TAG", "run: thread close");
                Toast.makeText(Game_Activity.this, "Game Closed", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(Game_Activity.this, Home_Activity2.class));
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Fills the jantri grid with labels "01" through "99" and then "100", one Model per number,
     * with a parallel ItemDatamodel list holding the same value twice.
     */
    void getnumber() {
        data = new ArrayList<Model>();
        data1 = new ArrayList<ItemDatamodel>();
        for (int i = 1; i <= 100; i++) {
            if (i < 10) {
                itemDatamodel = new ItemDatamodel(i, i);
                data1.add(itemDatamodel);
                data.add(new Model("0" + i));
            } else {
                itemDatamodel = new ItemDatamodel(i, i);
                data1.add(itemDatamodel);
                data.add(new Model( "" + i));
            }
        }

        // The "jantri" tag is passed to Game_Adapter, the same adapter class that serves the andr
        // and bhr grids with their own tags.
        adapter = new Game_Adapter(data, this, this, "jantri");
        game_recy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds ten labels, "1" through "9" and then "0", shared by the andr and bhr grids.
     */
    void andrnumber() {
        data = new ArrayList<Model>();
        data1 = new ArrayList<ItemDatamodel>();

        for (int i = 1; i <= 10; i++) {
            // The tenth cell is labelled "0", so the grid reads 1 to 9 then 0.
            if (i == 10) {
                itemDatamodel = new ItemDatamodel(i, 0);
                data1.add(itemDatamodel);
                data.add(new Model(  "0"));
            } else {
                data1.add(itemDatamodel);
                data.add(new Model( "" + i));
            }
        }
        // Both grids use the same data list with different tags; the adapter field keeps only the
        // bhr adapter.
        adapter = new Game_Adapter(data, this, this, "andr");
        andr_recy.setAdapter(adapter);
        adapter = new Game_Adapter(data, this, this, "bhr");
        bhr_recy.setAdapter(adapter);
    }

    /**
     * Builds and shows the confirm popup with the game name and the balance from getdata; the
     * popup can only be closed by its buttons because it is not cancelable.
     */
    @SuppressLint("SetTextI18n")
    void playgame() {
        li = LayoutInflater.from(this);
        promptsView = li.inflate(R.layout.play_popup, null);

        TextView gameNameTitle = promptsView.findViewById(R.id.game_name_title);
        gameNameTitle.setText(gameName);
        TextView view_bal = promptsView.findViewById(R.id.view_bal);
        TextView cancel_button = promptsView.findViewById(R.id.cancel_button);
        TextView confirm_button = promptsView.findViewById(R.id.confirm_button);
        // bal is read when the popup is built; a balance arriving later is not shown here but is
        // used by the check on confirm.
        view_bal.setText("Your Balance is : " + bal + "/-");
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Log.d("sadhjs",ttl+","+bal);
                // Blocks a stake above the known balance: bal 500 with ttl 600 shows the toast and
                // posts nothing.
                if (bal<ttl){
                    Toast.makeText(getApplicationContext(), "Insufficient Money", Toast.LENGTH_LONG).show();
                }else {
                    // While check is false a request is already in flight or has succeeded, so a
                    // further tap just closes the popup.
                    if (check) {
                        check = false;
                        Log.e(TAG, "onClick: I am in ");
                        dialog.show();
                        try {
                            NetworkInterface apiService = APIClient.getClient(Game_Activity.this, "register.php").create(NetworkInterface.class);
                            // Sends the whole jsonArray built by checkNewBhav as one string.
                            Call<Add_wallet_Amount> call = apiService.playgame(jsonArray.toString());
                            call.enqueue(new Callback<Add_wallet_Amount>() {
                                @Override
                                public void onResponse(Call<Add_wallet_Amount> call, Response<Add_wallet_Amount> response) {
                                    if (response.body() != null && response.body().getResult().equals("success")) {
                                        Calendar c = Calendar.getInstance();
                                        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                        String formattedDate = dt.format(c.getTime());
                                        // On success the played games view for today and this game
                                        // replaces the container, and check stays false so the
                                        // same batch cannot be sent again from this screen.
                                        openFragment(new My_Playgame(formattedDate, g_id));
                                        if (alertDialog.isShowing())
                                            alertDialog.dismiss();
                                    } else {
                                        // A non-success reply re-arms the button so the user can
                                        // retry.
                                        check = true;
                                    }
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFailure(Call<Add_wallet_Amount> call, Throwable t) {
                                    check = true;
                                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            check = true;
                            Toast.makeText(getApplicationContext(), "" + e.toString(), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }else {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        ImageView close = promptsView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog.isShowing())
                    alertDialog.dismiss();

            }
        });
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.DialogTheme);
        alertDialogBuilder.setView(promptsView);
        alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        // The window layout is set after create so the popup spans the screen width and wraps its
        // height.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        alertDialog.show();
    }

    /**
     * Sets the jantri part of the stake and recomputes ttl from all three parts: jn 50, andr 20,
     * bhr 0 gives 70. op must parse as an int.
     */
    public void totalamount(String op) {
        jn = Integer.parseInt(op);

        // Integer addition runs before the string concatenation, so the field shows the sum, not
        // the digits side by side.
        total.setText(jn + andr + bhr + "");
        ttl = 0;
        ttl = jn + andr + bhr;
    }

    /**
     * Same recomputation for the andr part; the other two parts keep their last values.
     */
    public void andrtotal(String op) {
        andr = Integer.parseInt(op);
        total.setText(jn + andr + bhr + "");
        ttl = 0;
        ttl = jn + andr + bhr;
    }

    /**
     * Same recomputation for the bhr part.
     */
    public void bhrtotal(String op) {
        bhr = Integer.parseInt(op);
        total.setText(jn + andr + bhr + "");
        ttl = 0;
        ttl = jn + andr + bhr;
    }

    /**
     * Loads the wallet balance into bal; on failure bal keeps its previous value.
     */
    void getdata() {
        dialog.show();
        try {
            NetworkInterface apiService = APIClient.getClient(this,"register.php").create(NetworkInterface.class);
            Call<Wallet_balance> call = apiService.wallet_check(id);

            call.enqueue(new Callback<Wallet_balance>() {
                @Override
                public void onResponse(Call<Wallet_balance> call, Response<Wallet_balance> response) {
                    if (response.body() != null && response.body().getRes().equals("success")) {

                        int b = 0;
                        // A missing wallet is treated as a balance of 0, which then fails any
                        // confirm with a positive ttl.
                        if (response.body().getWallet() == null) {
                            Log.e(TAG, "onResponse: wallet null");
                        } else {
                            // A wallet that is not a whole number throws here, inside the
                            // callback, outside the surrounding try.
                            b = Integer.parseInt(response.body().getWallet());
                        }
                        bal = b;
                    }
                    // Wrapped so a dismiss after the window has gone does not crash the callback.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<Wallet_balance> call, Throwable t) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            try {
                dialog.dismiss();
            } catch (Exception ex) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the container content and adds the change to the back stack, so Back returns to the
     * game screen.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Removes the row at pos and recomputes ttl as row count times total_amnt, which holds because
     * each add handler gives every row the same amount: four rows of 10 minus one gives 30.
     */
    public void setCross_data(int pos, int total_amnt) {
        cross_data.remove(pos);

        ttl = 0;
        ttl = cross_data.size() * total_amnt;
        total.setText(ttl + "");

        // Rebinds the list of the current mode by radio label: "Crossing", "Open", or otherwise
        // the number-range list.
        int selectedId = parentgrp.getCheckedRadioButtonId();
        selectedRadioButton = findViewById(selectedId);
        if (selectedRadioButton.getText().toString().equals("Crossing")) {
            cross_rcy.setAdapter(new Cross_Adapter(cross_data, Game_Activity.this, Game_Activity.this));
        } else if (selectedRadioButton.getText().toString().equals("Open")) {
            open_rcy.setAdapter(new Cross_Adapter(cross_data, Game_Activity.this, Game_Activity.this));
        } else {
            no_to_no_rcy.setAdapter(new Cross_Adapter(cross_data, Game_Activity.this, Game_Activity.this));
        }
    }

    @Override
    public void onBackPressed() {
        // Called before finish so the normal back handling runs first; finish then closes the
        // screen even when the press only popped a fragment.
        super.onBackPressed();
        i = 10;
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CheckTime.SettingCheck decides whether this screen may stay in front; when it returns
        // false Home_Activity2 is started on top without finishing this one.
        CheckTime checkTime = new CheckTime(this);
        if (!checkTime.SettingCheck()){
            startActivity(new Intent(this,Home_Activity2.class));
        }
    }

    @Override
    protected void onRestart() {
        // A return from the stopped state runs this check and then the one in onResume.
        super.onRestart();
        CheckTime checkTime = new CheckTime(this);
        if (!checkTime.SettingCheck()){
            startActivity(new Intent(this,Home_Activity2.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the version listener so Firebase stops calling finish on a destroyed screen;
        // updateRef is set whenever updateListener is.
        if (updateListener != null)
            updateRef.removeEventListener(updateListener);
    }
}
