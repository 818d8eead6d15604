package state

/**
 * The state of the ABHA health-ID load that the home fragment shows: Idle until a result arrives.
 * Its results are app.abha.state.SuccessAbhaResponse (the stored ABHA) and
 * app.abha.state.HealthIdSaved (the health ID was saved to the session).
 */
abstract class AbhaState {
    object Idle : AbhaState()
}
