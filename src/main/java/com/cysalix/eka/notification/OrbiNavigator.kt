/*
 * Turns a page id and a JSON params object into an Android activity launch, with an optional login
 * step first. launch checks the session and whether login is required, and may wait on
 * UserSession.login. createAndLaunch then builds the target intent in createNavigationIntent and
 * passes it through the companion launch to launchNext. launchNext may put the launchpad below the
 * target and starts it through startNextActivity and startActivityWithContext. The params object
 * is shared, mutable state: branches write keys into it before serializing it into the "params"
 * extra, so the order of put and toString in each branch matters. The source value decides the
 * task flags, whether the launchpad is added below the target, and whether a cancelled login
 * finishes the host activity.
 */
package com.cysalix.eka.notification

import app.analytics.AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.app.TaskStackBuilder
import app.res.strings.LoginCallback
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import obvolio.ObvoLioSource
import app.base.AppBridge
import com.cysalix.eka.device.presentation.ui.activity.DeviceIntegrationActivity
import com.cysalix.eka.device.presentation.ui.activity.HealthConnectActivity
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.discovery.ui.activity.InviteDoctorMainActivity
import com.cysalix.eka.discovery.ui.activity.MainActivity
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaListActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SaWidgetActivity
import com.cysalix.eka.engagement.assessment.ui.activity.EkaChatBotActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.files.ui.activity.AddDocumentDateListingActivity
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import com.cysalix.eka.files.ui.activity.FilesPrivacyInfoActivity
import com.cysalix.eka.files.ui.activity.ImageCroppingActivity
import com.cysalix.eka.files.ui.activity.InsightsActivity
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity
import com.cysalix.eka.files.ui.activity.MyHealthOldActivity
import com.cysalix.eka.files.ui.activity.PDFViewActivity
import com.cysalix.eka.files.ui.activity.PrescriptionViewerActivity
import com.cysalix.eka.files.ui.activity.ResolveFileDuplicatesActivity
import com.cysalix.eka.files.ui.activity.SmartAnalysisIllustrationActivity
import com.cysalix.eka.files.ui.activity.ViewAllLabParametersActivity
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.files.ui.activity.insurance.InsuranceCenterActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.notifications.ui.activity.NotificationSettingsActivity
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import com.cysalix.eka.presentation.ui.activity.CoinsReferralActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.ui.activity.AddDoctorActivity
import com.cysalix.eka.ui.activity.PaymentActivity
import com.cysalix.eka.ui.activity.ProfileSwitchActivity
import com.cysalix.eka.ui.activity.SplashActivity
import com.cysalix.eka.ui.activity.WebViewActivity
import com.cysalix.eka.user.ui.activity.AuthActivity
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import com.cysalix.eka.user.ui.activity.CoinsAnimationActivity
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import com.cysalix.belmevex.activity.BelmeVexActivity
import com.quarilin.insurance.activity.SmartInsuranceActivity
import com.zalnerix.asr_data_collection.ui.presentation.activities.ASRDataCollectionActivity
import com.zalnerix.chat.presentation.activities.BrimeVioActivity
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.bpm.ui.activity.BpmIntroActivity
import com.cysalix.bpm.ui.activity.BpmLandingActivity
import com.cysalix.bpm.ui.activity.BpmStateActivityNew
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.core3.AppContext
import eka.care.common.localization.LanguageSelectionActivity
import eka.care.cowin.ui.activity.ChooseBeneficiaryProfileActivity
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import eka.care.cowin.ui.activity.CowinCreateUserActivity
import eka.care.cowin.ui.activity.CowinOTPActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.CowinUserInfoActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import eka.care.uhi.presentation.ui.activity.ABHACreationActivity
import eka.care.uhi.presentation.ui.activity.ABHAOTPActivity
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import eka.care.uhi.presentation.ui.activity.AbhaDataLinkActivity
import eka.care.uhi.presentation.ui.activity.AbhaEmptyActivity
import eka.care.uhi.presentation.ui.activity.AbhaHomepageActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneyActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import eka.care.uhi.presentation.ui.activity.CareContextActivity
import eka.care.uhi.presentation.ui.activity.ConsentSettingsActivity
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity
import eka.care.uhi.presentation.ui.activity.ImageViewerActivity
import eka.care.uhi.presentation.ui.activity.LinkRecordsToABHAActivity
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One navigator handles one navigation request: build it with the context that will start the
 * activity, a page id and params, then call launch. The login gate only applies when context is an
 * Activity. source should be one of the SOURCE_ constants and is copied onto the target as the
 * "launchSource" extra.
 */
