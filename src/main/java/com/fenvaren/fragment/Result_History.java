/*
 * Lists game results for a chosen month and year. onCreateView fills the year and month fields
 * with the current date and wires the pickers, then calls getdata. getdata sends the year text and
 * month_id to r_history.php and fills a horizontal row of game names and a list of results. Both
 * pickers share one dialog that setYear builds around the most recently inflated promptsView, so
 * each click handler must inflate that view and attach an adapter before calling it.
 * getyear(String) and getmonth take the picked values, update the fields and close the dialog. The
 * search icon then runs getdata with those values.
 */
package com.fenvaren.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.adapter.Custom_Gmae_History;
import com.fenvaren.adapter.Game_history_month_adapter;
import com.fenvaren.adapter.Game_result_year_adpter;
import com.fenvaren.adapter.Result_history_Adapter;
import com.fenvaren.model.Model;
import com.fenvaren.model.Model1;
import com.fenvaren.model.game_history_res;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Result_History extends Fragment {
    TextView month,year;
    AlertDialog alertDialog;
    ImageView search;
    RecyclerView game_name_recy,game_recy;
    RecyclerView result_history_recy;

    LayoutInflater li;
    View promptsView;
    /**
     * Shared list that the year picker, the placeholder builder and each successful response fill;
     * each of them replaces it with a new list rather than appending.
     */
    List<Model> data;
    ProgressDialog dialog;
    /**
     * yer only seeds the year field. month_id is the two-digit month code sent to the server, kept
     * apart from the month field's displayed text.
     */
    String yer , month_id ;
    SimpleDateFormat sdf;


    public Result_History() {
        // Required empty public constructor
    }

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_result__history, container, false);

        sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        yer=sdf.format(new Date());
        // The same format pattern yields the month code; for example, a current date in June gives
        // month_id "06".
        sdf = new SimpleDateFormat("MM", Locale.getDefault());
        month_id=sdf.format(new Date());

        Log.d("sdaasd",yer+month_id);
        year=view.findViewById(R.id.year);
        search=view.findViewById(R.id.search);
        game_name_recy=view.findViewById(R.id.game_name);
        game_name_recy.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        month=view.findViewById(R.id.month);
        search.setOnClickListener(view1 -> {
            // The toast shows only when both the year text and month_id are empty; otherwise the
            // search runs with whatever values are set.
            if(year.getText().toString().isEmpty() && month_id.isEmpty()){
                Toast.makeText(getActivity(),"Select month & year" , Toast.LENGTH_SHORT).show();
            } else {
                getdata();
            }
        });

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        result_history_recy=view.findViewById(R.id.result_history_recy);
        result_history_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        game_history();

        year.setText(yer);

        // The field shows the two-digit month number, not a name, until a month is picked from the
        // dialog.
        String currentMonth = new SimpleDateFormat("MM", Locale.ENGLISH).
                format(new Date());
        month.setText(currentMonth);

        year.setOnClickListener(v -> {
            // This local int hides the year TextView field inside the handler and holds the newest
            // year offered in the picker.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            li = LayoutInflater.from(getActivity());
            promptsView = li.inflate(R.layout.game_name, null);
            game_recy = promptsView.findViewById(R.id.game_recy);
            game_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter goes on the freshly inflated list before setYear wraps promptsView in
            // the dialog.
            getyear(year);
            setYear();

        });

        month.setOnClickListener(v -> {
            li = LayoutInflater.from(getActivity());
            promptsView = li.inflate(R.layout.game_name, null);
            game_recy = promptsView.findViewById(R.id.game_recy);
            game_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
            month();
            setYear();
        });


        // First load, using the current year and month codes set above.
        getdata();
        return view;
    }

    /**
     * Builds and shows a new dialog for whichever picker view was inflated last. Because it is not
     * cancelable, Back and taps outside do not close it; getyear(String) and getmonth dismiss it.
     */
    void setYear(){
        if (getActivity() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    getActivity() , R.style.DialogTheme);

            alertDialogBuilder.setView(promptsView);

            alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(false);

            Window window = alertDialog.getWindow();
            // The window gets full width and content height before show is called.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams wlp = alertDialog.getWindow().getAttributes();
            wlp.gravity = Gravity.CENTER;
            alertDialog.show();
        }

    }


    /**
     * Lists years from yr down to 1975 inclusive, newest first; for example, yr = 1977 gives 1977,
     * 1976, 1975.
     */
    void getyear(int yr){
        data= new ArrayList<>();
        for(int i = yr;i > 1974;i--){
            Model m = new Model(""+i);
            data.add(m);
        }
        game_recy.setAdapter(new Game_result_year_adpter(data,getActivity(),this));
    }

    /**
     * Each entry pairs a display name with the two-digit code that getmonth stores in month_id.
     */
    void month(){
        List<Model1> data=new ArrayList<>();
        data.add(new Model1("January","01"));
        data.add(new Model1("feburary","02"));
        data.add(new Model1("March","03"));
        data.add(new Model1("April","04"));
        data.add(new Model1("May","05"));
        data.add(new Model1("June","06"));
        data.add(new Model1("July","07"));
        data.add(new Model1("August","08"));
        data.add(new Model1("September","09"));
        data.add(new Model1("Octuber","10"));
        data.add(new Model1("November","11"));
        data.add(new Model1("December","12"));
        game_recy.setAdapter(new Game_history_month_adapter(data,getActivity(),this));
    }


     /**
      * Fills the shared data list with five models holding empty strings; the year picker or a
      * successful response later replaces the list.
      */
     void game_history(){
        data= new ArrayList<>();
        Model m = new Model("");
        data.add(m);

        m = new Model("");
        data.add(m);

        m = new Model("");
        data.add(m);

        m = new Model("");
        data.add(m);

        m = new Model("");
        data.add(m);
    }

    /**
     * Overload that takes the picked year as text. alertDialog is assigned only in setYear, so
     * this expects the picker dialog to have been shown.
     */
    public void getyear(String yr){
        year.setText(yr);
        alertDialog.dismiss();
    }

    /**
     * The label gets the name while month_id gets the code, so the next search sends, for example,
     * "03" after March is picked.
     */
    public void getmonth(String name , String id){
        month.setText(name);
        alertDialog.dismiss();
        month_id = id;
    }

    void getdata(){
        try{
            NetworkInterface apiService =
                    APIClient.getClient(getActivity() , "r_history.php").create(NetworkInterface.class);
            Call<game_history_res> call = apiService.r_history(year.getText().toString(), month_id);
            call.enqueue(new Callback<game_history_res>() {
                @Override
                public void onResponse(Call<game_history_res> call, Response<game_history_res> response) {
                    // A null body returns without touching either list.
                    if (response.body() == null)
                        return;
                    // With status "1", game names come from the first inner list of the response
                    // and the whole nested response goes to the result adapter. Any other status
                    // clears both lists and shows a toast.
                    if(response.body().getStatus().equals("1")){
                        data = new ArrayList<>();
                        for (int i = 0; i < response.body().getResponse().get(0).size(); i++) {
                            Model m = new Model(response.body().getResponse().get(0).get(i).getGame());
                            data.add(m);
                        }
                        Custom_Gmae_History custom_gmae_history = new Custom_Gmae_History(data, getActivity(), false);
                        game_name_recy.setAdapter(custom_gmae_history);
                        result_history_recy.setAdapter(new Result_history_Adapter(response.body().getResponse(),getActivity()));
                    } else {
                        game_name_recy.setAdapter(null);
                        result_history_recy.setAdapter(null);
                        Toast.makeText(getContext(), "No Result Found", Toast.LENGTH_SHORT).show();
                    }
            }

                @Override
                public void onFailure(Call<game_history_res> call, Throwable t) {
                    // Checked because the fragment may be detached by the time the failure
                    // arrives.
                    if (getContext() != null)
                        Toast.makeText(getContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
                }
            });
        }  catch (Exception e) {
            // Catches errors raised while building the client or call. This method shows no
            // loader, so there is nothing to dismiss here.
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
