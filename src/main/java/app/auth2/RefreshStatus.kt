package app.auth2

/** How an upload from the image preview ended. */
enum class RefreshStatus {
    SUCCESS,
    FAILURE,
}
