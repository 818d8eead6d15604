/*
 * Re-verifies the user's tokens when the page's tracking data asks for a refresh, passing the
 * stored refresh and session tokens to the shared profile view model's verifyOtp.
 */
package app.zaldelin

import app.account.ProfileViewModel
import app.res.strings.SecurePreferences
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import zaldelin.domain.ZaldeLinDomain

class AuthTokenUpdater(
    private val data: ZaldeLinDomain,
    private val activity: ZaldeLinActivity
) {
    fun update() {
        data.track?.let {
            // Nothing happens when track is null or refreshToken is false or null, since the
            // nullable flag is compared to true. The cast throws ClassCastException if the shared
            // view model is not a ProfileViewModel.
            if (it.refreshToken == true) {
                (activity.sharedViewModel.value as ProfileViewModel).verifyOtp(
                    SecurePreferences.preferencesFactory.getSecurePreferences(activity).getRefreshToken() ?: "",
                    SecurePreferences.preferencesFactory.getSecurePreferences(activity).getSessionToken() ?: ""
                )
            }
        }
    }
}
