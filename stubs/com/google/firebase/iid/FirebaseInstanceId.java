// Stand-in for com.google.firebase.iid.FirebaseInstanceId, the legacy Firebase Instance ID service
// (firebase-iid is not in the build): there is no Instance ID backend here, so no token is issued.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The current Instance ID token; null while none has been issued (never, here). */
    public String getToken() {
        return null;
    }
}
