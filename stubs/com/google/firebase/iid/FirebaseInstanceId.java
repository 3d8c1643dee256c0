// Stand-in for the Firebase instance id client (see FirebaseApp): it makes the device token itself,
// one per run of the app, and hands it out through a real play-services Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final InstanceIdResult result = new InstanceIdResult(UUID.randomUUID().toString());

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // The task has always already succeeded here, while Firebase's task can fail.
        return Tasks.forResult(result);
    }
}
