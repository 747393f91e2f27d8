package com.fenvaren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application class whose static helpers keep firebase_id in the "id" preferences file.
 */
public class BaseActivity2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
    public static void setUserId(Context context, String firebase_id) {
        // A null context skips the write without any error.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("id",MODE_PRIVATE).edit();
            editor.putString("firebase_id", firebase_id);
            editor.apply();
        }
    }
    /**
     * Returns "" when the context is null or no id is stored.
     */
    public static String getUserId(Context context) {
        if (context != null)
            return context.getSharedPreferences("id",MODE_PRIVATE).getString("firebase_id", "");
        return "";
    }

}
