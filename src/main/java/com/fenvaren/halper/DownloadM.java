/*
 * enqueueDownload deletes any earlier update.apk in the public Downloads folder, queues the
 * download of the link to that same file, and registers a receiver for download completion. When
 * the completion broadcast arrives, the receiver unregisters itself. It then starts the package
 * installer on the file through the FileProvider authority com.fenvaren.provider, with read access
 * granted.
 */
package com.fenvaren.halper;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.fenvaren.R;

import java.io.File;

/**
 * Downloads the APK at the given link with the DownloadManager into Downloads, then opens the
 * installer on it.
 */
public class DownloadM {
    private final Activity activity;
    private final String url;

    public DownloadM(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void enqueueDownload() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // Removes a leftover file from an earlier update, so the installer below finds the new
        // download at this fixed path.
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(activity.getString(R.string.title_file_download))
                .setDescription(activity.getString(R.string.downloading))
                .setDestinationUri(Uri.fromFile(file));
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering first means the install starts at most once per enqueueDownload
                // call.
                context.unregisterReceiver(this);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(FileProvider.getUriForFile(context, "com.fenvaren.provider", file),
                        "application/vnd.android.package-archive");
                // The read grant lets the installer open the content URI. NEW_TASK is needed
                // because the receiver's context need not be an activity.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
