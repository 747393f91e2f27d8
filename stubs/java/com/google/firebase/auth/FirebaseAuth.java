// Stand-in for Firebase Auth (a sign-in service, not rebuilt here): accounts made with
// createUserWithEmailAndPassword are kept in memory for the life of the process, or until
// FirebaseUser.delete removes one; sign-in succeeds only with the account's password; the
// current user is kept until signOut. The backend stand-in
// sets a changed password here, as the app's server does on the real service.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Unlike Firebase, which keeps accounts on its server, accounts here last only while the
     * process runs.
     */
    private final Map<String, String[]> accounts = new HashMap<>();
    /**
     * Unlike Firebase, the signed-in user is not restored after a restart.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Tasks.forException(new Exception("The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        if (accounts.containsKey(email.toLowerCase())) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        accounts.put(email.toLowerCase(), new String[]{password, uid});
        return signedIn(uid);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] account = email == null ? null : accounts.get(email.toLowerCase());
        if (account == null || !account[0].equals(password)) {
            return Tasks.forException(new Exception("An internal error has occurred. [ INVALID_LOGIN_CREDENTIALS ]"));
        }
        return signedIn(account[1]);
    }

    /** The app's server side: sets a new password on an existing account, as its admin access can. */
    public synchronized void updatePassword(String email, String password) {
        String[] account = accounts.get(email.toLowerCase());
        if (account != null) account[0] = password;
    }

    /** Removes the account with this uid, as FirebaseUser.delete does. */
    synchronized void delete(String uid) {
        accounts.values().removeIf(account -> account[1].equals(uid));
        if (currentUser != null && currentUser.getUid().equals(uid)) currentUser = null;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(String uid) {
        FirebaseUser user = new FirebaseUser(uid);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
