package app.ui.location

import org.json.JSONObject

/**
 * What the login hub's view model asks the screen to do next. Idle is the resting state the
 * activity resets to after handling an event.
 */
interface LoginEvent

object Idle : LoginEvent

/** A login with the given parameters went through. */
class Success(val data: JSONObject) : LoginEvent

/** A sign-in was refused; message is what the server said, when it said anything. */
class GenericError(val message: String? = null) : LoginEvent

/** Google sign-in is to start; data holds client_id, redirect_uri and partner_id. */
class InitiateGoogleLogin(val data: JSONObject) : LoginEvent
