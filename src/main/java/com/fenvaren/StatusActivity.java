/*
 * Lists the signed-in user's pending withdrawals in a RecyclerView, fetched once by posting the
 * stored user id. While the screen is open it also watches the user's Firebase update node. It
 * closes itself when the version published there does not match the app's version name. The
 * listener is added in onCreate only for a signed-in user and removed in onDestroy.
 */
package com.fenvaren;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.fenvaren.adapter.StatusAdapter;
import com.fenvaren.halper.Api;
import com.fenvaren.halper.UpdateFirebase;
import com.fenvaren.model.StatusModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatusActivity extends AppCompatActivity {
    private DatabaseReference updateRef;
    private ValueEventListener updateListener;
    private static final String TAG = "StatusActivity";
    /**
     * Backing list shared with statusAdapter; rows are appended and the adapter is notified for
     * each insert.
     */
    List<StatusModule> list = new ArrayList<>();
    StatusAdapter statusAdapter;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);

        // requireNonNull makes a missing action bar fail here at startup.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("Pending Status");

        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            updateRef = UpdateFirebase.getUserUpdated(FirebaseAuth.getInstance().getCurrentUser().getUid());
            updateListener = updateRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // The node's value is cast to a String map, and only the "url" and "v" keys
                    // are read.
                    if (dataSnapshot.getValue() != null) {
                        @SuppressWarnings("unchecked") Map<String, String> map = (Map<String, String>)
                                dataSnapshot.getValue();
                        if (map != null) {
                            String url = map.get("url");
                            String v_code = map.get("v");
                            if (v_code != null) {
                                // matches treats v as a regular expression over the whole version
                                // name. So "1.2" matches "1.2" and also "1x2", because '.' matches
                                // any character. Any non-match closes the screen; a missing v
                                // leaves it open.
                                if (!BuildConfig.VERSION_NAME.matches(v_code)) {
                                    finish();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    Toast.makeText(StatusActivity.this, "" + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Same "id" preference written at registration; an empty string is posted if it was never
        // stored.
        id = getSharedPreferences("id", MODE_PRIVATE).getString("id", "");
        statusAdapter = new StatusAdapter(this, list);
        RecyclerView status_view = findViewById(R.id.list_of_status);
        status_view.setAdapter(statusAdapter);
        status_view.setLayoutManager(new LinearLayoutManager(this));
        getStatusList();
    }

    private void getStatusList() {
        // The POST body holds only user_id.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("user_id", id);
        String url = "https://api-host.example/api/pending-withdrawal.php";
        Api.call(StatusActivity.this, TAG, postData, url,
                new Api.ApiResponse() {
                    @Override
                    public void onSuccess(JSONArray response) {
                        super.onSuccess(response);

                        if (response != null) {
                            try {
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject jsonObject = response.getJSONObject(i);
                                    StatusModule statusModule = new StatusModule(jsonObject);
                                    // Rows already present, as judged by StatusModule's equals,
                                    // are skipped, so a repeated fetch would not duplicate them.
                                    if (!list.contains(statusModule)) {
                                        list.add(statusModule);
                                        // The row was absent before being appended, so indexOf
                                        // returns the last position.
                                        statusAdapter.notifyItemInserted(list.indexOf(statusModule));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.e(TAG, "onSuccess: is empty");
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        Toast.makeText(StatusActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, marking all as handled.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // updateRef is set together with updateListener, so this null check covers both.
        if (updateListener != null)
            updateRef.removeEventListener(updateListener);
    }
}
