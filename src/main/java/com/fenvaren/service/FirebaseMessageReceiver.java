/*
 * Receives Firebase Cloud Messaging callbacks. On a token refresh it stores the new token in
 * Realtime Database at Users/<user id>/fcmToken. On an incoming message it only logs the
 * notification title and body. A private helper builds a notification that opens Home_Activity2
 * with the sender, user and group ids as extras.
 */
package com.fenvaren.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenvaren.BaseActivity2;
import com.fenvaren.Home_Activity2;
import com.fenvaren.R;

public class FirebaseMessageReceiver extends FirebaseMessagingService {


    private static final String TAG = "FirebaseMessageReceiver";


    /**
     * Android creates services by reflection, so a public no-argument constructor is required.
     */
    public FirebaseMessageReceiver() {
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // When getUserId returns null, this method writes the refreshed token nowhere.
        if (BaseActivity2.getUserId(this) != null) {
            FirebaseDatabase.getInstance().getReference().child("Users").child(BaseActivity2.getUserId(this)).child("fcmToken").setValue(s);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        remoteMessage.getData();

        // getNotification is null for data-only messages, so those produce no log output here.
        if (remoteMessage.getNotification() != null) {
            Log.e("TAG", "onMessageReceived: in dr messaging"+remoteMessage.getNotification().getTitle()+"\n"+remoteMessage.getNotification().getBody());
            Log.e("TAG", "onMessageReceived: idf condition");

            Log.d("if", "fmr_if");
        }
    }


    private void sendNotification(String senderid, String user_id, String groupid) {
        Intent intent = new Intent(this, Home_Activity2.class);
        intent.putExtra("senderId", senderid);
        intent.putExtra("userId", user_id);
        intent.putExtra("sid", groupid);

        // SINGLE_TOP delivers the extras to an existing Home_Activity2 at the top of the stack
        // instead of starting another.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_ONE_SHOT lets the intent fire once; FLAG_IMMUTABLE stops other apps from altering
        // its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // On Android 8 and later, the notification is dropped unless a channel with this id is
        // registered.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle("MyTitle")
                        .setContentText("messageBody")
                        .setAutoCancel(false)
                        .setSound(defaultSoundUri)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
