package app.state

/** A navigation state: NavigateHomeState. */
sealed class NavState
