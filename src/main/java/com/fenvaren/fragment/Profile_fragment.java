/*
 * Shows the profile of the user whose id is stored in the "id" preferences file and lets that user
 * change their password. onCreateView reads the id and builds one shared loading dialog, then
 * calls getdata, which sends the id to profile_view.php and fills the text fields from the first
 * returned record. The change-password dialog compares the value saved under "change_pwd" with
 * BaseActivity2.hashPassword of the typed old password. getNewPassword then sends the new password
 * to change_pwd.php and, on a "success" reply, overwrites that saved value. Both requests show the
 * same progress dialog, and each of their callbacks dismisses it.
 */
package com.fenvaren.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;
import com.fenvaren.BaseActivity2;
import com.fenvaren.R;
import com.fenvaren.model.ChangePasswordModule;
import com.fenvaren.model.Profile_data;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile_fragment extends Fragment {
    TextView full_name,username,mob,name,city;
    MaterialButton edit,changePassword;
    SharedPreferences sharedPreferences;
    /**
     * User id read in onCreateView; it stays null if the fragment had no activity at that point,
     * and it is sent unchanged with both requests.
     */
    String id;
    ProgressDialog dialog;
    /**
     * Holds the accepted new password between the button click and the async reply, so onResponse
     * can store its hashed form.
     */
    String newPasswordToUpdate;

    /**
     * Kept as a field because the send button's click handler is created before the dialog is
     * built, and that handler must dismiss it.
     */
    AlertDialog changePasswordDialog;

    private static final String TAG = "Profile_fragment";

    public Profile_fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_fragment, container, false);
        if (getActivity() != null) {
            sharedPreferences = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE);
            id = sharedPreferences.getString("id", "");
        }

        // Built before getdata runs because getdata shows it immediately; it is not cancelable, so
        // the user waits for the reply.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        name = view.findViewById(R.id.name);
        username = view.findViewById(R.id.username);
        full_name = view.findViewById(R.id.full_name);
        mob = view.findViewById(R.id.mob);
        city = view.findViewById(R.id.city);
        edit = view.findViewById(R.id.edit);
        edit.setOnClickListener(view12 -> openFragment(new Edit_Profile_Fragment()));

        changePassword = view.findViewById(R.id.change_password);
        changePassword.setOnClickListener(view1 -> showChangePasswordDilog());

        // Runs each time the view is created, including when Back returns here from the edit
        // screen, so the shown profile is reloaded.
        getdata();
        return view;
    }

    private void showChangePasswordDilog() {
        if (getActivity() != null && getContext() != null) {
            // Current stored value to check against; if nothing was saved under change_pwd, the
            // default of a single space is used.
            String oldPassword = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE).getString("change_pwd", " ");
            AlertDialog.Builder changePasswordDialogBuilder = new AlertDialog.Builder(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.change_password_dialog, null, false);

            final EditText confirmPassword = view.findViewById(R.id.confirm_password);
            final EditText oldPasswordEditText = view.findViewById(R.id.old_password);
            final EditText newPassword = view.findViewById(R.id.new_password);
            Button sendChangePasswordRequest = view.findViewById(R.id.send_change_password_request);
            sendChangePasswordRequest.setOnClickListener(view1 -> {
                // The checks run in order: old password matches, new and confirm are non-empty and
                // equal, new differs from old. The first check that fails sets an error on its
                // field and leaves the dialog open. For example, a correct old password with new
                // "abc" and confirm "abd" marks the new-password field.
                if (!oldPasswordEditText.getText().toString().trim().isEmpty()
                        && oldPassword.equals(BaseActivity2.hashPassword(oldPasswordEditText.getText().toString().trim()))) {
                    if (!newPassword.getText().toString().trim().isEmpty()
                            && !confirmPassword.getText().toString().trim().isEmpty()
                            && confirmPassword.getText().toString().trim().equals(newPassword.getText().toString().trim())
                    ) {
                        if (!newPassword.getText().toString().trim().equals(oldPasswordEditText.getText().toString().trim())) {
                            // Saved before the request so the success callback can store it; the
                            // dialog closes right away, without waiting for the server.
                            newPasswordToUpdate = confirmPassword.getText().toString().trim();
                            getNewPassword(confirmPassword.getText().toString().trim());
                            changePasswordDialog.dismiss();
                        } else {
                            oldPasswordEditText.setError("new Password not match to old password");
                        }
                    } else {
                        newPassword.setError("password not match");
                    }
                } else {
                    oldPasswordEditText.setError("Old password is wrong");
                }
            });
            changePasswordDialogBuilder.setView(view);
            changePasswordDialog = changePasswordDialogBuilder.create();
            changePasswordDialog.show();
        }
    }


    /**
     * Sends the new password with the stored id. The local stored value changes only on a success
     * reply, so a failed or empty reply keeps the old value for the next check.
     */
    void getNewPassword(String newPassword) {
        dialog.show();
        try {
            NetworkInterface apiService =
                    APIClient.getClient(getActivity() , "change_pwd.php").create(NetworkInterface.class);
            Call<ChangePasswordModule> call = apiService.change_password(id , newPassword);
            call.enqueue(new Callback<ChangePasswordModule>() {
                @Override
                public void onResponse(Call<ChangePasswordModule> call, Response<ChangePasswordModule> response) {
                    // matches needs the whole result string to equal "success". A null body skips
                    // the update but still closes the loader below.
                    if (response.body() != null && response.body().getRes().matches("success")) {
                        // The fragment may be detached by the time the reply arrives; in that case
                        // nothing is saved.
                        if (getActivity() != null) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("id", Context.MODE_PRIVATE).edit();
                            editor.putString("change_pwd", BaseActivity2.hashPassword(newPasswordToUpdate));
                            editor.apply();
                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<ChangePasswordModule> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(getActivity() , t.getMessage() , Toast.LENGTH_LONG).show();
                }
            });
        }  catch (Exception e) {
        // Reached if building the client or call throws; errors during the request itself go to
        // onFailure instead.
        e.printStackTrace();
        Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
    }

    void getdata(){
        dialog.show();
        try{
            NetworkInterface apiService =
                    APIClient.getClient(getActivity() , "profile_view.php").create(NetworkInterface.class);
            Call<Profile_data> call = apiService.profile_view(id);
            call.enqueue(new Callback<Profile_data>() {
                @Override
                public void onResponse(Call<Profile_data> call, Response<Profile_data> response) {
                    // Only the first record of the data list is used: name and full_name both show
                    // its first name, and username and mob both show its mobile number.
                    if (response.body() != null)
                        if(response.body().getResult().equals("success")){
                            String n = response.body().getData().get(0).getpFName();
                            name.setText(n);
                                username.setText(response.body().getData().get(0).getpMobile());
                                mob.setText(response.body().getData().get(0).getpMobile());
                                full_name.setText(n);
                        }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<Profile_data> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(getActivity() , t.getMessage() , Toast.LENGTH_LONG).show();
                }
            });
        }  catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Swaps the given fragment into the activity's container and adds it to the back stack, so
     * Back returns to this profile.
     */
    public void openFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
