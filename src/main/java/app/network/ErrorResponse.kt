package app.network

/** The chat's view state after a failed request or recording: the error code, when there is one, and its message. */
class ErrorResponse(val code: Int?, val message: String?)
