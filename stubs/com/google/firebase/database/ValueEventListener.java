/*
 * Stand-in for firebase-database's ValueEventListener (see FirebaseDatabase.java): told the value
 * at a path when it is added and after each write under that path.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
