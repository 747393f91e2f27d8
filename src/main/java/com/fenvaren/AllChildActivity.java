/*
 * Lists the children linked to the logged-in user's stored id. onCreate reads the id, sets up a
 * vertical RecyclerView, and calls getData at start and again on each swipe-to-refresh. getData
 * sends the id to all_child through Retrofit. If the result is "success", it shows the returned
 * data in a new adapter; otherwise it toasts the server's message. Both callbacks stop the refresh
 * spinner.
 */
package com.fenvaren;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvaren.adapter.AllChildAdapter;
import com.fenvaren.model.Profile_data;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllChildActivity extends AppCompatActivity {

    String id;
    SharedPreferences sharedPreferences;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipe_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_child);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        sharedPreferences = getSharedPreferences("id",MODE_PRIVATE);
        // Defaults to "" when no id is stored, and the request is still sent with that empty id.
        id = sharedPreferences.getString("id","");

        recyclerView = findViewById(R.id.list_of_user);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipe_layout = findViewById(R.id.swipe_layout);
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        getData();

    }

    public void  getData(){

        NetworkInterface networkInterface = APIClient.getClient(this,"all_child.php").create(NetworkInterface.class);
        Call<Profile_data> call = networkInterface.all_child(id);
        call.enqueue(new Callback<Profile_data>() {
            @Override
            public void onResponse(@NotNull Call<Profile_data> call, @NotNull Response<Profile_data> response) {
                // A null body, for example from an error response, skips the list update but still
                // stops the spinner below.
                if (response.body()!=null){
                    if(response.body().getResult().equals("success")){
                        // A new adapter on each load replaces the whole list rather than merging
                        // the rows.
                        AllChildAdapter adapter = new AllChildAdapter(AllChildActivity.this,response.body().getData());
                        recyclerView.setAdapter(adapter);
                    }else {
                        // The "" prefix turns a null message into the text "null" instead of
                        // failing.
                        Toast.makeText(AllChildActivity.this, ""+response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                swipe_layout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NotNull Call<Profile_data> call, @NotNull Throwable t) {
                // Stops the spinner first so a network failure does not leave it running.
                swipe_layout.setRefreshing(false);
                Toast.makeText(AllChildActivity.this, ""+t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
