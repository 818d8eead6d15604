/*
 * Wraps a no-argument callback as a Function0 tagged with a case index fixed at construction.
 * Every branch, including else, invokes the stored callback once, so the index does not change
 * what runs.
 */
package app.ui.actions

/**
 * callback has a non-null type, so the safe calls in cases 0 to 6 and 8 behave exactly like the
 * direct calls in the other cases.
 */
class CallbackLambda(private val caseIndex:Int, private val callback:Function0<Unit> ) : Function0<Unit> {
    /**
     * Exceptions from the callback propagate unchanged, since no branch catches anything.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                callback?.invoke()
            }
            1 -> {
                callback?.invoke()
            }
            2 -> {
                callback?.invoke()
            }
            3 -> {
                callback?.invoke()
            }
            4 -> {
                callback?.invoke()
            }
            5 -> {
                callback?.invoke()
            }
            6 -> {
                callback?.invoke()
            }
            7 -> {
                callback()
            }
            8 -> {
                callback?.invoke()
            }
            9 -> {
                callback()
            }

            10 -> {
                callback()
            }
            11 -> {
                callback()
            }
            12 -> {
                callback()
            }
            13 -> {
                callback()
            }
            14 -> {
                callback()
            }
            15 -> {
                callback()
            }
            16 -> {
                callback()
            }
            17 -> {
                callback()
            }
            18 -> {
                callback()
            }
            19 -> {
                callback()
            }
            20 -> {
                callback()
            }
            21 -> {
                callback()
            }
            22 -> {
                callback()
            }
            23 -> {
                callback()
            }
            24 -> {
                callback()
            }
            25 -> {
                callback()
            }
            26 -> {
                callback()
            }
            27 -> {
                callback()
            }
            28 -> {
                callback()
            }
            else -> {
                // Negative indexes and any index above 28 arrive here and still run the callback.
                callback()

            }
        }

    }

}
