package app.eka.bot

import app.analytics.AppUtils
import android.content.Intent
import app.intent.NextIntentStarter
import com.cysalix.eka.OrbiApp
import app.base.AppBridge as IAmCommon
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
    /**
     * Indexes 10, 12 and any unlisted index, such as 13 and 14, only clear the bottom sheet. Every
     * path returns Unit.
     */
    override fun invoke(): Any {
        var c: IAmCommon? = null
        val a1 = Unit
        val e = activity
        when (index) {
            0 -> {
                val obj = JSONObject()
                obj.put("type", "bpm")
                AppUtils.logEvent(e, "top_nav_clicks", obj)
                OrbiApp.instance.navigateTo(e, "bpm", JSONObject())
                return a1
            }
            1 -> {
                // This reads the LiveData's current value without observing it, so it may be null.
                // JSONObject.put with a null value drops the unread key.
                val integer = AppDatabase.mutex.getDatabase().getNotificationDao().getLiveUnreadCount().value
                val obj = JSONObject()
                obj.put("type", "notification")
                obj.put("unread", integer)
                AppUtils.logEvent(e, "top_nav_clicks", obj)
                e.startActivity(Intent(e, NotificationsActivity::class.java))
                return a1
            }
            2 -> {
                val obj = JSONObject()
                obj.put("source", "home")
                AppUtils.logEvent(e, "profile_switch_clicks", obj)
                // Resetting to null first makes the value change even when PROFILES is already the
                // current sheet.
                e.getLaunchpadViewModel().setBottomSheet(null)
                e.getLaunchpadViewModel().setBottomSheet(ActionState.PROFILES)
                return a1
            }
            3 -> {
                val obj = JSONObject()
                obj.put("source", "home")
                AppUtils.logEvent(e, "action_card_click", obj)
                // The sheet is selected before the card loads, so it opens while the load is still
                // running.
                e.getLaunchpadViewModel().setBottomSheet(ActionState.ACTION_CARD)
                e.getLaunchpadViewModel().loadActionCards()
            }
            4 -> {
                val obj = JSONObject()
                obj.put("type", "choose_favs")
                AppUtils.logEvent(e, "home_customization_clicks", obj)
                e.getLaunchpadViewModel().setBottomSheet(ActionState.FAV_SECTION)
            }
            5 -> {
                val obj = JSONObject()
                obj.put("type", "blocker")
                AppUtils.logEvent(e, "home_Block_clicks", obj)
                e.getLaunchpadViewModel().setBottomSheet(ActionState.ANNOUNCEMENT)
                e.getLaunchpadViewModel().announcementShown.value = true
            }
            6 -> {
                val application = e.application
                if (application is IAmCommon) c = application
                // If the application does not implement IAmCommon, c stays null and the push
                // setting is left unchanged.
                c?.setWebEngageDevicePush(true)
            }
            7 -> {
                val application = e.application
                if (application is IAmCommon) c = application
                c?.setWebEngageDevicePush(false)
            }
            8 -> {
                val application = e.application
                if (application is IAmCommon) c = application
                c?.setWebEngageDevicePush(false)
            }
            9 -> {
                val obj = JSONObject()
                obj.put("type", "abha_qr")
                AppUtils.logEvent(e, "top_nav_clicks", obj)
                val data = UserSession.getCurrentUser()
                val collection = data?.healthIDs
                // The QR screen opens only when the user data has at least one health ID. Missing
                // data or an empty list opens the abha destination instead.
                if (collection != null && !collection.isNullOrEmpty()) {
                    OrbiApp.instance.navigateTo(e, "abha_qr", JSONObject())
                } else {
                    e.navController?.let { e.navigateToTab("abha", it) }
                }
            }
            10 -> {
                e.getLaunchpadViewModel().setBottomSheet(null)
            }
            11 -> {
                val application = e.application
                // Unlike indexes 6 to 8, this cast throws if the application does not implement
                // IAmCommon.
                val c1 = application as IAmCommon
                val obj = JSONObject()
                obj.put("update_profile", false)
                c1.getNavigationIntent(e, "create_profile", obj, NextIntentStarter(e, 8))
            }
            12 -> {
                e.getLaunchpadViewModel().setBottomSheet(null)
            }
            else -> {
                e.getLaunchpadViewModel().setBottomSheet(null)
            }
        }
        return a1
    }
}
