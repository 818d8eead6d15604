package app.abha.state

/** The load state of the ABHA card. */
enum class AbhaLoadState {
    LOADING,
}
