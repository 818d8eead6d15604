/*
 * Suspending task that subscribes to the place-details flow of the activity's places view model
 * and routes each value to a SearchPlaceFlowCollector built with variant 1. It runs as a two-state
 * machine on label: state 0 starts collect, and state 1 handles resumption after collect has
 * suspended. If collection ever returns normally, an ErrorCodeException is thrown.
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
 * Collects the places view model's place details into the activity.
 */
class SearchPlaceAltCollector(val activity: SearchPlaceActivity, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run and 1 once collect has started; any other value throws
     * IllegalStateException.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwIfFailed(result)
                val viewModel = activity.placesViewModel

                val collector = SearchPlaceFlowCollector(activity, 1)
                // Set before collect so that a resumption after suspension lands in the state 1
                // branch.
                label = 1
                if (viewModel.placeDetails.flow.collect(collector, this) == state) {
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
        // Each invoke builds a fresh instance through create, so label starts at 0.
        return (create(scope, completion) as SearchPlaceAltCollector).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SearchPlaceAltCollector(activity, completion as Continuation<Any?>)
    }
}
