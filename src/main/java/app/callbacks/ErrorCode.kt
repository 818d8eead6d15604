package app.callbacks

/** The codes that an [ErrorCodeException] is raised with by name. */
enum class ErrorCode(val code: Int) {
    /** The session could not be renewed after a 401 (TokenAuthenticator). */
    SEVEN(7)
}
