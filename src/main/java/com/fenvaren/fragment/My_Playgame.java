/*
 * Shows a user's play history for one date and one game, fetched from play_game_history.php into
 * the recy list. The date label and date picker feed showDate, which sets datee. The game_name
 * label opens a dialog whose list is loaded by getdata, and getname sets g_id from a chosen entry.
 * The search button sends id, datee and g_id through my_play_game. When a non-empty g_id is passed
 * in, checkGameSetting queries setting.php first and may move datee back one day before loading
 * the history. All three requests share one progress dialog.
 */
package com.fenvaren.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.Home_Activity2;
import com.fenvaren.R;
import com.fenvaren.adapter.Game_Name_Adapter;
import com.fenvaren.adapter.My_Playgame_Adapter;
import com.fenvaren.model.Check_Setting_Module;
import com.fenvaren.model.Model;
import com.fenvaren.model.My_play_game_res;
import com.fenvaren.model.Play_game_result;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class My_Playgame extends Fragment {
    private static final String TAG = "My_Playgame";
    ProgressDialog dialog;
    ImageView search;
    TextView date,game_name;
    RecyclerView recy,game_recy;
    LayoutInflater li;
    View promptsView;
    AlertDialog alertDialog;
    /**
     * An empty g_id means no game is chosen yet; onCreateView runs the setting check only when it
     * is non-empty, and the value is sent unchanged as the history request's game argument.
     */
    String g_id="";
    List<Model> data;
    SharedPreferences sharedPreferences;
    String id;
    String dayy,monthh;
    String name,mob;
    private int year;
    private int day;
    private int month;
    private Calendar calendar;
    private DatePicker datePicker;
    /**
     * DatePicker months run 0-11, so one is added before showDate, which expects 1-12; the
     * listener updates only datee and the label, not the year, month and day fields.
     */
    private final DatePickerDialog.OnDateSetListener myDateListener = new
            DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                    showDate(selectedYear, selectedMonth+1, selectedDay);
                }
            };

    /**
     * Request date in yyyy-MM-dd form; showDate, the picker listener and checkGameSetting all
     * overwrite it, and my_play_game reads it.
     */
    String datee;
    String gameOpenTime,gameClosingTime;
    public My_Playgame() { }

    /**
     * A date passed here is replaced in onCreateView, because showDate runs with today's date
     * before any request reads datee.
     */
    public My_Playgame(String datee1, String g_id) {
        datee=datee1;
        this.g_id=g_id;
    }

    public My_Playgame(String datee, String g_id, String gameClosingTime, String gameOpenTime) {
        this.datee=datee;
        this.g_id=g_id;
        this.gameClosingTime=gameClosingTime;
        this.gameOpenTime=gameOpenTime;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_my__playgame, container, false);
        // The id comes from the private preferences file "id" and stays null if there is no
        // activity, or "" if nothing is stored; it is the first argument of every history request.
        if(getActivity()!=null) {
            sharedPreferences = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE);
            id = sharedPreferences.getString("id", "");
        }
        date=v.findViewById(R.id.date);
        search=v.findViewById(R.id.search);
        recy=v.findViewById(R.id.recy);
        // One non-cancelable dialog serves the setting, game list and history requests, so the
        // screen waits until a callback dismisses it.
        dialog=new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        game_name=v.findViewById(R.id.game_name);
        game_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                game();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              my_play_game();
            }
        });
        // Today's date seeds the label, datee and the picker's opening values; Calendar.MONTH is
        // 0-based, hence the +1 for showDate.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        showDate(year, month+1, day);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's fields, because picking a date never updates
                // year, month or day.
                new DatePickerDialog(getActivity(), myDateListener, year, month,
                        day).show();
            }
        });

        // Without a preset game the history loads only when search is tapped.
        if(!g_id.equals("")){
            checkGameSetting(g_id);
        }
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        // Back is caught only while this view holds focus, which the two lines above request; it
        // starts Home_Activity2 and consumes the key so the default back handling does not run.
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.e("TAG", "onKey: back");
                    if (getActivity() != null) {
                        getActivity().startActivity(new Intent(getContext(), Home_Activity2.class));
                    }
                    return true;
                }
                return false;
            }
        });
        return v;
    }

    /**
     * Asks setting.php about the game; on a success reply it may adjust datee and then calls
     * my_play_game, so the history always follows the setting check and never runs in parallel
     * with it.
     */
    private void checkGameSetting(String g_id) {
        dialog.show();
        Log.e(TAG, "checkGameSetting: "+g_id );
        try {
            NetworkInterface apiService = APIClient.getClient(getActivity(),"setting.php").create(NetworkInterface.class);
            Call<Check_Setting_Module> call = apiService.check_game(g_id);
            call.enqueue(new Callback<Check_Setting_Module>() {
                @Override
                public void onResponse(Call<Check_Setting_Module> call, Response<Check_Setting_Module> response) {
                    // The reply closes the dialog here, before the history request shows it again.
                    dialog.dismiss();
                    // A null body or a non-"success" result skips the history load altogether and
                    // only shows a toast.
                    if (response.body() != null && response.body().getResult().equals("success")) {
                        Log.e(TAG, "onResponse: game id "+response.body().getData());
                        // matches("1") needs the whole string to equal "1"; any other value keeps
                        // datee as showDate set it.
                        if (response.body().getData().matches("1")) {
                            Calendar c = Calendar.getInstance();
                            // Same yyyy-MM-dd pattern as datee, so the shifted day can be stored
                            // directly.
                            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
                            String dateCurrent = dt.format(c.getTime());

                            // The AM/PM marker is read in English whatever the default locale; both
                            // cases are accepted.
                            String timeAm=new SimpleDateFormat("aa",java.util.Locale.ENGLISH).format(new Date());
                            Log.e(TAG, "onResponse: time am/pm: "+timeAm );

                            if(timeAm.matches("AM") || timeAm.matches("am")) {
                                // This uses 24-hour digits, parsed as a number without leading
                                // zeros. For example, 2:15:30 AM gives "021530", which parses as
                                // 21530 and is under 30000, and 0:05 AM gives 500.
                                String time = new SimpleDateFormat("HHmmss", java.util.Locale.getDefault()).format(new Date());
                                Log.e(TAG, "onResponse: time : " + time);

                                // Morning values in "HH" stay under 120000, so this branch stays empty.
                                if (Integer.parseInt(time) > 120000) {

                                } else {
                                    // Before 3 AM the previous day's games are shown
                                    if (Integer.parseInt(time) < 30000) {
                                        // The split day part is only logged.
                                        String[] newDate = dateCurrent.split("-");
                                        String d = newDate[2];
                                        Log.e(TAG, "onResponse: time day " + d);
                                        // Calendar.add carries across month and year borders, so
                                        // on the first of a month the result is the last day of
                                        // the previous month.
                                        c.add(Calendar.DAY_OF_MONTH, -1);
                                        String ld = dt.format(c.getTime());
                                        Log.e(TAG, "onResponse: new day " + ld);
                                        // The label now shows the yyyy-MM-dd form instead of
                                        // showDate's dd/MM/yyyy form.
                                        date.setText(ld);
                                        datee=ld;
                                    }
                                }

                            }
                        }
                        dialog.dismiss();
                        // Loads the history with datee, which is either today or the shifted day.
                        my_play_game();
                    }
                    else{
                        dialog.dismiss();
                        if (getActivity() != null) Toast.makeText(getActivity(),"Result Not found",Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onFailure(Call<Check_Setting_Module> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(),""+e.toString(),Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Pads day and month to two digits, shows dd/MM/yyyy and stores yyyy-MM-dd; for example (2024,
     * 3, 7) gives "07/03/2024" and "2024-03-07". Month must be 1-12.
     */
    private void showDate(int year, int month, int day) {
        if(day<10){
            dayy="0"+day;
            if(month<10){
                String mont="0"+month;
                date.setText(dayy+"/"+mont+"/"+year);
                datee=(year+"-"+mont+"-"+dayy);
            } else {
                date.setText(dayy+"/"+month+"/"+year);
                datee=(year+"-"+month+"-"+dayy);
            }
        }
        // Together with the branch above this covers every day value; only days under 10 get a
        // leading zero.
        if (day>=10){
            dayy=String.valueOf(day);
            if(month<10){
                Log.d("cr", String.valueOf(month));
                String mont="0"+month;
                date.setText(dayy+"/"+mont+"/"+year);
                datee=(year+"-"+mont+"-"+dayy);
            } else{
                date.setText(dayy+"/"+month+"/"+year);
                datee=(year+"-"+month+"-"+dayy);
            }
        }
    }

    /**
     * Builds the game chooser dialog; getdata fills its list asynchronously, so the dialog can
     * appear before its rows. It is not cancelable, and in this class only getname dismisses it.
     */
    void game(){
        li = LayoutInflater.from(getActivity());
        promptsView = li.inflate( R.layout.game_name, null);
        game_recy = promptsView.findViewById(R.id.game_recy);
        game_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        getdata();

        if(getActivity()!=null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            alertDialogBuilder.setView(promptsView);
            alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(false);
            // Width and gravity are set on the dialog window before show so it opens full-width
            // and centered.
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            alertDialog.show();
        }
    }

    void getdata(){
        dialog.show();
        try {
            // Same game("1") request to register.php that PlayGame uses; the list goes to
            // Game_Name_Adapter along with this fragment.
            Call<Play_game_result> call= APIClient.getClient(getActivity(),"register.php").create(NetworkInterface.class).game("1");
            call.enqueue(new Callback<Play_game_result>() {
                @Override
                public void onResponse(Call<Play_game_result> call, Response<Play_game_result> response) {
                    if (response.body() != null && response.body().getResult().equals("success")) {
                        game_recy.setAdapter(new Game_Name_Adapter(response.body().getData(),getActivity(),My_Playgame.this));

                        dialog.dismiss();
                    }
                    else{
                        dialog.dismiss();
                        if (getActivity() != null) Toast.makeText(getActivity(),"Result Not found",Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
                @Override
                public void onFailure(Call<Play_game_result> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(),""+e.toString(),Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Closes the chooser, shows the chosen name and sets g_id for the next search; it does not
     * reload the history itself.
     */
    public void getname(String name,String gid) {
        alertDialog.dismiss();
        game_name.setText(name);
        g_id=gid;
    }

    /**
     * Sends id, datee and g_id to play_game_history.php and replaces the recy adapter with the
     * reply.
     */
    void my_play_game(){
        dialog.show();
        Log.d(TAG,datee);
        try {
            NetworkInterface apiService= APIClient.getClient(getActivity(),"play_game_history.php").create(NetworkInterface.class);
            Call<My_play_game_res> call=apiService.play_game_history(id,datee,g_id);
            call.enqueue(new Callback<My_play_game_res>() {
                @Override
                public void onResponse(Call<My_play_game_res> call, Response<My_play_game_res> response) {
                    if(response.body()!=null&&response.body().getResult().equals("success")){
                        recy.setAdapter(new My_Playgame_Adapter(response.body().getData(),getActivity()));
                        dialog.dismiss();
                    }
                    else {
                        dialog.dismiss();
                        if (response.body() != null) {
                            // A non-success reply that still has a body is rendered too, so the
                            // previous list is replaced by whatever data the reply carries.
                            recy.setAdapter(new My_Playgame_Adapter(response.body().getData(),getActivity()));
                        }
                        if (getActivity() != null) Toast.makeText(getActivity(),"Result Not Found",Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
                @Override
                public void onFailure(Call<My_play_game_res> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                }
            });
        }
        catch (Exception e){
            // Catches failures while building the client or call, before any callback exists.
            e.printStackTrace();
            Toast.makeText(getActivity(),""+e.toString(),Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
}
