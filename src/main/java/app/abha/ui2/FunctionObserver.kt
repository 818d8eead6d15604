/*
 * Wraps a Kotlin function (T) -> Any? as a LiveData Observer, so a lambda can be passed where an
 * Observer is expected. onChanged forwards each value to the stored callback and drops its result.
 * equals and hashCode both come from getFunctionDelegate, which returns that same callback, so two
 * wrappers around one callback instance compare equal and hash alike. Each method switches on
 * kind, but every branch, including else, does the same thing, so the kind passed in never changes
 * behaviour.
 */
package app.abha.ui2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * kind only selects a branch in each when, and any Int is accepted; values outside 0 to 28 fall
 * through to else. callback receives every observed value and is never reassigned, so equality and
 * hash code stay fixed for the object's lifetime.
 */
class FunctionObserver<T>(private val kind: Int, private val callback: (T) -> Any?) :
    Observer<T>, FunctionAdapter {

    /**
     * Two observers are equal when the other object is both an Observer and a FunctionAdapter and
     * its delegate equals this callback. Unless the function's class defines its own equals, this
     * is a reference comparison. Wrapping the same lambda instance twice therefore gives equal
     * observers, while two separately written but identical lambdas do not.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                // Null, or any object lacking either interface, yields false without reading the
                // delegate. Beyond those two interfaces, the result does not depend on the other
                // observer's concrete class.
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            1 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            2 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            3 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            4 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            5 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            6 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            7 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            8 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            9 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            10 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            11 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            12 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            13 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            14 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            15 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            16 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            17 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            18 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            19 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            20 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            21 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            22 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            23 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            24 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            25 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            26 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            27 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            28 -> {
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
            else -> {
                // Kinds with no branch of their own, including negative numbers, land here and get
                // the same test as kinds 0 to 28.
                return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
            }
        }
    }

    /**
     * Exposes the wrapped function for FunctionAdapter. equals compares this value across
     * observers and hashCode hashes it, so changing what any branch returns would change both.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            // Every branch returns the constructor's callback, so the result is the same object
            // whatever kind is.
            0 -> callback
            1 -> callback
            2 -> callback
            3 -> callback
            4 -> callback
            5 -> callback
            6 -> callback
            7 -> callback
            8 -> callback
            9 -> callback
            10 -> callback
            11 -> callback
            12 -> callback
            13 -> callback
            14 -> callback
            15 -> callback
            16 -> callback
            17 -> callback
            18 -> callback
            19 -> callback
            20 -> callback
            21 -> callback
            22 -> callback
            23 -> callback
            24 -> callback
            25 -> callback
            26 -> callback
            27 -> callback
            28 -> callback
            else -> {
                // Out-of-range kinds also return callback, so no kind can make the delegate differ
                // from the function that onChanged invokes.
                callback
            }
        }
    }

    /**
     * Hashes the delegate, so observers that equals finds equal also share a hash code, as
     * hash-based sets and maps require.
     */
    override fun hashCode(): Int {
        return when(kind) {
            0 -> {
                // kind is not mixed into the hash, matching equals, which also ignores it.
                // Observers with different kinds but the same callback are equal and hash alike.
                getFunctionDelegate().hashCode()
            }
            1 -> {
                getFunctionDelegate().hashCode()
            }
            2 -> {
                getFunctionDelegate().hashCode()
            }
            3 -> {
                getFunctionDelegate().hashCode()
            }
            4 -> {
                getFunctionDelegate().hashCode()
            }
            5 -> {
                getFunctionDelegate().hashCode()
            }
            6 -> {
                getFunctionDelegate().hashCode()
            }
            7 -> {
                getFunctionDelegate().hashCode()
            }
            8 -> {
                getFunctionDelegate().hashCode()
            }
            9 -> {
                getFunctionDelegate().hashCode()
            }
            10 -> {
                getFunctionDelegate().hashCode()
            }
            11 -> {
                getFunctionDelegate().hashCode()
            }
            12 -> {
                getFunctionDelegate().hashCode()
            }
            13 -> {
                getFunctionDelegate().hashCode()
            }
            14 -> {
                getFunctionDelegate().hashCode()
            }
            15 -> {
                getFunctionDelegate().hashCode()
            }
            16 -> {
                getFunctionDelegate().hashCode()
            }
            17 -> {
                getFunctionDelegate().hashCode()
            }
            18 -> {
                getFunctionDelegate().hashCode()
            }
            19 -> {
                getFunctionDelegate().hashCode()
            }
            20 -> {
                getFunctionDelegate().hashCode()
            }
            21 -> {
                getFunctionDelegate().hashCode()
            }
            22 -> {
                getFunctionDelegate().hashCode()
            }
            23 -> {
                getFunctionDelegate().hashCode()
            }
            24 -> {
                getFunctionDelegate().hashCode()
            }
            25 -> {
                getFunctionDelegate().hashCode()
            }
            26 -> {
                getFunctionDelegate().hashCode()
            }
            27 -> {
                getFunctionDelegate().hashCode()
            }
            28 -> {
                getFunctionDelegate().hashCode()
            }
            else -> {
                // Default branch, reached by any kind above 28 or below 0, hashes the same
                // delegate.
                getFunctionDelegate().hashCode()
            }
        }
    }

    /**
     * LiveData calls this with each new value, and it is passed unchanged to callback. When T is
     * nullable, null reaches the callback as is, so callbacks must handle it themselves, as the
     * ones in PendingConsentsFragment do.
     */
    override fun onChanged(value: T) {
        when(kind) {
            0 -> {
                // The callback's Any? result is discarded; only its side effects matter.
                callback.invoke(value)
            }
            1 -> {
                callback.invoke(value)
            }
            2 -> {
                callback.invoke(value)
            }
            3 -> {
                callback.invoke(value)
            }
            4 -> {
                callback.invoke(value)
            }
            5 -> {
                callback.invoke(value)
            }
            6 -> {
                callback.invoke(value)
            }
            7 -> {
                callback.invoke(value)
            }
            8 -> {
                callback.invoke(value)
            }
            9 -> {
                callback.invoke(value)
            }
            10 -> {
                callback.invoke(value)
            }
            11 -> {
                callback.invoke(value)
            }
            12 -> {
                callback.invoke(value)
            }
            13 -> {
                callback.invoke(value)
            }
            14 -> {
                callback.invoke(value)
            }
            15 -> {
                callback.invoke(value)
            }
            16 -> {
                callback.invoke(value)
            }
            17 -> {
                callback.invoke(value)
            }
            18 -> {
                callback.invoke(value)
            }
            19 -> {
                callback.invoke(value)
            }
            20 -> {
                callback.invoke(value)
            }
            21 -> {
                callback.invoke(value)
            }
            22 -> {
                callback.invoke(value)
            }
            23 -> {
                callback.invoke(value)
            }
            24 -> {
                callback.invoke(value)
            }
            25 -> {
                callback.invoke(value)
            }
            26 -> {
                callback.invoke(value)
            }
            27 -> {
                callback.invoke(value)
            }
            28 -> {
                callback.invoke(value)
            }
            else -> {
                // Fallback for kinds without a branch; it invokes the callback exactly as kinds 0
                // to 28 do.
                callback.invoke(value)
            }
        }
    }

}
