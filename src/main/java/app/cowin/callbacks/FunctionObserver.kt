/*
 * Wraps a function as a LiveData Observer whose equality depends only on the wrapped function. A
 * second wrapper around the same function therefore matches the first, for example when an
 * observer is removed.
 */
package app.cowin.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int, function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    val function: (Any?) -> Any?
    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers that wrap the same function are equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == (other as FunctionAdapter).functionDelegate
        }
        return false
    }

    /**
     * Hashes the same delegate that equals compares, so observers that are equal also hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    init {
        this.function = function
    }
}
