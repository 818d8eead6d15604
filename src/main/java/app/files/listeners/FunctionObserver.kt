/*
 * Wraps a lambda as a LiveData Observer and passes each onChanged value to it.
 */
package app.files.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val kind: Int,
    private val function: (T?) -> Any?
) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() = function


    override fun equals(other: Any?): Boolean {
        if (null == other) {
            return false;
        }

        if (other !is Observer<*>) return false

        if (other !is FunctionAdapter) return false

        // Equality depends only on the wrapped function, so two wrappers of the same lambda count
        // as equal, and hashCode uses the same delegate to stay consistent.
        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
