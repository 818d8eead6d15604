package app.state

/** The home screen's state: StateError, StateSuccess or StateVitalCard. */
sealed class ViewState
