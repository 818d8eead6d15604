/*
 * Adapts an action that may return a value into a callback that returns Unit. Every mode,
 * including values outside 0 to 28, runs the action exactly once and discards its result, so mode
 * has no effect on behaviour.
 */
package app.abha.callbacks

class AbhaSettingsClickCallback(
    private val mode: Int,
    private val action: () -> Any?
) : () -> Unit {
    /**
     * The return type is fixed to Unit, so whatever action returns is never passed to the caller.
     */
    override fun invoke(): Unit {
        // Each branch calls action and then yields Unit, and the when expression is returned as
        // that Unit.
        return when (mode) {
            0 -> {
                action.invoke()
                Unit
            }
            1 -> {
                action.invoke()
                Unit
            }
            2 -> {
                action.invoke()
                Unit
            }
            3 -> {
                action.invoke()
                Unit
            }
            4 -> {
                action.invoke()
                Unit
            }
            5 -> {
                action.invoke()
                Unit
            }
            6 -> {
                action.invoke()
                Unit
            }
            7 -> {
                action.invoke()
                Unit
            }
            8 -> {
                action.invoke()
                Unit
            }
            9 -> {
                action.invoke()
                Unit
            }
            10 -> {
                action.invoke()
                Unit
            }
            11 -> {
                action.invoke()
                Unit
            }
            12 -> {
                action.invoke()
                Unit
            }
            13 -> {
                action.invoke()
                Unit
            }
            14 -> {
                action.invoke()
                Unit
            }
            15 -> {
                action.invoke()
                Unit
            }
            16 -> {
                action.invoke()
                Unit
            }
            17 -> {
                action.invoke()
                Unit
            }
            18 -> {
                action.invoke()
                Unit
            }
            19 -> {
                action.invoke()
                Unit
            }
            20 -> {
                action.invoke()
                Unit
            }
            21 -> {
                action.invoke()
                Unit
            }
            22 -> {
                action.invoke()
                Unit
            }
            23 -> {
                action.invoke()
                Unit
            }
            24 -> {
                action.invoke()
                Unit
            }
            25 -> {
                action.invoke()
                Unit
            }
            26 -> {
                action.invoke()
                Unit
            }
            27 -> {
                action.invoke()
                Unit
            }
            28 -> {
                action.invoke()
                Unit
            }
            else -> {
                // Negative modes and modes above 28 reach this branch and behave the same as every
                // numbered case.
                action.invoke()
                Unit
            }
        }
    }
}
