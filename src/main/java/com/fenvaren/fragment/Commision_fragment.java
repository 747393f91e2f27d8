/*
 * Shows a list of commission entries for the stored user id. onCreateView reads the id from
 * preferences and sets up the list and a blocking progress dialog, then calls getcommission.
 * getcommission enqueues the request, and a response whose result is "success" installs an adapter
 * over the returned data. The dialog is dismissed on every path: after a response, on failure, or
 * when building the request throws.
 */
package com.fenvaren.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.adapter.Commison_adpter;
import com.fenvaren.model.Commission_data;
import com.fenvaren.model.Model;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Commision_fragment extends Fragment {
    RecyclerView commision_recy;
    List<Model> data;
    ProgressDialog dialog;
    /**
     * The user id from the "id" preferences file, or "" when nothing is stored. It stays null if
     * there was no activity.
     */
    String id;
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commision_fragment, container, false);
       if(getActivity()!=null) {
            sharedPreferences = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE);
            id = sharedPreferences.getString("id", "");
        }
        commision_recy = view.findViewById(R.id.commision_recy);
        // The RecyclerView needs a layout manager before it can show any items.
        commision_recy.setLayoutManager(new LinearLayoutManager(getActivity()));

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        // Not cancelable, so the dialog blocks input until a callback or the catch block dismisses
        // it.
        dialog.setCancelable(false);



        getcommission();

        return view;
    }

    void getdata(){
        data = new ArrayList<>();
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));
        data.add(new Model(""));


    }

    void getcommission(){

        dialog.show();
        try {
            NetworkInterface apiService = APIClient.getClient(getActivity(),"commssion.php").create(NetworkInterface.class);
            Call<Commission_data> call = apiService.commssion(id);
            // Runs the request asynchronously, and Retrofit on Android delivers the callbacks on
            // the main thread.
            call.enqueue(new Callback<Commission_data>() {
                @Override
                public void onResponse(Call<Commission_data> call, Response<Commission_data> response) {


                    // body() is null for a non-2xx HTTP status. In that case, and on a
                    // non-"success" result, no adapter is set and the list stays empty.
                    if (response.body() != null) {

                        if (response.body().getResult().equals("success")) {

                                // Each successful call replaces the adapter with a new one over
                                // the returned data.
                                commision_recy.setAdapter(new Commison_adpter(response.body().getData(), getActivity()));



                        }

                    }

                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<Commission_data> call, Throwable t) {

                    dialog.dismiss();
                    if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the request reach this block.
            // Network errors go to onFailure instead.
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }
}
