/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each onChanged call passes the
 * emitted value to the wrapped function and drops its result. Through FunctionAdapter the wrapper
 * exposes that function as its delegate, and equals and hashCode are both built from it, so two
 * wrappers around the same function compare equal and hash alike. Every method switches on the
 * integer passed in, but each branch, including else, does the same thing, so its value never
 * changes behaviour. The class holds nothing beyond its two constructor values, so its methods
 * need no call order.
 */
package app.drarevo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * observer is read only as the subject of the when expressions below. function receives every
 * value the observed data emits, and its own equals and hashCode decide how this wrapper compares,
 * so a later lookup or removal must use an equal function to find this wrapper.
 */
class DelegatingObserver(private val observer: Int, private val function: (Any?) -> Any?) :
    Observer<Any?>, FunctionAdapter {

    /**
     * A match needs the other object to be both an Observer and a FunctionAdapter, so a plain
     * Observer wrapping the same function is never equal to this one. Both sides are compared
     * through getFunctionDelegate, so only the wrapped functions decide the result, not the
     * integer or the concrete class.
     */
    override fun equals(other: Any?) = when (observer) {
        // For example, DelegatingObserver(0, f) equals DelegatingObserver(5, f) because both
        // delegates are f, while DelegatingObserver(0, g) is unequal unless g.equals(f) holds.
        0 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        1 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        2 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        3 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        4 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        5 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        6 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        7 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        8 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        9 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        10 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        11 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        12 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        13 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        14 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        15 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        16 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        17 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        18 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        19 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        20 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        21 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        22 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        23 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        24 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        25 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        26 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        27 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        28 -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        else -> (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())

    }

    /**
     * Returns the wrapped function for every value of observer; a (Any?) -> Any? lambda is a
     * Function1, which satisfies the Function<*> return type.
     */
    override fun getFunctionDelegate(): Function<*> = when (observer) {
        0 -> function
        1 -> function
        2 -> function
        3 -> function
        4 -> function
        5 -> function
        6 -> function
        7 -> function
        8 -> function
        9 -> function
        10 -> function
        11 -> function
        12 -> function
        13 -> function
        14 -> function
        15 -> function
        16 -> function
        17 -> function
        18 -> function
        19 -> function
        20 -> function
        21 -> function
        22 -> function
        23 -> function
        24 -> function
        25 -> function
        26 -> function
        27 -> function
        28 -> function
        else -> function
    }

    /**
     * Hashes the delegate rather than this object, matching equals: wrappers that compare equal
     * share a hash code, which hash-based collections rely on when they look up or remove an equal
     * wrapper.
     */
    override fun hashCode() = when (observer) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        2 -> getFunctionDelegate().hashCode()
        3 -> getFunctionDelegate().hashCode()
        4 -> getFunctionDelegate().hashCode()
        5 -> getFunctionDelegate().hashCode()
        6 -> getFunctionDelegate().hashCode()
        7 -> getFunctionDelegate().hashCode()
        8 -> getFunctionDelegate().hashCode()
        9 -> getFunctionDelegate().hashCode()
        10 -> getFunctionDelegate().hashCode()
        11 -> getFunctionDelegate().hashCode()
        12 -> getFunctionDelegate().hashCode()
        13 -> getFunctionDelegate().hashCode()
        14 -> getFunctionDelegate().hashCode()
        15 -> getFunctionDelegate().hashCode()
        16 -> getFunctionDelegate().hashCode()
        17 -> getFunctionDelegate().hashCode()
        18 -> getFunctionDelegate().hashCode()
        19 -> getFunctionDelegate().hashCode()
        20 -> getFunctionDelegate().hashCode()
        21 -> getFunctionDelegate().hashCode()
        22 -> getFunctionDelegate().hashCode()
        23 -> getFunctionDelegate().hashCode()
        24 -> getFunctionDelegate().hashCode()
        25 -> getFunctionDelegate().hashCode()
        26 -> getFunctionDelegate().hashCode()
        27 -> getFunctionDelegate().hashCode()
        28 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }

    /**
     * LiveData calls this with each new value. The value, possibly null, goes to function
     * unchanged, whatever it returns is ignored, and any exception it throws propagates to the
     * caller.
     */
    override fun onChanged(o: Any?) {
        when (observer) {
            0 -> function.invoke(o)
            1 -> function.invoke(o)
            2 -> function.invoke(o)
            3 -> function.invoke(o)
            4 -> function.invoke(o)
            5 -> function.invoke(o)
            6 -> function.invoke(o)
            7 -> function.invoke(o)
            8 -> function.invoke(o)
            9 -> function.invoke(o)
            10 -> function.invoke(o)
            11 -> function.invoke(o)
            12 -> function.invoke(o)
            13 -> function.invoke(o)
            14 -> function.invoke(o)
            15 -> function.invoke(o)
            16 -> function.invoke(o)
            17 -> function.invoke(o)
            18 -> function.invoke(o)
            19 -> function.invoke(o)
            20 -> function.invoke(o)
            21 -> function.invoke(o)
            22 -> function.invoke(o)
            23 -> function.invoke(o)
            24 -> function.invoke(o)
            25 -> function.invoke(o)
            26 -> function.invoke(o)
            27 -> function.invoke(o)
            28 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }
}
