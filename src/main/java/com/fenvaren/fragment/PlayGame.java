/*
 * Lists games from the game("1") request to register.php in game_recy, then reloads that list once
 * a minute. A Timer fires first at the start of the next clock minute and then every 60000 ms. Its
 * runs call getdata on the Timer thread, so all view and dialog work is posted through the
 * captured activity. Tapping playgame cancels the timer and swaps in a My_Playgame with no preset
 * game. onDestroyView cancels the timer too, and each onCreateView creates a fresh one.
 */
package com.fenvaren.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.adapter.Game_List_Adapter;
import com.fenvaren.model.Model;
import com.fenvaren.model.Play_game_result;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayGame extends Fragment{
    RecyclerView game_recy;
    ProgressDialog dialog;
    TextView playgame;
    List<Model> data;
    /**
     * Created in onCreateView and cancelled in openFragment and onDestroyView; a cancelled Timer
     * cannot take new tasks, hence a new one per view.
     */
    Timer newTimer;

    public PlayGame() { }

    private static final String TAG = "PlayGame";
    /**
     * Held so that getdata, running on the timer thread, can post UI work with runOnUiThread.
     */
    public Activity activity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_play_game, container, false);
        activity=getActivity();

        game_recy=v.findViewById(R.id.game_recy);
        playgame=v.findViewById(R.id.playgame);
        dialog=new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        // The no-argument constructor leaves g_id empty, so My_Playgame skips its setting check
        // and waits for a search.
        playgame.setOnClickListener(v1 -> openFragment(new My_Playgame()));
        game_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Immediate first load; the timer handles later ones.
        getdata();

        // First refresh at the start of the next minute, then every minute
        Calendar c = Calendar.getInstance();
        // "hh" is the 12-hour clock, 01-12; for example 10:45:20 gives h "10", m "45" and
        // nextMinute 46, and time "10:46:00" is only logged.
        DateFormat dateFormat =
                new SimpleDateFormat("hh:mm:ss", java.util.Locale.getDefault());
        String getCurrentTime = dateFormat.format(c.getTime());
        String[] timeParts=getCurrentTime.split(":");
        String h=timeParts[0];
        String m=timeParts[1];
        int nextMinute=Integer.parseInt(m)+1;
        String time=h+":"+nextMinute+":"+"00";
        Log.e(TAG, "onCreateView:  current time by sdf: "+getCurrentTime +" new Time: "+time);
        Date date = new Date();
        // Starts at the current instant, so date and AM/PM stay unchanged and only hour, minute
        // and second are replaced.
        Calendar firingCal = Calendar.getInstance();
          // "hh" prints 12 for the twelve o'clock hour, which is 0 in the 0-11 HOUR field.
          firingCal.set(Calendar.HOUR, Integer.parseInt(h) % 12);
          // Calendar is lenient, so a minute of 60 rolls into the next hour. For example, 10:59:40
          // yields nextMinute = 60, which fires at 11:00:00.
          firingCal.set(Calendar.MINUTE, nextMinute);
          firingCal.set(Calendar.SECOND, 0);

        long intendedTime = firingCal.getTimeInMillis();

        date.setTime(intendedTime);
        Log.e(TAG, "onCreateView: time: "+date.getTime() );

        try{
        newTimer = new Timer();
                // schedule with a Date runs at once if that time has already passed, then repeats
                // with fixed delay every 60 * 1000 = 60000 ms.
                newTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, not the UI thread.
                        if(activity!=null) {
                            getdata();
                        }
                    }
                },date,60*1000);
         } catch (Exception e)
         {
             e.printStackTrace();
         }
        return v;
    }

    /**
     * Can be called from the UI thread or the timer thread. Each dialog call is wrapped in try
     * because the activity window may already be gone when a posted task runs.
     */
    void getdata(){
        if(activity!=null) {
            activity.runOnUiThread(() -> {
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            try {
                Call<Play_game_result> call = APIClient.getClient(getActivity(), "register.php").create(NetworkInterface.class).game("1");
                call.enqueue(new Callback<Play_game_result>() {
                    @Override
                    public void onResponse(Call<Play_game_result> call, Response<Play_game_result> response) {
                        if (response.body() != null && response.body().getResult().equals("success")) {
                            activity.runOnUiThread(() -> {
                                // Item clicks do nothing in this list; only playgame navigates.
                                game_recy.setAdapter(new Game_List_Adapter(response.body().getData(), getActivity()) {
                                    @Override
                                    protected void onItemClick(int pos, String g_id, String gameClosingTime, String g_name, String game_opening_time) {
                                    }
                                });

                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });

                        } else {
                            activity.runOnUiThread(() -> {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();

                            });

                        }

                        // Runs after either branch.
                        activity.runOnUiThread(() -> dialog.dismiss());
                    }

                    @Override
                    public void onFailure(Call<Play_game_result> call, Throwable t) {
                        activity.runOnUiThread(() -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_LONG).show();

                        });

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();

                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "" + e.toString(), Toast.LENGTH_SHORT).show();

                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            }
        }
    }


    /**
     * Cancels the timer before replacing the container so refreshes stop while this fragment is
     * off screen; the back stack entry lets back return here, where onCreateView starts a new
     * timer.
     */
    public void openFragment(Fragment fragment) {
        if(getActivity()!=null) {
            newTimer.cancel();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new timer when the view comes back.
        if (newTimer != null) newTimer.cancel();
    }
}
