// Parts that R8 merged into HealthPermissions and that nothing in the app calls, moved here unchanged; out of the build (README).
// The callback field: nothing reads it, and its CallbackLambda is in no file.
package app.health2

import app.health.network.CallbackLambda

object HealthPermissionsUncalled {
    @JvmField
    val callback = CallbackLambda(18)
}
