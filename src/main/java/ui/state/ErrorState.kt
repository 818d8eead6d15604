package ui.state

class ErrorState<out T>(data: T? = null, message: String? = null) : UiState<T>(data, message) {

    companion object {
        /** The same failure, for the callers that name the message errorMsg. */
        operator fun <T> invoke(errorMsg: String?): ErrorState<T> = ErrorState(null, errorMsg)
    }
}
