package app.insurance2

/**
 * resp is a star-projected list, so each element must be cast before use.
 */
data class SuccessResult(val resp: List<*>): CardsState() {
    // Printed under the state's short name
    override fun toString(): String = "Success(resp=$resp)"
}
