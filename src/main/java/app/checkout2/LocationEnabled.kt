package app.checkout2

/** No position was found, but the device's location setting is on. */
object LocationEnabled : LocationState()
