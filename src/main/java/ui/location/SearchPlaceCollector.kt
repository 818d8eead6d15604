/*
 * Suspending task that feeds the search-results flow of the activity's places view model into a
 * SearchPlaceFlowCollector built with variant 0. Control moves through label: state 0 begins
 * collect and returns COROUTINE_SUSPENDED if it suspends, and state 1 runs when the coroutine is
 * resumed. A collection that ends normally falls through to an ErrorCodeException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.location

import app.callbacks.ErrorCodeException
import app.records.ui2.throwIfFailed
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the places view model's search results into the activity.
 */
class SearchPlaceCollector(val activity: SearchPlaceActivity, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds 0 until collect begins and 1 afterwards; reaching the else branch means resume came
     * before invoke.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwIfFailed(result)
                val viewModel = activity.placesViewModel

                val collector = SearchPlaceFlowCollector(activity, 0)
                // Updated before collect because a suspended collect resumes this same method,
                // which must then take branch 1.
                label = 1
                if (viewModel.searchResults.flow.collect(collector, this) == state) {
                    return state
                }
            }
            1 -> {
                throwIfFailed(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // The collection is not expected to end.
        throw ErrorCodeException(25, '\u0000')
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A new instance is made through create on every invoke, so no label state carries over
        // between runs.
        return (create(scope, completion) as SearchPlaceCollector).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SearchPlaceCollector(activity, completion as Continuation<Any?>)
    }
}
