/* Stand-in for Firestore's EventListener (see FirebaseFirestore.java): gets a value or an error. */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
