package app.callbacks

/**
 * An error raised with a numeric code. Code 26 is raised where a `when` over a closed set of
 * states meets none of them; [ErrorCode] names the others.
 */
class ErrorCodeException(val code: Int, @Suppress("UNUSED_PARAMETER") marker: Char = '\u0000') :
    RuntimeException("Error code $code") {

    constructor(code: ErrorCode) : this(code.code)
}
