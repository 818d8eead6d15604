/*
 * Delays passing a stored exception to its handler until invoked.
 */
package app.core3

class FailureCallback(
    private val index: (Exception) -> Unit,
    private val level: Exception,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        index(level)
    }
}
