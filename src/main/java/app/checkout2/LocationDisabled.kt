package app.checkout2

/** No position was found and the device's location setting is off. */
object LocationDisabled : LocationState()
