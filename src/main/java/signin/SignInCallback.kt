package signin

/** Told how a Firebase sign-in with the app's custom token ended (TypedDelegate.signIn). */
interface SignInCallback {
    fun onSignInSuccess()

    fun onSignInFailed()
}
