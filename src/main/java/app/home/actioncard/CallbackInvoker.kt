/*
 * Wraps a no-argument callback together with an integer code and forwards each invoke to that
 * callback. Every branch, including else, makes the same call, so the code never changes the
 * outcome.
 */
package app.home.actioncard

/**
 * argItem runs once per invoke, on the caller's thread, and any exception it throws reaches the
 * caller.
 */
class CallbackInvoker(private val type: Int, private val argItem: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Codes 0 to 28 and every other value all reach argItem.invoke().
        when (type) {
            0 -> argItem.invoke()
            1 -> argItem.invoke()
            2 -> argItem.invoke()
            3 -> argItem.invoke()
            4 -> argItem.invoke()
            5 -> argItem.invoke()
            6 -> argItem.invoke()
            7 -> argItem.invoke()
            8 -> argItem.invoke()
            9 -> argItem.invoke()
            10 -> argItem.invoke()
            11 -> argItem.invoke()
            12 -> argItem.invoke()
            13 -> argItem.invoke()
            14 -> argItem.invoke()
            15 -> argItem.invoke()
            16 -> argItem.invoke()
            17 -> argItem.invoke()
            18 -> argItem.invoke()
            19 -> argItem.invoke()
            20 -> argItem.invoke()
            21 -> argItem.invoke()
            22 -> argItem.invoke()
            23 -> argItem.invoke()
            24 -> argItem.invoke()
            25 -> argItem.invoke()
            26 -> argItem.invoke()
            27 -> argItem.invoke()
            28 -> argItem.invoke()
            else -> argItem.invoke()
        }
    }
}
