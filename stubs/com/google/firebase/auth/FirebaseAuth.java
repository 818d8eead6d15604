/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the package
 * registry does not serve; a sign-in service is not rebuilt. There is no sign-in server here, so
 * every sign-in task fails, and the app takes its own sign-in-failed path. Only the members that
 * the app calls are here.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new IllegalStateException("No sign-in service in this build"));
    }
}
