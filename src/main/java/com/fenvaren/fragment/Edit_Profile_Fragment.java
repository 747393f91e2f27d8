/*
 * Shows the stored user's profile and lets the first and last names be changed. onCreateView reads
 * the user id, sets up the dialog and the submit button, and calls getdata to fill the fields from
 * the profile request. submitdata sends the edited names with the same id. When the result is
 * "success", it shows the server message and swaps in Profile_fragment through openFragment. Both
 * requests share one progress dialog, and each request's callbacks dismiss it.
 */
package com.fenvaren.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;
import com.fenvaren.R;
import com.fenvaren.model.Add_wallet_Amount;
import com.fenvaren.model.Profile_data;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Edit_Profile_Fragment extends Fragment {
    /**
     * Log tag, used when openFragment has no activity to work with.
     */
    private static final String TAG ="Edit_Profile_Fragment" ;
    /**
     * name shows the first and last name joined by a space, and both username and mob show the
     * mobile number.
     */
    TextView name, username, mob, first_name, last_name, city;
    ProgressDialog dialog;
    SharedPreferences sharedPreferences;
    /**
     * The user id from the "id" preferences file, or "" when none is stored. It is sent with both
     * requests and stays null if there was no activity.
     */
    String id;

    MaterialButton submit;

    public Edit_Profile_Fragment() {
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
        View view = inflater.inflate(R.layout.fragment_edit__profile_, container, false);

        if(getActivity()!=null) {
            sharedPreferences = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE);
            id = sharedPreferences.getString("id", "");
        }

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);

         name = view.findViewById(R.id.name);
         username = view.findViewById(R.id.username);
         first_name = view.findViewById(R.id.first_name);
         last_name = view.findViewById(R.id.last_name);
        mob = view.findViewById(R.id.mob);
        submit = view.findViewById(R.id.submit);

        // Submit can be pressed before getdata's response arrives. In that case it sends whatever
        // the name fields hold at that moment.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                submitdata();

            }
        });

        // The profile is requested again every time the view is created, for example when coming
        // back from the back stack.
        getdata();

        return view;
    }

    void getdata(){
        dialog.show();
        try {
            NetworkInterface apiService = APIClient.getClient(getActivity(), "profile_view.php").create(NetworkInterface.class);
            Call<Profile_data> call = apiService.profile_view(id);
            call.enqueue(new Callback<Profile_data>() {
                @Override
                public void onResponse(Call<Profile_data> call, Response<Profile_data> response) {


                    if (response.body() != null) {
                        // The comparison is exact and case-sensitive. Any other result, or a null
                        // body, leaves the fields unfilled and only dismisses the dialog.
                        if (response.body().getResult().equals("success")) {

                            // Reads only the first record. For example, a first name "A" and a
                            // last name "B" give "A B".
                            String n = response.body().getData().get(0).getpFName() + " " + response.body().getData().get(0).getpLName();

                            name.setText(n);
                            username.setText(response.body().getData().get(0).getpMobile());
                            mob.setText(response.body().getData().get(0).getpMobile());
                            first_name.setText(response.body().getData().get(0).getpFName());
                            last_name.setText(response.body().getData().get(0).getpLName());





                        }
                    }
                    // Dismissed after every response, whether or not the fields were filled.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<Profile_data> call, Throwable t) {

                    dialog.dismiss();
                    if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }

    /**
     * Sends only the current text of first_name and last_name, together with the id. The name,
     * username and mob fields are not sent.
     */
    void submitdata(){

        dialog.show();
        try {
            NetworkInterface apiService = APIClient.getClient(getActivity(), "profile_edit.php").create(NetworkInterface.class);
            Call<Add_wallet_Amount> call = apiService.profile_edit(id, first_name.getText().toString(), last_name.getText().toString());
            call.enqueue(new Callback<Add_wallet_Amount>() {
                @Override
                public void onResponse(Call<Add_wallet_Amount> call, Response<Add_wallet_Amount> response) {


                    if (response.body() != null) {
                        // Without a "success" result, the fragment stays in place and only the
                        // dialog is dismissed.
                        if (response.body().getResult().equals("success")) {
                            if (getActivity() != null) Toast.makeText(getActivity(), ""+response.body().getMsg(), Toast.LENGTH_LONG).show();

                            // Navigation happens before the dismiss below, and the dismiss still
                            // runs afterwards.
                            openFragment(new Profile_fragment());

                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<Add_wallet_Amount> call, Throwable t) {

                    dialog.dismiss();
                    if (getActivity() != null) Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }
    /**
     * Replaces whatever is in the activity's container with the given fragment, and adds the
     * change to the back stack so Back returns here.
     */
    public void openFragment(Fragment fragment) {
        if (getActivity() != null) {

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null);
            // Allowing state loss lets the commit run from an asynchronous callback even after the
            // activity saved its state. If that state is later restored, this change can be lost.
            transaction.commitAllowingStateLoss();
        } else {
            Log.e(TAG, "openFragment: activity null");
        }
    }
}
