// Stand-in for com.google.firebase.iid.FirebaseInstanceId of Firebase Instance ID (the release
// with FirebaseInstanceIdService is not served). The token is made on this machine, once per
// process, from random bytes; no server is asked for it.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
