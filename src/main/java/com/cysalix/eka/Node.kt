/*
 * Pairs a Firestore document reference with one field name and that field's value, which may be
 * null.
 */
package com.cysalix.eka

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentReference

@Keep
data class Node(
    val documentReference: DocumentReference,
    val field: String,
    val value: Any?
)
