/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which the
 * package registry does not serve. There is no database server here: the values written through
 * DatabaseReference.setValue stay on the device, in one tree per process keyed by path. Only the
 * members that the built code calls are here.
 */
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Written values by their full path ("bpm/2026-12-15/9/..."). */
    final Map<String, Object> values = new ConcurrentHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
