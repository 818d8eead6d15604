/*
 * Stand-in for Firestore's PropertyName (see FirebaseFirestore.java): the stored field name of a
 * model's property; DocumentSnapshot.toObject reads it from the setters.
 */
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
