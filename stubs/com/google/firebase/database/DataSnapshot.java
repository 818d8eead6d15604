/*
 * Stand-in for firebase-database's DataSnapshot (see FirebaseDatabase.java): the value at one
 * path of the on-device tree when it was read. A node with children holds a Map by child key.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The last segment of the path; null at the root. */
    public String getKey() {
        return key;
    }

    /** A String, Long, Double, Boolean, List or Map of these; null where nothing is stored. */
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }

    /** One snapshot for each child of a node, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }
}
