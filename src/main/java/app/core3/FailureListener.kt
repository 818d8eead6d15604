/*
 * Handles failed Firestore reads, for either a document reference or a query, and tries to recover
 * from permission errors. On PERMISSION_DENIED at level 0 it builds a RetryAction and a
 * FailureCallback, then runs FirebaseTokenSync on Dispatchers.IO. The sync uses the retry as its
 * success action and the FailureCallback as its failure action. Any other error, and any
 * permission error at a level above 0, goes straight to the caller's onFailure. The private
 * constructor's slots hold different types in each mode, and onFailure casts them back. The casts
 * are only valid if each secondary constructor keeps its argument order.
 */
package app.core3

import android.content.Context
import app.firestore.FirestoreRepository
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FailureListener private constructor(
    private val index: Int,
    private val level: Int,
    private val action: FirestoreRepository,
    private val scope: Context,
    private val callback: (Exception) -> Unit,
    private val holder: ServiceHolder,
    private val reference: Any,
    private val docFactory: Any
) : OnFailureListener {

    /**
     * Document mode (index 1): reference holds the DocumentReference, and docFactory holds
     * onSuccess.
     */
    constructor(
        level: Int,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit,
        service: ServiceHolder,
        context: Context,
        reference: com.google.firebase.firestore.DocumentReference,
        repository: FirestoreRepository
    ) : this(1, level, repository, context, onFailure, service, reference, onSuccess)

    /**
     * Query mode (index 0): the slots are swapped, so reference holds onSuccess and docFactory
     * holds the Query.
     */
    constructor(
        level: Int,
        onFailure: (Exception) -> Unit,
        onSuccess: (Any?) -> Unit,
        service: ServiceHolder,
        context: Context,
        query: com.google.firebase.firestore.Query,
        repository: FirestoreRepository
    ) : this(0, level, repository, context, onFailure, service, onSuccess, query)

    override fun onFailure(e: Exception) {
        when (index) {
            0 -> {
                when {
                    e is FirebaseFirestoreException && e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED
                    -> {
                        // Only the first attempt syncs the Firebase token and retries
                        if (level > 0) { callback(e); return }
                        // Rebuilds the query retry from the same callbacks, service, context and
                        // repository, at the current level.
                        val retry: () -> Unit = RetryAction(level, reference as (Any?) -> Unit, callback, holder, scope, docFactory as com.google.firebase.firestore.Query, action)
                        // If the token sync fails, the caller receives this original
                        // PERMISSION_DENIED exception, not a new one.
                        val failure: () -> Unit = FailureCallback(callback, e, 1)
                        // FirebaseTokenSync.invoke suspends, so it runs in a new IO coroutine
                        // rather than on the thread that reported the failure.
                        CoroutineScope(Dispatchers.IO).launch { FirebaseTokenSync(action, scope, retry, failure)() }
                    }
                    else -> {
                        callback(e)
                    }
                }
            }

            else -> {
                when {
                    e is FirebaseFirestoreException && e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED
                    -> {
                        // Only the first attempt syncs the Firebase token and retries
                        if (level > 0) { callback(e); return }
                        // Same recovery as query mode, but the casts follow the document-mode slot
                        // layout.
                        val retry: () -> Unit = RetryAction(level, docFactory as () -> Unit, callback, holder, scope, reference as com.google.firebase.firestore.DocumentReference,
                            action)
                        val failure: () -> Unit = FailureCallback(callback, e, 0)
                        CoroutineScope(Dispatchers.IO).launch { FirebaseTokenSync(action, scope, retry, failure)() }
                    }
                    else -> {
                        callback(e)
                    }
                }
            }
        }
    }
}
