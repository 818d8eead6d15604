package app.insurance2

/**
 * message is non-null, unlike ErrorResult.error, which may be null.
 */
data class ErrorMessage(val message: String) : DataState() {
    // Printed under the state's short name
    override fun toString(): String = "Error(message=$message)"
}