class OrbiNavigator(
    var context: Context,
    val pageId: String,
    var params: JSONObject = JSONObject(),
    val source: String = SOURCE_DIRECT,
) {
    /**
     * Stored by launch and read only by launchNext, so calling launch again on the same instance
     * replaces it. It is never invoked on the cancelled-login path.
     */
    private var successCallBack: (() -> Unit)? = null

    /**
     * Static entry points plus the accepted values for source.
     */
    companion object {
        // The next-intent callback of createAndLaunch; IntentDispatcher's kind 27 runs it too.
        @JvmStatic
        fun launch(navigator: OrbiNavigator, nextIntent: Intent, backStackIntents: ArrayList<*>) {
            // The cast is unchecked because of type erasure. Nothing verifies the elements here,
            // so a list holding a non-Intent would only fail when startActivityWithContext reads
            // its first entry.
            @Suppress("UNCHECKED_CAST")
            navigator.launchNext(nextIntent, backStackIntents as ArrayList<Intent>)
        }

        /**
         * Any value other than SOURCE_DIRECT has the same effect downstream. It makes
         * startNextActivity start the target in a new, cleared task and makes launchNext consider
         * putting the launchpad below it. Only notification and branch also finish the host
         * activity when login is cancelled.
         */
        const val SOURCE_NOTIFICATION = "notification"
        const val SOURCE_BRANCH = "branch"
        const val SOURCE_DEEPLINK = "deeplink"
        const val SOURCE_DIRECT = "direct"

        /**
         * One-shot entry that builds a navigator and launches it with no success callback. A null
         * params becomes an empty JSONObject, so the params.put calls in createNavigationIntent
         * never see null.
         */
        fun navigateTo(
            context: Context,
            pageId: String,
            params: JSONObject?,
            source: String = SOURCE_DIRECT,
        ) {
            OrbiNavigator(context, pageId, params ?: JSONObject(), source).launch()
        }
    }


    /**
     * Either asks for login first or goes straight to building and starting the target. Example:
     * an Activity context with nobody logged in and params {"login": false} skips login; the same
     * call with params {} shows the login flow first and navigates only after it succeeds.
     */
    fun launch(callback: (() -> Unit)? = null) {
        // Stored before the gate so the login path, which returns early, can still fire it later
        // from launchNext.
        successCallBack = callback

        // All three conditions must hold: an Activity context (UserSession.login needs one), no
        // logged-in user, and a page that requires login. A non-Activity context never triggers
        // login here.
        if (context is Activity &&
            !UserSession.checkLoggedIn(context) &&
            isLoginRequired(pageId, params)
        ) {
            // Login receives the page id and the loginToken taken from params. Navigation resumes
            // only through the callback below.
            UserSession.login(
                context as Activity,
                object : LoginCallback {
                    // This params argument shadows the field only inside this method.
                    // createAndLaunch reads the navigator's own params, so nothing returned by
                    // login is merged into the target intent.
                    override fun onLoginSuccess(
                        isFromAbha: Boolean,
                        isNewUser: Boolean,
                        pid: String,
                        params: JSONObject,
                        onboardingSa: String?
                    ) {
                        // Resumes the same build-and-start path that is used when no login is
                        // needed.
                        createAndLaunch()
                    }

                    override fun onLoginCancelled() {
                        // For notification and branch launches the host activity is finished when
                        // the user backs out of login. For deeplink and direct launches it stays
                        // open. Neither case navigates or invokes the success callback.
                        if ((source == SOURCE_NOTIFICATION || source == SOURCE_BRANCH) && context is Activity) {
                            (context as Activity).finish()
                        }
                    }

                    // Logging out during the flow triggers no navigation.
                    override fun onLogOut() {}

                },
                pageId,
                params.optString("loginToken")
            )
            // Without this return the target would open at once, before login finishes, and then a
            // second time after onLoginSuccess.
            return
        }

        // Reached whenever no login step is needed, including every call whose context is not an
        // Activity.
        createAndLaunch()
    }

    /**
     * Joins building and starting. The builder's result goes to the companion launch, which
     * forwards it to launchNext on this same navigator.
     */
    private fun createAndLaunch() {
        createNavigationIntent { nextIntent, backStackIntents -> launch(this, nextIntent, backStackIntents) }
    }

    /**
     * Decides the final back stack, starts the target, then fires the success callback.
     */
    private fun launchNext(nextIntent: Intent, backStackIntents: ArrayList<Intent>) {
            // An intent whose action is the literal "launch" counts as already handled. Only the
            // callback runs and no activity is started.
            if (nextIntent.action == "launch") {
                successCallBack?.invoke()
                return
            }

            var finalBackStackIntents = backStackIntents
            // The launchpad is considered for any non-direct source, or for a direct source whose
            // params set add_home to true. Example: source notification, pageId "eka_pass", user
            // logged in gives the list [Launchpad]. startActivityWithContext then stacks
            // EkaPassActivity on the launchpad, so Back lands on the launchpad.
            if (source != SOURCE_DIRECT || params.optBoolean("add_home")) {
                val priList = mutableListOf<Intent>()
                // component is null for intents built from an action alone, such as those from the
                // play_store, gallery, browser and share branches. Those never get a launchpad
                // below them.
                val component = nextIntent.component
                // Put the launchpad below the target unless the target is the launchpad itself
                if (component != null &&
                    component.className != LaunchpadActivity::class.java.name &&
                    UserSession.checkLoggedIn(context)
                ) {
                    // Only added when someone is logged in. A logged-out user who reaches here
                    // (login not required, or a non-Activity context) gets no launchpad below the
                    // target.
                    priList.add(Intent(context, LaunchpadActivity::class.java))
                }
                // Caller entries go after the launchpad. createNavigationIntent always passes an
                // empty list, so from this class the result is either empty or just the launchpad.
                priList.addAll(backStackIntents)
                // A new ArrayList is built, leaving the incoming list unchanged.
                finalBackStackIntents = ArrayList(priList)
            }

            startNextActivity(finalBackStackIntents, nextIntent)
            // startNextActivity reports nothing back. The callback therefore fires once it
            // returns, including when startActivityWithContext returned early without starting
            // anything.
            successCallBack?.invoke()
    }

    /**
     * Maps pageId to exactly one intent and passes it, with a fresh empty back-stack list, to
     * action once, synchronously. Most branches write their own keys into params and then
     * serialize the whole object into the "params" extra. A few pass selected values as separate
     * extras or pass nothing. The method is public, so a caller can obtain the intent through
     * action without launching it.
     */
    fun createNavigationIntent(action: (Intent, ArrayList<Intent>) -> Unit) {
        val backStackIntents = ArrayList<Intent>()
        var nextIntent: Intent
        // Written before the branch, so every serialized params carries is_first_time_user=false
        // and overrides any caller value. The JSONObject given to the constructor is this same
        // object, so the caller sees every write made here.
        this.params.put("is_first_time_user", false)
        // Any exception thrown inside a branch, such as a failed cast or a remote-config or chat
        // SDK failure, is caught below and becomes a launchpad fallback instead of a crash.
        try {
            // Page ids are matched as exact, case-sensitive strings. Several aliases share a
            // branch, and any unmatched id falls to else.
            when (pageId) {
                "home",
                "tab_2" -> {
                    // Launchpad branches choose a tab through tabId. Writing it before toString is
                    // what carries it into the extra.
                    nextIntent = Intent(context, LaunchpadActivity::class.java)
                    params.put("tabId", "home")
                    nextIntent.putExtra("params", params.toString())
                }

                "tab_3",
                "records" -> {
                    nextIntent = Intent(context, LaunchpadActivity::class.java)
                    params.put("tabId", "records")
                    // Normalizes subTabId to an int: the string "2" becomes 2, and a missing or
                    // non-numeric value becomes 0. The launchpad then always reads a number.
                    params.put("subTabId", params.optInt("subTabId"))
                    nextIntent.putExtra("params", params.toString())
                }

                "secret_locker" -> {
                    nextIntent = Intent(context, LaunchpadActivity::class.java)
                    params.put("tabId", "records")
                    // Opens the records tab with a secret_locker flag. secret_locker_home instead
                    // opens JalleTorHomeActivity directly.
                    params.put("secret_locker",true)
                    nextIntent.putExtra("params", params.toString())
                }

                "secret_locker_home" -> {
                    nextIntent = Intent(context, JalleTorHomeActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha" -> {
                    nextIntent = Intent(context, LaunchpadActivity::class.java)
                    params.put("tabId", "abha")
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_requests_pending" -> {
                    nextIntent = Intent(context, LaunchpadActivity::class.java)
                    params.put("tabId", "abha")
                    params.put("uhiTabIndex", 1)
                    nextIntent.putExtra("params", params.toString())
                }

                "profile" -> {
                    nextIntent = Intent(context, LaunchpadActivity::class.java)
                    params.put("tabId", "profile")
                    nextIntent.putExtra("params", params.toString())
                }

                "medical_vitals" -> {
                    nextIntent = Intent(context, MyHealthOldActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "view_all_lab_params" -> {
                    nextIntent = Intent(context, ViewAllLabParametersActivity::class.java)
                }

                "vitals_trend" -> {
                    nextIntent = Intent(context, ViewTrendActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "medicine_reminder" -> {
                    // The tracker pages share one pattern. They fix wflow_id and skip_profile,
                    // overwriting any caller values, then choose SelfAssessmentActivityNew only
                    // when container is exactly "sa_new" and SelfAssessmentActivity otherwise. The
                    // next five branches repeat this with their own wflow_id.
                    params.put("wflow_id", "3796")
                    params.put("skip_profile", true)
                    val container = params.optString("container")
                    if (container == "sa_new") {
                        nextIntent = Intent(context, SelfAssessmentActivityNew::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "sleep_tracker" -> {
                    params.put("wflow_id", "3776")
                    params.put("skip_profile", true)
                    val container = params.optString("container")
                    if (container == "sa_new") {
                        nextIntent = Intent(context, SelfAssessmentActivityNew::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "blood_pressure" -> {
                    params.put("wflow_id", "3775")
                    params.put("skip_profile", true)
                    val container = params.optString("container")
                    if (container == "sa_new") {
                        nextIntent = Intent(context, SelfAssessmentActivityNew::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "blood_glucose" -> {
                    params.put("wflow_id", "3050")
                    params.put("skip_profile", true)
                    val container = params.optString("container")
                    if (container == "sa_new") {
                        nextIntent = Intent(context, SelfAssessmentActivityNew::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "bmi" -> {
                    params.put("wflow_id", "3633")
                    params.put("skip_profile", true)
                    val container = params.optString("container")
                    if (container == "sa_new") {
                        nextIntent = Intent(context, SelfAssessmentActivityNew::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "self_assessment_pass" -> {
                    params.put("wflow_id", "3897")
                    params.put("skip_profile", true)
                    val container = params.optString("container")
                    if (container == "sa_new") {
                        nextIntent = Intent(context, SelfAssessmentActivityNew::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "create_profile" -> {
                    nextIntent = Intent(context, CreateProfileActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "delete_profile" -> {
                    nextIntent = Intent(context, DeleteProfileActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "profile_select" -> {
                    nextIntent = Intent(context, ProfileSwitchActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    // Each separate extra has a default for an absent key: refreshUi and
                    // isProfileSwitch default to true, healthIdView and records_view to false, and
                    // pageTitle to an empty title. The full params is attached as well.
                    nextIntent.putExtra("refreshUi", params.optBoolean("refreshUi", true))
                    nextIntent.putExtra("pageTitle", params.optString("pageTitle", ""))
                    nextIntent.putExtra(
                        "isProfileSwitch",
                        params.optBoolean("isProfileSwitch", true)
                    )
                    nextIntent.putExtra("healthIdView", params.optBoolean("healthIdView", false))
                    nextIntent.putExtra("records_view", params.optBoolean("records_view", false))
                    nextIntent.putExtra("params", params.toString())
                }

                "link_records_abha" -> {
                    nextIntent = Intent(context, LinkRecordsActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "doctor_add" -> {
                    nextIntent = Intent(context, AddDoctorActivity::class.java)
                        .putExtra("params", params.toString())
                }

                "settings" -> {
                    nextIntent = Intent(context, NotificationSettingsActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "language" -> {
                    nextIntent = Intent(context, LanguageSelectionActivity::class.java)
                        .putExtra("params", params.toString())
                }

                "health_connect" -> {
                    nextIntent = Intent(context, HealthConnectActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "eka_coins" -> {
                    nextIntent = Intent(context, CoinsActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "group-discovery" -> {
                    // group-discovery and native_my_doctors both open BelmeVexActivity with the
                    // params extra.
                    val intent = Intent(context, BelmeVexActivity::class.java)
                    intent.putExtra("params", params.toString())
                    nextIntent = intent
                }

                "transfer_benef" -> {
                    // transfer_benef and transfer_benef_offline behave the same: both set
                    // transfer_beneficiary and open the beneficiaries screen. The
                    // req_cert_transfer pair sets req_cert_transfer instead, and
                    // downloaded_cowin_cert, cowin_members and the cert viewing ids add neither.
                    params.put("transfer_beneficiary", true)
                    nextIntent = Intent(context, CowinBeneficiariesVer2Activity::class.java)
                        .putExtra("params", params.toString())
                }

                "req_cert_transfer_offline",
                "req_cert_transfer" -> {
                    params.put("req_cert_transfer", true)
                    nextIntent = Intent(context, CowinBeneficiariesVer2Activity::class.java)
                        .putExtra("params", params.toString())
                }

                "approve_cert_transfer_req",
                "cert_transfer_request" -> {
                    nextIntent = Intent(context, TransferCertOwnershipActivity::class.java).apply {
                        putExtra("params", params.toString())
                    }
                }

                "add_cowin_member" -> {
                    nextIntent = Intent(context, CowinUserInfoActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "transfer_benef_offline" -> {
                    params.put("transfer_beneficiary", true)
                    nextIntent = Intent(context, CowinBeneficiariesVer2Activity::class.java)
                        .putExtra("params", params.toString())
                }

                "downloaded_cowin_cert" -> {
                    nextIntent = Intent(context, CowinBeneficiariesVer2Activity::class.java)
                        .putExtra("params", params.toString())
                }

                "splash" -> {
                    nextIntent = Intent(context, SplashActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "payment" -> {
                    nextIntent = Intent(context, PaymentActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "asr_data_collection" -> {
                    nextIntent = Intent(context, ASRDataCollectionActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }


                "play_store" -> {
                    // Opens the store listing through an https URL restricted to the Play Store
                    // app package. On a device without that app, resolveActivity finds no handler
                    // and startActivityWithContext returns without starting anything.
                    val playStoreId = "com.example.app"
                    nextIntent = Intent(Intent.ACTION_VIEW)
                    val playStoreUrl = "https://play.google.com/store/apps/details?id=$playStoreId"
                    nextIntent.data = Uri.parse(playStoreUrl)
                    nextIntent.setPackage("com.android.vending")
                }

                "health_id" -> {
                    nextIntent = Intent(context, AbhaJourneyActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "web_view" -> {
                    nextIntent = Intent(context, WebViewActivity::class.java)
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    nextIntent.putExtra("params", params.toString())
                    // url, toolbar (default true) and title are copied out as separate extras
                    // alongside the full params.
                    nextIntent.putExtra("url", params.optString("url"))
                    nextIntent.putExtra("toolbar", params.optBoolean("toolbar", true))
                    nextIntent.putExtra("title", params.optString("title"))
                }

                "sa_result" -> {
                    nextIntent = Intent(context, SaResultActivity::class.java)
                    // Only saId is passed; no params extra is attached for this page.
                    nextIntent.putExtra("saId", params.optString("saId"))
                }

                "sa_summary" -> {
                    nextIntent = Intent(context, SaSummaryActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "open_record", "pdf" -> {
                    // A non-empty prescription_id selects the prescription viewer. Otherwise the
                    // record opens in the generic file viewer with the same params.
                    val prescription_id = params.optString("prescription_id")
                    if (prescription_id.isNotEmpty()) {
                        nextIntent = Intent(context, PrescriptionViewerActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, FileViewerWithWelviTixActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "view_health_id_card" -> {
                    nextIntent = Intent(context, AbhaCardActivity::class.java)
                    // The params JSON travels under the "healthId" key here, not under "params".
                    nextIntent.putExtra("healthId", params.toString())
                }

                "view_health_id_qr_code" -> {
                    nextIntent = Intent(context, AbhaHomepageActivity::class.java)
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                "record_duplicates" -> {
                    nextIntent = Intent(context, ResolveFileDuplicatesActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "claim_data" -> {
                    nextIntent = Intent(context, ClaimDataActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "record_doc_date" -> {
                    nextIntent = Intent(context, AddDocumentDateListingActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "record_unlink" -> {
                    nextIntent = Intent(context, SyncRecordsFromGmailActivity::class.java)
                    // record_unlink reuses the Gmail sync screen with unlink_gmail=true.
                    // gmail_sync opens the same screen without that key.
                    params.put("unlink_gmail", true)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_referral" -> {
                    nextIntent = Intent(context, CoinsReferralActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "address_map" -> {
                    nextIntent = Intent(context, LocationChooserActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "view_doctor_discovery" -> {
                    nextIntent = Intent(context, MainActivity::class.java)
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                "self_assessment" -> {
                    // Container choice is checked in order. "widget" opens SaWidgetActivity.
                    // "conversational" with remote flag is_conv_enabled on opens
                    // EkaChatBotActivity. "sa_new" opens SelfAssessmentActivityNew. Anything else,
                    // including "conversational" with the flag off, opens SelfAssessmentActivity.
                    val container = params.optString("container")
                    // Remote config getBoolean returns false when the key has no value, so the
                    // chat bot path stays closed until the flag is delivered as true.
                    val isConversationalEnabled =
                        FirebaseRemoteConfig.getInstance().getBoolean("is_conv_enabled")
                    if (container == "widget") {
                        nextIntent = Intent(context, SaWidgetActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else if ((container == "conversational") && isConversationalEnabled) {
                        nextIntent = Intent(context, EkaChatBotActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else if (container == "sa_new") {
                        nextIntent = Intent(context, SelfAssessmentActivityNew::class.java)
                        nextIntent.putExtra("params", params.toString())
                    } else {
                        nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                        nextIntent.putExtra("params", params.toString())
                    }
                }

                "sr_info" -> {
                    nextIntent = Intent(context, SmartAnalysisIllustrationActivity::class.java)
                }

                "zaldelin_page" -> {
                    nextIntent = Intent(context, ZaldeLinActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "period_tracker" -> {
                    // period_tracker reuses ZaldeLinActivity. It sets context to the string "{}"
                    // (a string, not a nested object) and sets page_type. zaldelin_page passes
                    // params unchanged.
                    params.put("context", "{}")
                    params.put("page_type", "period_tracker")
                    nextIntent = Intent(context, ZaldeLinActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "privacy_info" -> {
                    nextIntent = Intent(context, FilesPrivacyInfoActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_settings" -> {
                    nextIntent = Intent(context, AbhaSettingsActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "select_beneficiary" -> {
                    nextIntent = Intent(context, ChooseBeneficiaryProfileActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_cc_link" -> {
                    nextIntent = Intent(context, LinkRecordsToABHAActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "cowin_download_cert", "cowin_view_cert" -> {
                    nextIntent = Intent(context, CowinBeneficiariesVer2Activity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "uhi_creation" -> {
                    nextIntent = Intent(context, ABHACreationActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_session_expired" -> {
                    nextIntent = Intent(context, AbhaSessionExpiredActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "create_health_id" -> {
                    nextIntent = Intent(context, AbhaEmptyActivity::class.java)
                }

                "abha_journey" -> {
                    nextIntent = Intent(context, AbhaJourneyActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_journey_pitch" -> {
                    nextIntent = Intent(context, AbhaJourneyPitchActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_aadhaar_otp" -> {
                    nextIntent = Intent(context, UHIAadhaarActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_qr" -> {
                    nextIntent = Intent(context, QRCodeScannerActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "gallery" -> {
                    // Opens the system image viewer on the external images collection; no params
                    // are sent.
                    nextIntent = Intent(
                        Intent.ACTION_VIEW,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                }

                "image_cropping" -> {
                    nextIntent = Intent(context, ImageCroppingActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "pdf_viewer" -> {
                    nextIntent = Intent(context, PDFViewActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "hxng_cart" -> {
                    nextIntent = Intent(context, CartActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "hxng_slots" -> {
                    nextIntent = Intent(context, SlotsActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "hxng_payment_cancel" -> {
                    nextIntent = Intent(context, PaymentCancelledActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "eka_bot" -> {
                    nextIntent = Intent(context, BrimeVioActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "native_my_doctors" -> {
                    nextIntent = Intent(context, BelmeVexActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "eka_coins_anim" -> {
                    nextIntent = Intent(context, CoinsAnimationActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "conditional_sa" -> {
                    nextIntent = Intent(context, ConditionalSaActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "sa_list" -> {
                    nextIntent = Intent(context, SaListActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "browser" -> {
                    // url is parsed exactly as given; no scheme or emptiness check is done here.
                    val url = params.optString("url")
                    val title = params.optString("title")
                    val browserIntent = Intent()
                    browserIntent.action = Intent.ACTION_VIEW
                    browserIntent.data = Uri.parse(url)
                    // The view intent is wrapped in a chooser titled with the title param, so the
                    // user picks the app. The chooser has no component, so no launchpad goes below
                    // it.
                    nextIntent = Intent.createChooser(browserIntent, title)
                }

                "share" -> {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // The text is title, a blank line, msg, a newline, then share_link, and a
                    // missing key contributes no text. Example: title "Hi", msg "Report",
                    // share_link "L" gives "Hi\n\nReport\nL".
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        params.optString("title") + "\n\n" + params.optString("msg") + "\n" +
                            params.optString("share_link")
                    )
                    shareIntent.type = "text/plain"
                    // A null chooser title leaves the system's default title.
                    nextIntent = Intent.createChooser(shareIntent, null)
                }

                "leaderboard", "accept_leaderboard_invite" -> {
                    nextIntent = Intent(context, LeaderBoardActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "eka_pass" -> {
                    nextIntent = Intent(context, EkaPassActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "smart_insurance" -> {
                    nextIntent = Intent(context, SmartInsuranceActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abdm_share_profile" -> {
                    nextIntent = Intent(context, AbhaShareProfileActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "gmail_sync" -> {
                    nextIntent = Intent(context, SyncRecordsFromGmailActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "image_viewer" -> {
                    nextIntent = Intent(context, ImageViewerActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "device_integration" -> {
                    nextIntent = Intent(context, DeviceIntegrationActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_otp" -> {
                    nextIntent = Intent(context, UHIOTPActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "vax_manage" -> {
                    nextIntent = Intent(context, CowinAppointmentConfirmationActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "cowin_cert_viewer" -> {
                    nextIntent = Intent(context, CowinCertificateViewerActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_mobile_otp" -> {
                    nextIntent = Intent(context, ABHAOTPActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "insurance" -> {
                    nextIntent = Intent(context, InsuranceCenterActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_cc_records" -> {
                    nextIntent = Intent(context, CareContextActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_consent_settings" -> {
                    nextIntent = Intent(context, ConsentSettingsActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_data_link" -> {
                    nextIntent = Intent(context, AbhaDataLinkActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "abha_discover_records" -> {
                    nextIntent = Intent(context, DiscoverRecordsActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "insights_landing" -> {
                    nextIntent = Intent(context, InsightsActivity::class.java)
                }

                "abha_login" -> {
                    nextIntent = Intent(context, AuthActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "symcheck_sa" -> {
                    nextIntent = Intent(context, SymptomCheckerActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "bpm", "bpm_intro", "bpm_video" -> {
                    // The application object must implement AppBridge. Otherwise this cast throws
                    // and the catch below falls back to the launchpad.
                    val applicationContext = context.applicationContext as AppBridge
                    // The stored flag defaults to true when unset, and only a value equal to true
                    // counts as first time. Nothing in this class clears it.
                    val isFirstTime =
                        applicationContext.getValue("bpm_first_time_landing", true) == true
                    // With show_bpm_intro off, every user gets BpmLandingActivity. With it on,
                    // first-time users get BpmIntroActivity and everyone else gets
                    // BpmLandingActivity. The params extra is then added to whichever was chosen.
                    if(! FirebaseRemoteConfig.getInstance().getBoolean("show_bpm_intro")) {
                        nextIntent = Intent(context, BpmLandingActivity::class.java)
                    } else if (isFirstTime) {
                        nextIntent = Intent(context, BpmIntroActivity::class.java)
                    } else {
                        nextIntent = Intent(context, BpmLandingActivity::class.java)
                    }

                    nextIntent.putExtra("params", params.toString())
                }

                "bpm_summary" -> {
                    nextIntent = Intent(context, BpmResultActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "bpm_state" -> {
                    nextIntent = Intent(context, BpmStateActivityNew::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "cowin_login" -> {
                    // CowinPhoneNumberActivity receives individual extras only, with no params
                    // extra. isVaccineFlow is always true, and onboarding and requestAuth default
                    // to false.
                    nextIntent = Intent(context, CowinPhoneNumberActivity::class.java).apply {
                        putExtra("isVaccineFlow", true)
                        putExtra("onboarding", params.optBoolean("onboarding"))
                        putExtra("requestAuth", params.optBoolean("requestAuth"))
                    }
                }

                "cowin_create_user" -> {
                    nextIntent = Intent(context, CowinCreateUserActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "cowin_otp" -> {
                    nextIntent = Intent(context, CowinOTPActivity::class.java)
                }

                "cowin_members", "vax_members" -> {
                    nextIntent = Intent(context, CowinBeneficiariesVer2Activity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "own_your_cert" -> {
                    nextIntent = Intent(context, OwnYourCertificateActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                }

                "sa_anon" -> {
                    nextIntent = Intent(context, SelfAssessmentActivity::class.java)
                    nextIntent.putExtra("params", params.toString())
                    // Uses the classic SelfAssessmentActivity with a boolean sa_anon extra on top
                    // of params.
                    nextIntent.putExtra("sa_anon", true)
                }

                "invite_doctor" -> {
                    nextIntent = Intent(context, InviteDoctorMainActivity::class.java)
                    nextIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                "crisp_chat" -> {
                    // Fills the chat session from the current user before opening ChatActivity.
                    // Each user field is set only when both the session and that field are
                    // non-null.
                    val ekaPassUseCase = ObvoLioSource()
                    val sess = UserSession.getCurrentUser()
                    // A missing session token becomes an empty string before being passed to
                    // observeObvoLio.
                    val sessionId = SecurePreferences.preferencesFactory.getSecurePreferences(context).getSessionToken() ?: ""

                    sess?.email?.let { Crisp.setUserEmail(it) }
                    sess?.mobile?.let { Crisp.setUserPhone(it) }
                    sess?.fn?.let { Crisp.setUserNickname(it) }
                    sess?.oid?.let { Crisp.setSessionString("oid", it) }
                    sess?.uuid?.let { Crisp.setSessionString("uuid", it) }
                    sess?.gen?.let { Crisp.setSessionString("gender", it) }
                    // Fixed OS and version strings are sent on every open of this page.
                    Crisp.setSessionString("OS", "Android")
                    Crisp.setSessionString("version", "4.0.1")

                    // The pass status is collected in GlobalScope, so collection continues after
                    // this method returns and nothing here cancels it. Each emission rewrites
                    // eka_pass_purchased as "true" or "false". The chat intent below is built
                    // without waiting for a first value.
                    GlobalScope.launch {
                        ekaPassUseCase.observeObvoLio(sessionId).collectLatest { obvoLio ->
                            if (obvoLio.hasPurchased) {
                                Crisp.setSessionString("eka_pass_purchased", "true")
                            } else {
                                Crisp.setSessionString("eka_pass_purchased", "false")
                            }
                        }
                    }

                    // category, param_1 and param_2 are forwarded only when they are present and
                    // non-empty.
                    val category = params.optString("category", "")
                    if (category.isNotEmpty()) {
                        Crisp.setSessionSegment(category)
                    }

                    val param1 = params.optString("param_1", "")
                    if (param1.isNotEmpty()) {
                        Crisp.setSessionString("param_1", param1)
                    }

                    val param2 = params.optString("param_2", "")
                    if (param2.isNotEmpty()) {
                        Crisp.setSessionString("param_2", param2)
                    }

                    val baseUrl = "https://cdn.example/user-avatar/"
                    // The avatar URL is the fixed base followed by the user's oid.
                    Crisp.setUserAvatar("$baseUrl${sess?.oid}")

                    // The chat library's own activity opens after every session value above has
                    // been set, except the pass status, which arrives asynchronously.
                    nextIntent = Intent(context, ChatActivity::class.java)
                }

                else -> {
                    // Unknown page ids land on the launchpad. tabId is written into params, but no
                    // params extra is attached in this branch.
                    nextIntent = Intent(context, LaunchpadActivity::class.java)
                    params.put("tabId", "home")
                }
            }
        } catch (e: Exception) {
            // The fallback is the launchpad with no extras. A defaultLanding analytics event
            // records the exception message with page_name orbi_navigator.
            nextIntent = Intent(context, LaunchpadActivity::class.java)
            val errorObj = JSONObject()
            errorObj.put("error", e.message)
            errorObj.put("page_name", "orbi_navigator")
            AppUtils.trackEvent(AppContext.getAppInstance(), "defaultLanding", errorObj)
        }

        // Runs exactly once, after either the when or the catch, so every path, including
        // failures, reaches the launcher. backStackIntents is always empty at this point.
        action(nextIntent, backStackIntents)
    }


    /**
     * Login is required by default, and only an explicit login key can lift it. optBoolean accepts
     * a Boolean or the strings "true"/"false" in any case, and any other value counts as false.
     * Examples: {"login":"false"} gives false, {"login":1} gives false, {} gives true.
     */
    private fun isLoginRequired(pageId: String, params: JSONObject): Boolean {
        if (params.has("login")) {
            return params.optBoolean("login")
        }
        return true
    }

    /**
     * Start an activity separately with given backStackIntent (array list)
     * @param backStackIntentList
     * @param redirectIntent
     * @param localContext
     */
    private fun startActivityWithContext(
        backStackIntentList: ArrayList<Intent>?,
        redirectIntent: Intent,
        localContext: Context?
    ) {
        // Without a context there is nothing to start from, so the method does nothing.
        if (localContext == null) return
        // If no installed activity can handle the intent, nothing starts and no error is raised.
        // The caller still continues as though the launch happened.
        if (redirectIntent.resolveActivity(localContext.packageManager) == null) {
            return
        }
        // With no back stack, the target starts alone. NEW_TASK lets this work when context is not
        // an Activity.
        if (backStackIntentList.isNullOrEmpty() || backStackIntentList.size < 1) {
            // Assigning flags replaces every flag set earlier, including CLEAR_TOP/SINGLE_TOP from
            // a branch and the task flags from startNextActivity. The target here carries NEW_TASK
            // only.
            redirectIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            localContext.startActivity(redirectIntent)
            return
        }
        // With a back stack, TaskStackBuilder starts everything as one new task: the first list
        // entry together with its declared parent activities, then the target on top. Only index 0
        // of the list is added. Example: [Launchpad] plus EkaPassActivity gives the launchpad
        // directly below EkaPassActivity.
        val taskStackBuilder = TaskStackBuilder.create(localContext)
        if (backStackIntentList.size > 0) {
            // This assignment also replaces earlier flags, leaving only CLEAR_TOP on the target
            // inside the built stack.
            redirectIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            taskStackBuilder.addNextIntentWithParentStack(backStackIntentList[0])
        }
        taskStackBuilder.addNextIntent(redirectIntent)
        taskStackBuilder.startActivities()
    }

    /**
     * Tags the target with its launch source and sets task flags by source: direct launches get
     * CLEAR_TOP, and any other source gets NEW_TASK plus CLEAR_TASK. startActivityWithContext
     * assigns flags again before starting.
     */
    private fun startNextActivity(backStackIntentList: ArrayList<Intent>, redirectIntent: Intent) {
        // Every target carries launchSource, so the opened screen can read how it was reached.
        redirectIntent.putExtra("launchSource", source)
        redirectIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (source != SOURCE_DIRECT) {
            redirectIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // A failure while starting is printed, reported as a defaultLanding event, and answered by
        // starting the launchpad directly from context.
        try {
            startActivityWithContext(backStackIntentList, redirectIntent, context)
        } catch (e: Exception) {
            e.printStackTrace()
            val obj = JSONObject()
            obj.put("error", e.message)
            obj.put("page_name", "orbi_navigator")
            AppUtils.trackEvent(AppContext.getAppInstance(), "defaultLanding", obj)
            val intent = Intent(context, LaunchpadActivity::class.java)
            // This fallback start sits outside the try, so an exception thrown here propagates to
            // the caller of launchNext.
            context.startActivity(intent)
        }
    }
}
