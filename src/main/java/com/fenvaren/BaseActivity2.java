/*
 * Application subclass with static helpers. Two of them store and read "firebase_id" in the
 * private "id" preferences file, and one hashes a password with SHA-256 into lowercase hex.
 */
package com.fenvaren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BaseActivity2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
    /**
     * A null context skips the write silently; apply() saves in the background.
     */
    public static void setUserId(Context context, String firebase_id) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("id",MODE_PRIVATE).edit();
            editor.putString("firebase_id", firebase_id);
            editor.apply();
        }
    }
    /**
     * Returns "" both when the context is null and when no id is stored.
     */
    public static String getUserId(Context context) {
        if (context != null)
            return context.getSharedPreferences("id",MODE_PRIVATE).getString("firebase_id", "");
        return "";
    }
    /**
     * SHA-256 of a password as hex, the form kept under "change_pwd"; null stays null.
     */
    public static String hashPassword(String password) {
        if (password == null) return null;
        try {
            StringBuilder hex = new StringBuilder();
            // "%02x" writes each digest byte as two lowercase hex digits and keeps the leading
            // zero, so 0x0a becomes "0a" and the result is always 64 characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

}
