/* Stand-in for Firestore's QuerySnapshot (see FirebaseFirestore.java): the result of a query. */
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    /** The matching documents, in the query's order. */
    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
