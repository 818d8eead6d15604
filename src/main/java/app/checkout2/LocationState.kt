package app.checkout2

/** The state of the device location lookup: LocationAvailable when a position is known. */
sealed class LocationState
