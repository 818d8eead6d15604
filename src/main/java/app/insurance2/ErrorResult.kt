package app.insurance2

/**
 * error may be null, and toString then prints "error=null".
 */
data class ErrorResult(val error: String?): CardsState() {
    // Printed under the state's short name
    override fun toString(): String = "Error(error=$error)"
}
