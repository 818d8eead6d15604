/*
 * Handles activity results for AuthActivity, with switchIndex choosing the handler. Index 0 treats
 * an OK result as a finished login: it reports success with the home destination and closes the
 * activity. Any other index reads a Google Sign-In result, puts its server auth code into the view
 * model's request params and logs in with Google. A missing code, an ApiException or a non-OK
 * result all fall back to a login with empty params and LoginMethod.INITIAL.
 */
package app.profile.deletion

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.LogConfig
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import app.res.strings.UserSession
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.ui.activity.AuthActivity
import org.json.JSONObject

internal class AuthResultHandler(private val activity: AuthActivity, private val switchIndex: Int) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    when (switchIndex) {
      // A non-OK result does nothing here: no session update, and the activity stays open.
      0 -> if (result.resultCode == Activity.RESULT_OK) {
        UserSession.notifyLoginSuccess(false, "home")
        activity.finish()
      }
      else ->         {
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws ApiException when sign-in failed, which sends control to
                    // the catch block below.
                    val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                    val authCode = account.serverAuthCode
                    val requestParams = activity.authViewModel.params
                    requestParams.put("authCode", authCode)
                    if (LogConfig.isLoggingEnabled) Log.d(activity.logTag, "extras : ${requestParams.keys().asSequence().toList()}" ?: "Something went wrong!")
                    // A signed-in account without a server auth code is handled the same way as a
                    // failure.
                    if (authCode != null) {
                        activity.authViewModel.login(requestParams, LoginMethod.GOOGLE)
                    } else {
                        activity.authViewModel.login(JSONObject(), LoginMethod.INITIAL)
                    }
                    if (LogConfig.isLoggingEnabled) Log.d("AuthCode", "authCode received: ${authCode != null}" ?: "Something went wrong!")
                } catch (e: ApiException) {
                    activity.authViewModel.login(JSONObject(), LoginMethod.INITIAL)
                    if (LogConfig.isLoggingEnabled) Log.e("GoogleSignIn", "Sign-in failed", e)
                }
            } else {
                if (LogConfig.isLoggingEnabled) Log.e("GoogleSignIn", "User cancelled login")
                activity.authViewModel.login(JSONObject(), LoginMethod.INITIAL)
            }
        }
    }
  }
}
