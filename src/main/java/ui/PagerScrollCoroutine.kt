/*
 * Suspend lambda that calls pagerState's f with page and 0.0f, as a two-step state machine on
 * label. Step 0 sets label to 1 and returns COROUTINE_SUSPENDED if f suspends. Step 1 is entered
 * on resume. Both steps pass the incoming result to m_2.Q first.
 */
package ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import We.m_2
import app.ui.pager.u_2
import app.common2.c_2

class PagerScrollCoroutine(val pagerState: u_2, val page: Int,
                        completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<*> {
        return PagerScrollCoroutine(pagerState, page, completion as Continuation<Any?>)
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return (create(arg1 as CoroutineScope, arg2 as Continuation<*>) as PagerScrollCoroutine).invokeSuspend(
            Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                m_2.Q(result)
                label = 1
                val animationSpec: c_2 = u_2.h
                // label is already 1 here, so a later resume finishes through the step-1 branch
                // instead of calling f again.
                if (pagerState.f(page, 0.0f, this) === value) {
                    return value
                }
            }
            1 -> m_2.Q(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
