/*
 * Stand-in for firebase-database's DatabaseReference (see FirebaseDatabase.java): a path in the
 * on-device tree.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The reference at pathString below this one; slashes at either end are dropped. */
    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores value at this path; null removes what is there. */
    public Task<Void> setValue(Object value) {
        database.values.keySet().removeIf(key -> key.startsWith(path + "/"));
        Object stored = FirebaseDatabase.plain(value);
        if (stored == null) {
            database.values.remove(path);
        } else {
            database.values.put(path, stored);
        }
        database.changed(path);
        return Tasks.forResult(null);
    }

    /** Tells listener this path's value now and after each later write at, above or below it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        List<ValueEventListener> listening = database.listeners.get(path);
        if (listening != null) {
            listening.remove(listener);
        }
    }
}
