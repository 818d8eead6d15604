/*
 * Stand-in for Firestore's DocumentReference (see FirebaseFirestore.java): a document path in the
 * in-memory store.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    /** Reads the document as it stands in the store. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }

    /**
     * Calls listener at once with the document as it stands; the registration stays until it is
     * removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Registration registration = new Registration(this, listener);
        synchronized (firestore) {
            firestore.listeners.add(registration);
        }
        registration.tell();
        return registration;
    }

    static final class Registration implements ListenerRegistration {
        final DocumentReference reference;
        private final EventListener<DocumentSnapshot> listener;

        Registration(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
            this.reference = reference;
            this.listener = listener;
        }

        void tell() {
            listener.onEvent(new DocumentSnapshot(reference, reference.firestore.read(reference.path)), null);
        }

        @Override
        public void remove() {
            synchronized (reference.firestore) {
                reference.firestore.listeners.remove(this);
            }
        }
    }
}
