/*
 * Stand-in for Firestore's CollectionReference (see FirebaseFirestore.java): a collection path in
 * the in-memory store, queried as a whole.
 */
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** The document documentPath inside this collection. */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath.replaceAll("^/+|/+$", ""));
    }
}
