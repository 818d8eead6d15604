/*
 * Runs a wrapped callback; for kinds other than 13, 14, 17 and 18, a null callback throws
 * NullPointerException.
 */
package app.ui6

public class CallbackAction(
    private val kind: Int,
    private val callback: Function0<Unit>?
) : Function0<Unit> {
    public override operator fun invoke() {
        when (kind) {
            // these callbacks are optional
            13, 14, 17, 18 -> callback?.invoke()
            else -> callback!!.invoke()
        }
    }
}
