/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which the package
 * registry does not serve. There is no server here: one in-memory document store per process
 * holds the documents (by their path, "collection/id/sub/id") and their fields, answers the
 * reads, equality/or filters and ordering that the app's code uses, and its snapshot
 * listeners. With no server, nothing writes to it. Only the members that the app's files call
 * are here.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Field maps of the stored documents, by document path. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    final List<DocumentReference.Registration> listeners = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The collection at collectionPath; slashes at either end are dropped. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath.replaceAll("^/+|/+$", ""));
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    /** Snapshots of the documents directly inside the collection at collectionPath. */
    synchronized List<DocumentSnapshot> documentsIn(String collectionPath) {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                found.add(new DocumentSnapshot(new DocumentReference(this, path),
                        new LinkedHashMap<>(entry.getValue())));
            }
        }
        return found;
    }
}
