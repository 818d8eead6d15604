package app.ui.location

import com.cysalix.eka.user.model.UserData

// States that ProfileViewModel publishes beside ContentReady and ActionDismiss.

/** The profile of the user just switched to. */
class StateProfile(val user: UserData) : ContentState()

/** The profile list loaded by loadUserDetails. */
class StateProfiles(val profiles: List<*>) : ContentState()

/** A profile switch failed; message says why. */
class ErrorMessage(val message: String) : ActionState()

/** A profile update went through; profile is the server's answer. */
class ProfileSuccess(val profile: Any?) : EventState()

/** A profile update that left nothing to do. */
object ProfileNoOp : EventState()

/** A profile update failed: message says why, code is the HTTP status when one came back. */
class ErrorWithCode(val message: String, val code: Int?) : EventState()
