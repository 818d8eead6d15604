package app.home.actioncard

/** A screen of the claim flow that ClaimDataActivity renders. */
sealed class ClaimData

/** The claim list, before a profile is chosen. */
object ClaimDataEmpty : ClaimData()

/** A claim's pending state on ClaimViewModel (pendingState). */
sealed class ActionCardViewState

/** No claim pending. */
object ActionCardEmpty : ActionCardViewState()
