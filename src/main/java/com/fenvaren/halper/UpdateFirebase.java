package com.fenvaren.halper;

import android.content.Context;

import com.fenvaren.BaseActivity2;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The app's places in the database: Users/<id> for a player, Lock for the lock of the whole app,
 * Users/<id>/update for the version a player must have ({url, v}). An instance writes to the
 * signed-in player's node: the balance the server last gave (points) and a deposit made through
 * the payment gateway (temp) before the server credits it.
 */
public class UpdateFirebase {
    private final DatabaseReference user;
    public UpdateFirebase(Context context, String tag) {
        // The node is fixed when the instance is built, by the id stored at that moment.
        this.user = getUser(BaseActivity2.getUserId(context));
    }

    public static DatabaseReference getUser(String id) {
        // child() rejects ids with '.', '#', '$', '[' or ']', and a '/' nests deeper nodes.
        return FirebaseDatabase.getInstance().getReference().child("Users").child(id);
    }

    public static DatabaseReference getUserLock() {
        return FirebaseDatabase.getInstance().getReference().child("Lock");
    }

    public static DatabaseReference getUserUpdated(String id) {
        return getUser(id).child("update");
    }

    public void setPoint(String wallet) {
        // Stored as the given string and overwrites the last value.
        user.child("points").setValue(wallet);
    }

    public void updateAdd(String amount) {
        // Overwrites, so a second deposit before the credit replaces the first.
        user.child("temp").setValue(amount);
    }
}
