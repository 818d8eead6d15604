package app.checkout2

/** The location permission [permission] was refused, so no position can be looked up. */
data class LocationDenied(val permission: String) : LocationState()
