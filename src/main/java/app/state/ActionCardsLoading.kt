package app.state

/** The action cards' state while they load, before SuccessState or ErrorState arrives. */
object ActionCardsLoading : ActionCardState()
