/*
 * Stand-in for firebase-database's DatabaseError (see FirebaseDatabase.java). The on-device tree
 * never cancels a listener, so nothing here creates one; listeners only read its message.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
