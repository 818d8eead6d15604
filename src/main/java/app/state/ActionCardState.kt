package app.state

/** The state behind the home screen's action cards: SuccessState or ErrorState. */
sealed class ActionCardState
