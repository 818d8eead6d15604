/*
 * Adapts a Kotlin lambda into a LiveData Observer, handing each emitted value to it, with equality
 * and hashing based on the wrapped function.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer exposing the same function delegate counts as equal, even if it is
            // another class; hashCode below uses the same function, keeping the two consistent.
            return function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
