// Stand-in for Firebase Auth (a sign-in service, not rebuilt here): the phone sign-in types that
// Register_Activity2 declares fields of.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    /**
     * Empty here, unlike Firebase, where onVerificationCompleted and onVerificationFailed are
     * abstract.
     */
    public abstract static class OnVerificationStateChangedCallbacks {
    }

    public static class ForceResendingToken {
    }
}
