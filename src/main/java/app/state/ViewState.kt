package app.state

/** The home screen's state: CardLoading, then StateError, StateSuccess or StateVitalCard. */
sealed class ViewState

object CardLoading : ViewState()
