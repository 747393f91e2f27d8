/*
 * Shows the user's wallet statement in a vertical list. onCreate reads the stored user id, builds
 * a blocking progress dialog and the list, and then calls getstatement. getstatement sends the id
 * to the withdrawal-history endpoint and puts the returned records into a Statement_Adapter. Every
 * outcome of the request closes the dialog again.
 */
package com.fenvaren;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.Constant.AppUrls;
import com.fenvaren.adapter.Statement_Adapter;
import com.fenvaren.model.Wallet_History;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Wallet_History_Activity extends AppCompatActivity {
    String name,mob,id;

    RecyclerView statement_recy;
    ProgressDialog dialog;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet__history_);
        getSupportActionBar().hide();

        // The id is read from the preferences file named "id". If the key is missing, the empty
        // string is stored and is still sent with the request.
        sharedPreferences = getSharedPreferences("id", MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");
        Log.d("sadhghd", id);


        statement_recy=findViewById(R.id.statement_recy);


        // The dialog cannot be cancelled, so it blocks the screen until one of the request's paths
        // dismisses it.
        dialog = new ProgressDialog(Wallet_History_Activity.this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);


        statement_recy.setLayoutManager(new LinearLayoutManager(this));

        // This call must come last, because getstatement uses both the dialog and the list's
        // layout manager.
        getstatement();

    }



    /**
     * Requests the statement for the current id asynchronously. A body becomes the list's data. A
     * missing body, such as an error status, leaves the list unchanged.
     */
    void getstatement(){

        dialog.show();
        try {
            NetworkInterface apiService =
                    APIClient.getClient(this,AppUrls.add_withdrawal_history).create(NetworkInterface.class);
            Call<Wallet_History> call = apiService.add_withdrawal_history(id);
            // Retrofit on Android runs these callbacks on the main thread, so the adapter can be
            // set directly here.
            call.enqueue(new Callback<Wallet_History>() {
                @Override
                public void onResponse(Call<Wallet_History> call, Response<Wallet_History> response) {
                    // Each response with a body replaces the adapter.
                    if (response.body() != null)
                        statement_recy.setAdapter(new Statement_Adapter(response.body().getData(), Wallet_History_Activity.this));
                    // The dialog is closed whether or not the response had a body.
                    dialog.dismiss();

                }

                @Override
                public void onFailure(Call<Wallet_History> call, Throwable t) {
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
}
