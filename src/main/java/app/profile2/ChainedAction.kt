/*
 * Combines two no-argument actions into one; every kind runs first and then second, in that order,
 * on the calling thread.
 */
package app.profile2

class ChainedAction(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                first()
                second()
            }
            else -> {
                first()
                second()
            }
        }
    }
}
