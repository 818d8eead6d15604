package com.cysalix.eka

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.base.AppBridge
import app.records.ui2.editPreference
import app.records.ui2.getPreferenceValue
import app.records.ui2.putPreferenceValue
import app.res.strings.UserSession
import auth.AuthRepository
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.notification.OrbiNavigator
import dagger.hilt.internal.GeneratedComponentManager
import network2.ApiClientFactory
import org.json.JSONObject
import com.yariksoffice.lingver.Lingver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The application class that the manifest names. It holds the process-wide instance that
 * AppContext hands out, the session's UTM data, the app's plain preference file behind
 * getValue/setValue, and the root of the Hilt components that the activities' component managers
 * ask for. As the app's AppBridge it answers the screens' questions about the user and navigates
 * through OrbiNavigator.
 */
class OrbiApp : Application(), GeneratedComponentManager<Any>, AppBridge {

    /** UTM source, medium and campaign of this session, as set by SessionViewModel.setUtmSession. */
    var sessionData: HashMap<String, String> = HashMap()

    /** The app link that opened the app last (AppLinkActivity). */
    var referrerLink: String? = null

    val appPreference: SharedPreferences by lazy {
        getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
    }

    private val component: OrbiAppComponent by lazy { OrbiAppComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        instance = this
        UserSession.mContext = this
        // The services that the first screens build (SessionViewModel's UhiApiClient) read these.
        ApiClientFactory.getInstance().okHttpSetup = AuthRepository()
        ApiClientFactory.getInstance().baseUrl = "https://api.service.example/"
        // The language screens read Lingver's instance (app.ui.compose.getLingverInstance).
        Lingver.init(this, "en")
        super.onCreate()
    }

    override fun getValue(key: String, defaultValue: Any?): Any? = getPreferenceValue(key, defaultValue, appPreference)

    override fun clearPref() {
        appPreference.edit().clear().commit()
    }

    override fun setValue(key: String, value: Any?) = putPreferenceValue(key, value, appPreference)

    override fun setValueCommit(key: String, value: Any?): Boolean = editPreference(key, value, appPreference).commit()

    override fun useDob(): String? = UserSession.userData?.dob

    /** Whole years since the user's date of birth (yyyy-MM-dd), or null when it is unknown. */
    override fun userAge(): String? {
        val dob = useDob() ?: return null
        val birth = Calendar.getInstance().apply {
            time = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dob) }.getOrNull() ?: return null
        }
        val today = Calendar.getInstance()
        var years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val birthdayPassed = today.get(Calendar.MONTH) > birth.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) >= birth.get(Calendar.DAY_OF_MONTH))
        if (!birthdayPassed) years--
        return years.toString()
    }

    override fun userOid(): String? = UserSession.userData?.oid

    override fun userGender(): String? = UserSession.userData?.gen

    override fun userMobile(): String? = UserSession.userData?.mobile

    override fun userEmail(): String? = UserSession.userData?.email

    override fun selectedHealthID(): String? = UserSession.userData?.healthIDs?.firstOrNull()

    override fun userUuid(): String? = UserSession.userData?.uuid

    override fun fullName(): String? = UserSession.userData?.fln

    /** The in-app review service is not part of this build: no popup is shown. */
    override fun showInAppRatingPopup(context: Context): Boolean = false

    override fun isInstantApp(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.isInstantApp

    /** The engagement and attribution SDKs are not part of this build: events are only logged. */
    override fun setWebEngageDevicePush(isAllow: Boolean) {
        Log.d(TAG, "device push allowed: $isAllow")
    }

    override fun sendWebengageEvent(eventName: String, attributes: JSONObject?) {
        Log.d(TAG, "engagement event $eventName $attributes")
    }

    override fun sendBranchEvent(eventName: String, attributes: JSONObject?) {
        Log.d(TAG, "attribution event $eventName $attributes")
    }

    override fun getSessionUtm(): HashMap<*, *> = sessionData

    override fun getCommonHeaders(): HashMap<*, *> = hashMapOf("Content-Language" to selectedLanguage())

    /** Its only caller hands the intent's action as [url] and the page's url in [bundle] ("url"). */
    override fun startWebForResult(activity: Activity, requestCode: Int, url: String, bundle: Bundle?) {
        OrbiNavigator(activity, "web_view", JSONObject().put("url", bundle?.getString("url"))).createNavigationIntent { intent, _ ->
            activity.startActivityForResult(intent.setAction(url), requestCode)
        }
    }

    /** Listens again to the user's reminder schedules, which stores them and sets their alarms. */
    override fun syncNotifications() {
        notifications.PatientNotifications.subscribe()
    }

    override fun selectedLanguage(): String = Locale.getDefault().language

    override fun initializeMedicalRecord() {
        Log.w(TAG, "initializeMedicalRecord: the medical records part is not in this build yet")
    }

    override fun getNavigationIntent(
        context: Context,
        route: String,
        params: JSONObject?,
        callback: (Intent, ArrayList<Intent>) -> Unit,
    ) {
        OrbiNavigator(context, route, params ?: JSONObject()).createNavigationIntent(callback)
    }

    override fun getIntent(context: Context, route: String, params: JSONObject?): Intent {
        var next = Intent()
        OrbiNavigator(context, route, params ?: JSONObject()).createNavigationIntent { intent, _ -> next = intent }
        return next
    }

    override fun navigateTo(activity: Activity, route: String, params: JSONObject?) {
        OrbiNavigator.navigateTo(activity, route, params)
    }

    override fun postMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun openScreen(context: Context, route: String, params: JSONObject?) {
        OrbiNavigator.navigateTo(context, route, params)
    }

    override fun getAbhaMobilePrefix(): String? = userMobile()

    /** Shows the notification that [event], a NotificationModel as JSON, describes. */
    override suspend fun notify(event: String, context: Context): Any? {
        com.cysalix.eka.notification.EkaNotificationManager.sendNotification(
            context, com.google.gson.Gson().fromJson(event, com.cysalix.eka.base.model.NotificationModel::class.java),
        )
        return Unit
    }

    override fun openSaWidget(
        fm: FragmentManager,
        cta: CTA?,
        catalogSuccess: Function0<*>?,
        attachSuccess: Function0<*>?,
        success: Function0<*>?,
        onDismissListener: Function0<*>?,
        openBookServicePage: Function0<*>?,
        closeExit: Boolean,
    ) {
        // The init sheet starts the session and fetches its first page; that page opens in the
        // widget's page sheet. A redirect or the thank-you page's done ends the widget (success),
        // closing either sheet ends it too (onDismissListener).
        val form = app.assessment.ui2.AssessmentFormFragment()
        form.cta = cta ?: CTA()
        form.isCancelable = closeExit
        form.onDismissCallback = { onDismissListener?.invoke() }
        form.onInitFinished = { response, sessionId, workflowId, _ ->
            val sheet = app.assessment.ui2.AssessmentBottomSheet()
            sheet.response = response
            sheet.sessionId = sessionId
            sheet.workflowId = workflowId
            sheet.isCancelable = closeExit
            sheet.onRedirectDone = { success?.invoke() }
            sheet.onDismissCallback = { onDismissListener?.invoke() }
            sheet.onCancelCallback = { onDismissListener?.invoke() }
            sheet.show(fm, "sa_widget")
        }
        form.show(fm, "sa_form")
    }

    companion object {
        private const val TAG = "OrbiApp"
        private const val PREFERENCE_FILE = "appPreference"

        lateinit var instance: OrbiApp
    }
}
