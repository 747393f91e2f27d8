// Stand-in for the Firebase Realtime Database (a hosted service, not reachable here).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
