package app.abha.state

/**
 * The state of the ABHA profile details load: Idle until SuccessMessage carries the result.
 */
abstract class AbhaProfileState {
    object Idle : AbhaProfileState()
}
