/*
 * Click-handler type whose index picks one launchpad action; each call runs one branch and returns
 * Unit. Most branches log an analytics event through AppUtils.logEvent with a small JSONObject.
 * They then navigate, start an activity, or change the launchpad view model's bottomSheet, which
 * LaunchpadBottomSheetContent reads to choose its sheet. Indexes 6 to 8 and 11 work through the
 * application as an AppBridge.
 */
package app.eka.bot

import app.analytics.AppUtils
import android.content.Intent
import app.intent.NextIntentStarter
import com.cysalix.eka.OrbiApp
import app.base.AppBridge
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.utility.AppDatabase
import org.json.JSONObject
import app.res.strings.UserSession

// Click handlers of LaunchpadActivity; [index] selects which one runs.
class LaunchpadClickAction(
    private val activity: LaunchpadActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        // common is assigned only in the AppBridge branches and stays null everywhere else.
        var common: AppBridge? = null
        when (index) {
            0 -> {
                val obj = JSONObject()
                obj.put("type", "bpm")
                AppUtils.logEvent(activity, "top_nav_clicks", obj)
                OrbiApp.instance.navigateTo(activity, "bpm", JSONObject())
                return Unit
            }
            1 -> {
                // The count's current value is read once at click time, not observed. If that
                // value is null, JSONObject.put removes the unread key instead of storing it.
                val integer = AppDatabase.mutex.getDatabase().getNotificationDao().getLiveUnreadCount().value
                val obj = JSONObject()
                obj.put("type", "notification")
                obj.put("unread", integer)
                AppUtils.logEvent(activity, "top_nav_clicks", obj)
                activity.startActivity(Intent(activity, NotificationsActivity::class.java))
                return Unit
            }
            2 -> {
                val obj = JSONObject()
                obj.put("source", "home")
                AppUtils.logEvent(activity, "profile_switch_clicks", obj)
                // The sheet is cleared before PROFILES is set, so the final set changes the value
                // even when PROFILES was already showing.
                activity.getLaunchpadViewModel().setBottomSheet(null)
                activity.getLaunchpadViewModel().setBottomSheet(ActionState.PROFILES)
                return Unit
            }
            3 -> {
                val obj = JSONObject()
                obj.put("source", "home")
                AppUtils.logEvent(activity, "action_card_click", obj)
                // The sheet is selected before loadActionCards is called. The ACTION_CARD branch
                // of LaunchpadBottomSheetContent expects the card state to be Success when it
                // draws.
                activity.getLaunchpadViewModel().setBottomSheet(ActionState.ACTION_CARD)
                activity.getLaunchpadViewModel().loadActionCards()
            }
            4 -> {
                val obj = JSONObject()
                obj.put("type", "choose_favs")
                AppUtils.logEvent(activity, "home_customization_clicks", obj)
                activity.getLaunchpadViewModel().setBottomSheet(ActionState.FAV_SECTION)
            }
            5 -> {
                val obj = JSONObject()
                obj.put("type", "blocker")
                AppUtils.logEvent(activity, "home_Block_clicks", obj)
                activity.getLaunchpadViewModel().setBottomSheet(ActionState.ANNOUNCEMENT)
                // Nothing in this class sets announcementShown back to false.
                activity.getLaunchpadViewModel().announcementShown.value = true
            }
            6 -> {
                val application = activity.application
                if (application is AppBridge) common = application
                // If the application does not implement AppBridge, common stays null and the push
                // setting is left unchanged.
                common?.setWebEngageDevicePush(true)
            }
            7 -> {
                // Indexes 7 and 8 behave the same way: they turn device push off through AppBridge
                // when the application provides it.
                val application = activity.application
                if (application is AppBridge) common = application
                common?.setWebEngageDevicePush(false)
            }
            8 -> {
                val application = activity.application
                if (application is AppBridge) common = application
                common?.setWebEngageDevicePush(false)
            }
            9 -> {
                val obj = JSONObject()
                obj.put("type", "abha_qr")
                AppUtils.logEvent(activity, "top_nav_clicks", obj)
                val data = UserSession.getCurrentUser()
                val collection = data?.healthIDs
                // A non-null, non-empty healthIDs list opens abha_qr through OrbiApp. A missing
                // user, a null list or an empty list opens the abha tab instead, and only when
                // navController is not null.
                if (collection != null && !collection.isNullOrEmpty()) {
                    OrbiApp.instance.navigateTo(activity, "abha_qr", JSONObject())
                } else {
                    activity.navController?.let { activity.navigateToTab("abha", it) }
                }
            }
            10 -> {
                // Indexes 10 and 12, like every unlisted index, only close the sheet.
                activity.getLaunchpadViewModel().setBottomSheet(null)
            }
            11 -> {
                val application = activity.application
                // Unlike indexes 6 to 8, this cast throws if the application does not implement
                // AppBridge.
                val commonApp = application as AppBridge
                val obj = JSONObject()
                obj.put("update_profile", false)
                commonApp.getNavigationIntent(activity, "create_profile", obj, NextIntentStarter(activity, 8))
            }
            12 -> {
                activity.getLaunchpadViewModel().setBottomSheet(null)
            }
            else -> {
                activity.getLaunchpadViewModel().setBottomSheet(null)
            }
        }
        // Branches from index 3 onward fall through to this line, so every index returns Unit.
        return Unit
    }
}
