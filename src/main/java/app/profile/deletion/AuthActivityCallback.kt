/*
 * Runs one AuthActivity action chosen by switchIndex: 0 switches the view model to ABHA login, 1
 * leaves or resets the login flow, and any other index asks the application for the create_profile
 * intent and starts it.
 */
package app.profile.deletion

import android.util.Log
import app.base.AppBridge
import logging.LogConfig
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.ui.activity.AuthActivity
import org.json.JSONObject

internal class AuthActivityCallback(private val activity: AuthActivity, private val switchIndex: Int) : Function0<Unit> {
  override fun invoke() {
    when (switchIndex) {
      0 -> activity.authViewModel.updateState(LoginMethod.ABHA_LOGIN)
      // When isExternalLaunch is true the activity finishes and the login state is left as it was.
      1 -> if (activity.isExternalLaunch) activity.finish() else activity.authViewModel.updateState(LoginMethod.INITIAL)
      else ->         {
            // The params object is sent empty, and the activity starts the intent only once the
            // bridge calls back with it.
            val params = JSONObject()
            // Only an application that implements AppBridge can open the profile creation flow.
            (activity.applicationContext as? AppBridge)?.getNavigationIntent(
                activity,
                "create_profile",
                params
            ) { intent, _ ->
                activity.startActivity(intent)
            }
            if (LogConfig.isLoggingEnabled) Log.d("AuthActivity", "onProfileCreationNeeded")
        }
    }
  }
}
