// Stand-in for Firebase Auth (a sign-in service, not rebuilt here): the signed-in account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Never fails here, while Firebase may demand a recent sign-in.
     */
    public Task<Void> delete() {
        FirebaseAuth.getInstance().delete(uid);
        return Tasks.forResult(null);
    }
}
