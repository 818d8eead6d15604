/*
 * ActionCardState variant carrying a list of any element type, printed as Success(resp=...).
 */
package app.state

data class SuccessState(val results: List<*>) : ActionCardState() {
    override fun toString(): String = "Success(resp=$results)"
}
