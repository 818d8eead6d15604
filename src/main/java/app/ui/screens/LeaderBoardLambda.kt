/*
 * Acts as a callback for the leaderboard activity, and its input and result depend on kind. Kind 0
 * takes a list of users and asks the profile view model to load each user whose type is 1. Kind 1
 * takes a profile-creation response and stores the returned profile and tokens. Any other kind
 * ignores its argument and returns a DisposeEffectResult with kind 2. Kinds 0 and 1 return Unit.
 */
package app.ui.screens

import app.account.ProfileViewModel
import app.analytics.AppUtils
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.model.response.CreateProfileResponse
import effects.DisposeEffectResult
import org.json.JSONObject
import app.res.strings.SecurePreferences
import app.res.strings.UserSession

class LeaderBoardLambda(
    private val activity: LeaderBoardActivity,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(result: Any?): Any {
        if (kind == 0) {
            val data = result as List<UserData>
            for (obj in data) {
                val type = obj.type
                if (type != null && type == 1) {
                    // The view model is fetched for each matching user, so several type-1 entries
                    // each trigger their own loadProfile call.
                    val p = activity.userProfileViewModel.value as ProfileViewModel
                    val oid = obj.oid ?: ""
                    p.loadProfile(oid)
                }
            }
        } else if (kind == 1) {
            val response = result as CreateProfileResponse
            // When success is false, nothing is stored.
            if (response.success) {
                val data = response.data
                if (data != null && data.profile != null) {
                    val profile = data.profile
                    UserSession.saveUser(profile!!)
                }
                val data2 = response.data
                val u = SecurePreferences.preferencesFactory
                // The session token is saved alone here even when refresh is missing. When both
                // are present, the pair is saved again below.
                if (data2 != null && data2.sessionToken != null) {
                    val sessionToken = data2.sessionToken
                    val sp1 = u.getInstance(activity)
                    sp1.saveSessionToken(sessionToken!!)
                }
                val data3 = response.data
                if (data3 != null && data3.sessionToken != null) {
                    val data4 = response.data
                    if (data4 != null && data4.refresh != null) {
                        val token = data3.sessionToken!!
                        val refresh = data4.refresh!!
                        // Empty values are still saved. Before that, an app_logout event records
                        // whether the token and the refresh were non-empty.
                        if (token.isEmpty() || refresh.isEmpty()) {
                            AppUtils.trackEvent(
                                activity, "app_logout", JSONObject().put("type", "profile_switch")
                                    .put("session", token.isNotEmpty())
                                    .put("refresh", refresh.isNotEmpty())
                            )
                        }
                        val sp2 = u.getInstance(activity)
                        SecurePreferences.saveTokens(sp2, token, refresh)
                    }
                }
            }
        } else {
            // Result of the screen's DisposableEffect
            return DisposeEffectResult(activity, 2)
        }
        return Unit
    }
}
