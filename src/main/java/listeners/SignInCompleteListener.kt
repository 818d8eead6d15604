/*
 * Turns a finished Firebase authentication task into one callback call: onSignInSuccess when it
 * succeeded, and onSignInFailed for any failed or cancelled task, whose exception is not passed
 * on.
 */
package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import signin.SignInCallback

/** Hands the end of a custom-token sign-in task to [callback]. */
class SignInCompleteListener(val callback: SignInCallback, val kind: Int) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            callback.onSignInSuccess()
        } else {
            callback.onSignInFailed()
        }
    }
}
