/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which the
 * package registry does not serve. There is no database server here: the values written through
 * DatabaseReference.setValue stay on the device, in one tree per process keyed by path, and the
 * ValueEventListeners added at a path are told its value at once and after each write under it.
 * Only the members that the app's code calls are here.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Written values by their full path ("bpm/2026-12-15/9/..."). */
    final Map<String, Object> values = new ConcurrentHashMap<>();

    /** Child keys in the database's order: whole-number keys by value first, then the others as text. */
    static final Comparator<String> KEY_ORDER = (left, right) -> {
        boolean leftNumber = left.matches("-?\\d{1,18}");
        boolean rightNumber = right.matches("-?\\d{1,18}");
        if (leftNumber && rightNumber) {
            return Long.compare(Long.parseLong(left), Long.parseLong(right));
        }
        return leftNumber != rightNumber ? (leftNumber ? -1 : 1) : left.compareTo(right);
    };

    /** Added listeners by the path they listen at. */
    final Map<String, List<ValueEventListener>> listeners = new ConcurrentHashMap<>();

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

    /** The value at path with every value written below it, as nested Maps by child key. */
    Object read(String path) {
        Object exact = values.get(path);
        String prefix = path.isEmpty() ? "" : path + "/";
        Map<String, Object> tree = new TreeMap<>(KEY_ORDER);
        boolean nested = exact instanceof Map;
        if (nested) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) exact).entrySet()) {
                tree.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!entry.getKey().startsWith(prefix) || entry.getKey().equals(path)) {
                continue;
            }
            nested = true;
            Map<String, Object> node = tree;
            String[] segments = entry.getKey().substring(prefix.length()).split("/");
            for (int i = 0; i < segments.length - 1; i++) {
                Object next = node.get(segments[i]);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>(KEY_ORDER);
                    node.put(segments[i], next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(segments[segments.length - 1], entry.getValue());
        }
        return nested ? tree : exact;
    }

    DataSnapshot snapshot(String path) {
        return new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), read(path));
    }

    /** Tells each listener at path, above it or below it the value it now sees. */
    void changed(String path) {
        for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
            String listened = entry.getKey();
            if (listened.equals(path) || listened.isEmpty() || path.isEmpty()
                    || path.startsWith(listened + "/") || listened.startsWith(path + "/")) {
                for (ValueEventListener listener : entry.getValue()) {
                    listener.onDataChange(snapshot(listened));
                }
            }
        }
    }

    void addListener(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(listener);
        listener.onDataChange(snapshot(path));
    }

    /** A written object as the tree stores it: its fields by their serialised names, whole numbers as Long. */
    static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Map || value instanceof List) {
            return value;
        }
        return plain(new Gson().toJsonTree(value));
    }

    private static Object plain(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(plain(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
        }
        return primitive.getAsString();
    }
}
