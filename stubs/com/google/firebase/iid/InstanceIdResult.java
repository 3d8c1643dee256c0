// Stand-in for the Firebase instance id result (see FirebaseApp).
package com.google.firebase.iid;

/**
 * This is a class here, but an interface in Firebase.
 */
public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
