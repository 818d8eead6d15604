/*
 * Wraps one-shot Firestore reads so that every success hands the raw result to onSuccess as Any?.
 * Every failure goes to a FailureListener that gets the level, the two callbacks, the service, the
 * context, the reference or query, and this repository. retry and retryQuery go back through
 * getDocument and getQuery with the same level, so a repeated read is handled the same way as the
 * first one.
 */
package app.firestore

import android.content.Context
import app.core3.FailureListener
import app.core3.ServiceHolder
import app.user.api.AuthApiClient
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query

/**
 * Reads Firestore documents and queries. A read that is refused for lack of permission syncs the
 * Firebase token once (FailureListener) and is made again through retry / retryQuery.
 */
class FirestoreRepository(val authApi: AuthApiClient) {

    fun getDocument(context: Context, service: ServiceHolder, reference: DocumentReference, onSuccess: (Any?) -> Unit,
                    onFailure: (Exception) -> Unit, level: Int) {
        // The snapshot is passed on untouched, so callers cast it to the type they expect.
        reference.get()
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener(FailureListener(level, { onSuccess(null) }, onFailure, service, context, reference, this))
    }

    fun getQuery(context: Context, service: ServiceHolder, query: Query, onSuccess: (Any?) -> Unit,
                 onFailure: (Exception) -> Unit, level: Int) {
        query.get()
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener(FailureListener(level, onFailure, onSuccess, service, context, query, this))
    }

    /**
     * The snapshot is dropped: onSuccess here only learns that the read succeeded.
     */
    fun retry(context: Context, service: ServiceHolder, reference: DocumentReference, onSuccess: () -> Unit,
              onFailure: (Exception) -> Unit, level: Int) {
        getDocument(context, service, reference, { onSuccess() }, onFailure, level)
    }

    /**
     * Unlike retry, this keeps the query result and hands it to onSuccess.
     */
    fun retryQuery(context: Context, service: ServiceHolder, query: Query, onSuccess: (Any?) -> Unit,
                   onFailure: (Exception) -> Unit, level: Int) {
        getQuery(context, service, query, onSuccess, onFailure, level)
    }
}
