/*
 * A PassUiState case carrying an error string, whose toString labels it Error.
 */
package app.health

data class ErrorMessage(
    val error: String
): PassUiState() {

    override fun toString(): String = "Error(error=$error)"
}
