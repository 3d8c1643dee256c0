// Stand-in for the Firebase client, whose instance id needs Google Play services on the device, which
// no machine here has: only the calls the app makes.
package com.google.firebase;

import android.content.Context;

/**
 * Ignores the context, while Firebase reads its options from it.
 */
public class FirebaseApp {

    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
