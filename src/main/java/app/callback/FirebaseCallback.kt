package app.callback

import signin.SignInCallback

/**
 * Reports a Firebase sign-in with a custom token to the caller's two callbacks. kind is the merged
 * callback's selector (21 for the token sync).
 */
class FirebaseCallback(val kind: Int, val onSuccess: () -> Unit, val onFailure: () -> Unit) : SignInCallback {
    override fun onSignInSuccess() = onSuccess()

    override fun onSignInFailed() = onFailure()
}
