// Stand-in for Firebase (a sign-in, database and messaging service that cannot be reached here):
// initializeApp only hands back the one app of this process.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
