package state

/** Whether a certificate screen has shown its first error yet; a second one closes the screen. */
enum class ErrorMessageDisplay {
    HIDE_ERROR,
    DISPLAY_ERROR,
}
