package app.checkout2

/** The position is being looked up. */
object LocationLoading : LocationState()
