package app.cart.ui

import app.assessment.ui.OptionSelectAdapter

/**
 * One function object whose behaviour depends on [type]: 2 compares an option id (the other kinds
 * R8 merged in stand in CompositeLambdaUncalled.kt).
 */
class CompositeLambda(
    val captured: Any,
    val index: Int,
    val type: Int
) : Function1<Any?, Any?> {

    /**
     * The casts of [captured] and p1 assume the pairing each constructor or caller set up for
     * [type]; a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            2 -> {
                val id = p1 as String
                val question = captured as OptionSelectAdapter
                // [index] must be a valid position in options, otherwise this throws
                // IndexOutOfBoundsException.
                return id == question.options[index].id
            }
        }
        return null
    }
}
