/*
 * Exposes an untyped delegate as a java.util Predicate. Kinds 0 to 3 call the delegate as a
 * one-argument function and cast its result to Boolean. Any other kind compares the delegate, as a
 * String, for equality with the item.
 */
package app.obvolio

import java.util.function.Predicate

internal class PredicateAdapter(
    private val delegate: Any,
    private val kind: Int
) : Predicate<Any?> {
    override fun test(item: Any?): Boolean =
        when (kind) {
            0 -> (delegate as (Any?) -> Any?)(item) as Boolean
            1 -> (delegate as (Any?) -> Any?)(item) as Boolean
            2 -> (delegate as (Any?) -> Any?)(item) as Boolean
            3 -> (delegate as (Any?) -> Any?)(item) as Boolean
            else -> (delegate as String) == (item as String?)
        }
}
