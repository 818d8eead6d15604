/*
 * Holds an error code and message, defaulting to 1 and "Unknown error".
 */
package api.error

data class ErrorResponse (
    val code: Int = 1,
    val message: String? = "Unknown error"
)
