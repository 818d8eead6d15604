/*
 * Wraps a nullable action as a no-argument function so it can be passed where a plain click
 * handler is expected. Every mode, including values outside 0 to 28, ends by running the same
 * action, so the mode only changes behaviour when the action is null.
 */
package abha.journey

/**
 * Holds the mode and action fixed at construction; both are read again on each invoke and never
 * changed.
 */
public class ClickForwarder(
    private val mode: Int,
    private val action: (() -> Unit)?
) : () -> Unit {

    /**
     * Mode 14 is skipped quietly when the action is null; for any other mode a null action makes
     * !! throw NullPointerException when the handler runs, not when it is built.
     */
    public override fun invoke() {
        when (this.mode) {
            0 -> {
                this.action!!.invoke()
            }
            1 -> {
                this.action!!.invoke()
            }
            2 -> {
                this.action!!.invoke()
            }
            3 -> {
                this.action!!.invoke()
            }
            4 -> {
                this.action!!.invoke()
            }
            5 -> {
                this.action!!.invoke()
            }
            6 -> {
                this.action!!.invoke()
            }
            7 -> {
                this.action!!.invoke()
            }
            8 -> {
                this.action!!.invoke()
            }
            9 -> {
                this.action!!.invoke()
            }
            10 -> {
                this.action!!.invoke()
            }
            11 -> {
                this.action!!.invoke()
            }
            12 -> {
                this.action!!.invoke()
            }
            13 -> {
                this.action!!.invoke()
            }
            // The only variant whose action is optional
            14 -> {
                // With a null action this branch returns without doing anything, so the wrapper
                // acts as a no-op click.
                if (this.action != null) {
                    this.action.invoke()
                }
            }
            15 -> {
                this.action!!.invoke()
            }
            16 -> {
                this.action!!.invoke()
            }
            17 -> {
                this.action!!.invoke()
            }
            18 -> {
                this.action!!.invoke()
            }
            19 -> {
                this.action!!.invoke()
            }
            20 -> {
                this.action!!.invoke()
            }
            21 -> {
                this.action!!.invoke()
            }
            22 -> {
                this.action!!.invoke()
            }
            23 -> {
                this.action!!.invoke()
            }
            24 -> {
                this.action!!.invoke()
            }
            25 -> {
                this.action!!.invoke()
            }
            26 -> {
                this.action!!.invoke()
            }
            27 -> {
                this.action!!.invoke()
            }
            28 -> {
                this.action!!.invoke()
            }
            else -> {
                // Catches any mode not listed, including negatives and values above 28, and treats
                // it like modes 0 to 13.
                this.action!!.invoke()
            }
        }
    }
}
