/*
 * Runs as a coroutine body that reads the request's localId and launches FetchRecordSuspend for
 * that id in the view model's viewModelScope, then returns without waiting for the fetch. create
 * returns a fresh instance holding the same view model and request for each new completion, and
 * invoke goes through create before running invokeSuspend.
 */
package app.gartelin

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import files.navigation.RecordViewerNavModel
import app.files.viewmodel.FetchRecordSuspend
import app.welvitix.WelviTixViewModel

class LoadRecordIdAction(viewModel: WelviTixViewModel, request: RecordViewerNavModel, completion: Continuation<Any?>?
): SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    val viewModel: WelviTixViewModel

    val request: RecordViewerNavModel

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadRecordIdAction(viewModel, request, completion as Continuation<Any?>)
    }

    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(scope, completion) as LoadRecordIdAction).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure if the coroutine was resumed with one, so no fetch is launched in
        // that case.
        result.getOrThrow()
        val id: String = request.localId
        val viewModel = viewModel
        // Fetch the record in the view model's own scope
        viewModel.viewModelScope.launch(block = FetchRecordSuspend(viewModel, id, null))
        return Unit
    }

    init {
        this.viewModel = viewModel
        this.request = request
    }
}
