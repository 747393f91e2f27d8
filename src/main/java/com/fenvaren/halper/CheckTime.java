/*
 * Runs device and app checks tied to screens: it shares a referral text built from a server
 * template, tests the automatic-time setting, and compares the installed version with the server's
 * version. Server calls use Retrofit enqueue, whose callbacks run on the Android main thread, so
 * they can show Toasts and start activities directly. When the versions differ, a blocking dialog
 * downloads a new APK through DownloadManager. A one-off BroadcastReceiver then launches the
 * installer and closes the activity. Progress dialogs are shown before each request and dismissed
 * on every outcome.
 */
package com.fenvaren.halper;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.fenvaren.Home_Activity2;
import com.fenvaren.Login_Activity2;
import com.fenvaren.R;
import com.fenvaren.model.Message_data;
import com.fenvaren.model.Message_res;
import com.fenvaren.model.NewVersion;
import com.fenvaren.network.APIClient;
import com.fenvaren.network.NetworkInterface;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckTime {

    Context context;
    Activity activity;
    private final String FILE_NAME = "SampleDownloadApp.apk";
    private final String FILE_BASE_PATH = "file://";
    private final String MIME_TYPE = "application/vnd.android.package-archive";
    private final String PROVIDER_PATH = ".provider";

    /**
     * This constructor leaves activity null. The update dialog path of CheckVersion calls
     * activity.runOnUiThread, and the download receiver uses activity, so those paths need the
     * two-argument constructor.
     */
    public CheckTime(Context context) {
        this.context = context;
    }

    public CheckTime(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * The server template must contain exactly one "$", which is replaced by code. For example,
     * "Join with $ now" and code "AB12" give "Join with AB12 now". Any other split result shows
     * "Message Not Found".
     */
    public void ShareAndEarn(String code) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Processing...");
        dialog.show();
        try {
            NetworkInterface apiService =
                    APIClient.getClient(context, "message.php").create(NetworkInterface.class);
            Call<Message_data> call = apiService.message();
            call.enqueue(new Callback<Message_data>() {
                @Override
                public void onResponse(Call<Message_data> call, Response<Message_data> response) {
                    // Only a non-empty result that fully matches "success" is accepted, and only
                    // the first message entry is used.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getResult()) && response.body().getResult().matches("success")) {
                        if (response.body().getMessage().size() > 0) {
                            Message_res message = response.body().getMessage().get(0);
                            // split drops trailing empty strings, so a template ending in "$",
                            // such as "Use $", gives one part and is rejected.
                            String[] parts = message.getShareEarn().split("\\$");
                            if (parts.length == 2) {
                                String shareEarn = parts[0] + code + parts[1];
                                Log.e("TAG", "onResponse: "+shareEarn );
                                try {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareEarn);
                                    sendIntent.setType("text/plain");
                                    // The send intent is tied to a single app package. If that app
                                    // is missing, startActivity throws, the exception is only
                                    // printed, and the dialog is dismissed without a toast.
                                    sendIntent.setPackage("com.whatsapp");
                                    context.startActivity(sendIntent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                                // Returning here skips the "Message Not Found" toast, which is for
                                // the fall-through cases only.
                                return;
                            }
                        }
                    }
                    Toast.makeText(context, "Message Not Found", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<Message_data> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }

    /**
     * Reads Settings.Global.AUTO_TIME synchronously and returns true only when it equals 1. A
     * missing setting or any lookup error gives false and the warning toast.
     */
    public boolean SettingCheck() {
        boolean access = false;
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        try {
            int autoTimeValue = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AUTO_TIME);
            if (autoTimeValue == 1) {
                Log.e("TAG", "SettingCheck: " + autoTimeValue + "\n " + access);
                access = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("TAG", "SettingCheck: " + access);
        progressDialog.dismiss();
        if (!access)
            Toast.makeText(context, "To play Game, Please Set your phone Time Zone to Automatic.", Toast.LENGTH_LONG).show();
        return access;
    }

    /**
     * Always returns false, because access is never changed. The actual result is asynchronous:
     * NewVersion either opens the next screen or shows the update dialog.
     */
    public boolean CheckVersion(String id) {
        boolean access = false;
        try {
            // If the app's own package info cannot be found, NewVersion is never called, and the
            // user stays on the current screen.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            String version = pInfo.versionName;
            Log.e("TAG", "run: " + version);

            NewVersion(version,id);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return access;
    }

    /**
     * Asks the server for the current version string, then shows the update dialog or moves on to
     * the home or login screen.
     */
    private void NewVersion(String version, String id) {
        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.show();
        try {
            NetworkInterface apiService =
                    APIClient.getClient(context, "apk_version.php").create(NetworkInterface.class);
            Call<NewVersion> call = apiService.new_version();
            call.enqueue(new Callback<NewVersion>() {
                @Override
                public void onResponse(Call<NewVersion> call, Response<NewVersion> response) {

                    if (response.body() != null && !TextUtils.isEmpty(response.body().getSuccess()) && response.body().getSuccess().matches("success")) {
                        String new_version = response.body().getNewVersion();
                        Log.e("TAG", "onResponse: new version: " + new_version);
                        // The installed versionName is used as the regex and the server value is
                        // matched against it in full. For plain values, "1.2" against "1.2" counts
                        // as up to date.
                        if (!new_version.matches(version)) { //update available
                            pDialog.dismiss();
                            Log.e("TAG", "onResponse: version mismatch");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    launchAlertDialog();
                                }
                            });
                        } else {
                            pDialog.dismiss();
                            // A non-empty id sends the user to Home_Activity2, and "" sends them
                            // to Login_Activity2. Starting an activity from a non-Activity context
                            // would need FLAG_ACTIVITY_NEW_TASK, so context is expected to be an
                            // Activity.
                            if (!id.equals("")) { //already logged in
                                context.startActivity(new Intent(context, Home_Activity2.class));
                            } else { //login needed
                                context.startActivity(new Intent(context, Login_Activity2.class));
                            }
                        }
                    } else {
                        pDialog.dismiss();
                        Log.e("TAG", "onResponse: Date Not Found");
                        Toast.makeText(context, "Date Not Found", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<NewVersion> call, Throwable t) {
                    Log.e("TAG", "onFailure: message: No Internet Connection");
                    pDialog.dismiss();
                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            pDialog.dismiss();
            e.printStackTrace();
            Log.e("TAG", "NewVersion: exception " + e.toString());
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable dialog from R.layout.new_version. The button with id download starts
     * the download, and this dialog is never dismissed in code.
     */
    private void launchAlertDialog() {
        Log.e("TAG", "launchAlertDialog:  in");
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View mView = LayoutInflater.from(context).inflate(R.layout.new_version, null);

        Button download_and_install = mView.findViewById(R.id.download);

        mBuilder.setView(mView);
        mBuilder.setCancelable(false);

        final AlertDialog dialog = mBuilder.create();

        try {
            // show can throw when the context's window is no longer valid. The exception is only
            // printed, and the click listener is still attached.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        download_and_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: dialog showing ");
                // one download, and one receiver, per dialog
                view.setEnabled(false);
                // The progress dialog cannot be cancelled by the user, and only the completion
                // receiver dismisses it.
                ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Downloading...");
                progressDialog.show();

                String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
                String fileName = "BZ99.apk";
                destination += fileName;
                final Uri uri = Uri.parse(FILE_BASE_PATH + destination);

//                Delete update file if exists
                File file = new File(destination);
                // Removes any earlier file, so the fixed path that the receiver opens refers to
                // this download.
                if (file.exists())
                    file.delete();

//              Create a DownloadManager.Request with all the information necessary to start the download
                String url = context.getString(R.string.update_app_url);

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setDescription(context.getString(R.string.notification_description))
                        .setTitle(context.getString(R.string.app_name))
                        .setDestinationUri(uri);

//              Enqueue the download
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // The returned download id is not kept, so the receiver reacts to the first
                // ACTION_DOWNLOAD_COMPLETE broadcast of any download.
                downloadManager.enqueue(request);

                final String finalDestination = destination;
                BroadcastReceiver onComplete = new BroadcastReceiver() {
                    public void onReceive(Context ctxt, Intent intent) {
                        progressDialog.dismiss();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri contentUri = FileProvider.getUriForFile(
                                    context,
                                    "com.fenvaren.provider",
                                    new File(finalDestination));
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                            install.setData(contentUri);
                            context.startActivity(install);
                        } else {
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            install.setDataAndType(uri, MIME_TYPE);
                            context.startActivity(install);

                        }
                        // The receiver is registered on activity but unregistered through context,
                        // so context must be that same Activity for the unregister call to find
                        // it.
                        activity.finish();
                        context.unregisterReceiver(this);
                    }
                };
                // The receiver is registered only after enqueue and handles a single broadcast,
                // because it unregisters itself in onReceive.
                activity.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        });

    }

}
