package app.state

/** The state behind the home screen's action cards: ActionCardsLoading, then SuccessState or ErrorState. */
sealed class ActionCardState
