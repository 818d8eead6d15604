/* Stand-in for Firestore's FirebaseFirestoreException (see FirebaseFirestore.java). */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /** The kinds of failure that the app's code tells apart or raises. */
    public enum Code {
        CANCELLED,
        PERMISSION_DENIED
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
