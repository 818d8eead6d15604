/*
 * ActionCardState variant carrying an optional error message, printed as Error(error=...).
 */
package app.state

data class ErrorState(val message: String?) : ActionCardState() {
    override fun toString(): String = "Error(error=$message)"
}
