/*
 * Adapts raw Firestore listener events for callers. The kind field picks the branch, and the
 * branch decides how owner and captured are read. Kind 1 and the default kind pass errors straight
 * through to a downstream EventListener. On success they first check that a value is present and
 * then wrap it in a DocumentSnapshot or a QuerySnapshot. Kind 0 never forwards anything: it only
 * starts a task on the captured reference and logs.
 */
package app.core3

import android.util.Log
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import core.BaseAssessmentFragment
import handlers.FailureListener
import listeners.SuccessListener
import logging.LogConfig
import model.Document
import util.checkState

/**
 * Snapshot listener whose behaviour depends on [kind]:
 * 0 watches the JWT refresh document, 1 forwards single-document events,
 * anything else forwards query events.
 */
class SnapshotListener : EventListener<Any> {
    /**
     * Owner and captured play different roles in each kind, so constructor callers must pair them
     * with the kind they pass.
     */
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val captured: Any?

    constructor(kind: Int, owner: Any?, captured: Any?) {
        this.kind = kind
        this.owner = owner
        this.captured = captured
    }

    /**
     * Builds a kind 1 listener. The reference goes into captured and the downstream listener into
     * owner, which is the reverse of the query branch.
     */
    constructor(documentReference: DocumentReference, listener: SnapshotListener) {
        kind = 1
        captured = documentReference
        owner = listener
    }

    override fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        when (kind) {
            0 -> {
                val documentSnapshot = value as DocumentSnapshot?
                val jwtTokenRef = captured as DocumentReference
                // Errors are dropped silently in this branch: nothing is logged or forwarded.
                if (error == null) {
                    if (documentSnapshot != null && documentSnapshot.c != null) {
                        jwtTokenRef.a().addOnSuccessListener(SuccessListener(10) {
                            if (LogConfig.debugLogEnabled) Log.d(
                                "FbLogin",
                                "JWT in Firestore"
                            )
                        }).addOnFailureListener(FailureListener(16))
                    } else if (LogConfig.debugLogEnabled) Log.e(
                        "FbLogin",
                        "JWT refresh document does not exist or is null."
                    )
                }
            }
            1 -> {
                val documentSnapshot = value as BaseAssessmentFragment?
                val documentReference = captured as DocumentReference
                val listener = owner as EventListener<Any>
                if (error != null) {
                    listener.onEvent(null, error)
                } else {
                    // A success event must carry a value, and a single-document query may match at
                    // most one document. For example, an index of size 2 fails the second check.
                    checkState(documentSnapshot != null, "Got event without value or error set")
                    checkState(
                        documentSnapshot!!.documents.index.size() <= 1,
                        "Too many documents returned on a document query"
                    )
                    // Looks up the entry under the reference's a. If no entry is found, the
                    // snapshot still goes out, with a null document and hasPendingWrites false, so
                    // listeners also hear about absent documents.
                    val entry = (documentSnapshot.documents.index.get(documentReference.a) as Document?)
                    val snapshot: DocumentSnapshot = if (entry != null) {
                        // Pending writes are reported only when the entry's key is among the
                        // mutated keys.
                        val hasPendingWrites = documentSnapshot.mutatedKeys.map.containsKey(entry.key)
                        DocumentSnapshot(
                            documentReference.b,
                            entry.key,
                            entry,
                            documentSnapshot.isFromCache,
                            hasPendingWrites
                        )
                    } else {
                        DocumentSnapshot(
                            documentReference.b,
                            documentReference.a,
                            null,
                            documentSnapshot.isFromCache,
                            false
                        )
                    }
                    listener.onEvent(snapshot, null)
                }
            }
            else -> {
                // In the query case owner holds the Query and captured holds the downstream
                // listener.
                val documentSnapshot = value as BaseAssessmentFragment?
                val query = owner as Query
                val listener = captured as EventListener<Any>

                if (error != null) {
                    listener.onEvent(null, error)
                } else {
                    checkState(documentSnapshot != null, "Got event without value or error set")
                    // The QuerySnapshot combines the query, the raw value and the query's b.
                    listener.onEvent(QuerySnapshot(query, documentSnapshot, query.b), null)
                }
            }
        }

    }
}
