/*
 * Exposes app actions to JavaScript in a WebView. Page script calls each @JavascriptInterface
 * method with string arguments, often JSON, and the method turns them into navigation, activity
 * launches, or data returned to the page. The context is cast to BaseActivity at construction and
 * to narrower activity types inside several methods, which assume a WebViewActivity host. Payment
 * and profile switching start activities for result with request codes 986 and 987. switchProfile
 * also keeps the page's callback name in pendingCallback.
 */
package app.webbridge2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.res.strings.SecurePreferences
import app.shell.WebAppBridge as BaseWebAppBridge
import base.BaseActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.core3.AppContext
import com.google.gson.Gson
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.R
import app.base.AppBridge
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.ui.activity.PaymentActivity
import com.cysalix.eka.ui.activity.ProfileSwitchActivity
import com.cysalix.eka.ui.activity.WebViewActivity
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import eka.care.cowin.ui.model.AppointmentModel
import org.json.JSONException
import org.json.JSONObject

class WebAppBridge(
    mContext: Context,
    webView: WebView
) : BaseWebAppBridge(mContext as BaseActivity, webView) {
    /**
     * Holds the cb name from the latest switchProfile call. It is null until then and is
     * overwritten by each later call.
     */
    var pendingCallback: String? = null

    @JavascriptInterface
    @Throws(JSONException::class)
    override fun navigateTo(pid: String, pageParams: String) {
        // pageParams must be a JSON object string, otherwise JSONException is thrown.
        OrbiNavigator.navigateTo(mContext, pid, JSONObject(pageParams))
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun vitalsEntry(docId: String?, wflowId: String?) {
        // skip_profile is always true here. A null id leaves its key out, since JSONObject.put
        // with a null value removes the mapping.
        val jsonObject = JSONObject().apply {
            put("doc_id", docId)
            put("wflow_id", wflowId)
            put("skip_profile", true)
        }
        (mContext.applicationContext as AppBridge).navigateTo(mContext as AppCompatActivity, "self_assessment", jsonObject)
    }

    @JavascriptInterface
    override fun closeActivity() {
        // When this activity is the root of its task, tab_2 is opened before finishing, so the
        // task is not left empty.
        if ((mContext as AppCompatActivity).isTaskRoot) {
            OrbiNavigator.navigateTo(mContext, "tab_2", null)
            mContext.finish()
        } else {
            mContext.finish()
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    override fun navBarInfo(navBarInfo: String) {
        (mContext as WebViewActivity).parseNavBarInfo(navBarInfo)
    }

    @JavascriptInterface
    override fun hideAppointmentLoader() {
        val activity = mContext as WebViewActivity
        // JavaScript interface calls arrive off the main thread, so the view change is posted to
        // the UI thread. The safe call skips a missing progress view.
        activity.runOnUiThread {
            activity.findViewById<View>(R.id.progress_bar_booking_appointment)?.visibility = View.GONE
        }
    }

    @JavascriptInterface
    override fun getCurrentLocation(callbackFunction: String) {
        super.getCurrentLocation(callbackFunction)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun initPayment(paymentDetails: String) {
        // The params field must itself be a JSON string: it is parsed again and re-serialized into
        // the params extra. A missing pid or params throws JSONException.
        val paymentDetailsJson = JSONObject(paymentDetails)
        val paymentPid = paymentDetailsJson.getString("pid")
        val paymentParamsJson = JSONObject(paymentDetailsJson.getString("params"))
        val paymentIntent = Intent(mContext, PaymentActivity::class.java).apply {
            // If a PaymentActivity is already in the task, the activities above it are cleared and
            // it receives this intent instead of a new instance being created.
            setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            putExtra("params", paymentParamsJson.toString())
        }
        (mContext as WebViewActivity).startActivityForResult(paymentIntent, 986)
    }

    @JavascriptInterface
    fun requestMicrophonePermission() {
        // Requests RECORD_AUDIO with request code 1 only when it is not granted yet.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                mContext as Activity, arrayOf(Manifest.permission.RECORD_AUDIO), 1
            )
        } else {
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getAppointmentDetails(appointmentDetails: String) {
        // The whole appointment JSON becomes the page params for self_assessment, the same target
        // vitalsEntry uses.
        val pageParamDetails = JSONObject(appointmentDetails)
        (mContext as WebViewActivity).let { activity ->
            (activity.application as AppBridge).navigateTo(activity, "self_assessment", pageParamDetails)
        }
    }

    @JavascriptInterface
    fun goToHomePage() {
        // NEW_TASK with CLEAR_TASK replaces the task with LaunchpadActivity. NEW_TASK is also
        // needed because the start goes through the application context.
        val mainIntent = Intent(mContext, LaunchpadActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AppContext.getAppInstance().startActivity(this)
        }
    }

    @JavascriptInterface
    fun userDetails(): String {
        // Serializes the stored user data to a JSON string returned to the page.
        val userData = SecurePreferences.preferencesFactory.getSecurePreferences(AppContext.getAppInstance()).getUserData()
        return Gson().toJson(userData)
    }

    @JavascriptInterface
    fun askRating() {
        (mContext.applicationContext as AppBridge).showInAppRatingPopup(mContext)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun switchProfile(callback: String) {
        // The argument must be JSON with a string cb field, otherwise JSONException is thrown
        // before anything is stored or launched.
        pendingCallback = JSONObject(callback).getString("cb")
        val switchProfileIntent = Intent(mContext, ProfileSwitchActivity::class.java).apply {
            setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            putExtra("refreshUi", false)
        }
        (mContext as WebViewActivity).startActivityForResult(switchProfileIntent, 987)
    }

    @JavascriptInterface
    fun cowinAppointmentReview(appointmentDetails: String) {
        // When the launching intent's action is action_reschedule, the model goes back as an OK
        // result and this activity finishes. Otherwise CowinAppointmentBookingActivity opens with
        // the model.
        val appointmentModel = Gson().fromJson(appointmentDetails, AppointmentModel::class.java)
        if ((mContext as Activity).intent.action == "action_reschedule") {
            val intent = Intent().apply {
                putExtra("params", appointmentModel)
            }
            (mContext as Activity).setResult(Activity.RESULT_OK, intent)
            (mContext as Activity).finish()
        } else {
            val intent = Intent(mContext, CowinAppointmentBookingActivity::class.java).apply {
                putExtra("params", appointmentModel)
            }
            (mContext as Activity).startActivity(intent)
        }
    }
}
