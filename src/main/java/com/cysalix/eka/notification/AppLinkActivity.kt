/*
 * Routes an incoming link or a notification tap to a page inside the app, then finishes. onCreate
 * splits on whether the intent carries a URI with a scheme: http(s) links are resolved through
 * ProxyHandler on lifecycleScope and navigated from the callback, while other schemes go straight
 * to the default page. Otherwise the page id, params, an optional parcelable model and an optional
 * oid are read from extras, and when that oid differs from the current user's, requestOtp is
 * called and navigation waits for the observed view model results. pageId, paramJson and loader
 * are the state shared between onCreate and the companion handlers.
 */
package com.cysalix.eka.notification

import app.analytics.AppUtils
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.core3.AppContext
import com.cysalix.eka.R
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.user.model.response.CreateProfileResponse
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DottedDialogFragment
import eka.care.common.deeplinking.DeeplinkContextResponse
import kotlinx.coroutines.launch
import logging.LogConfig
import mapper.toJson
import app.listeners.ProxyHandler
import org.json.JSONObject
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.account.ProfileViewModel
import java.util.HashMap

/**
 * AppLinkActivity
 *
 * Handles:
 * - Universal Links
 * - Notification Taps
 */
@AndroidEntryPoint
class AppLinkActivity : Hilt_AppLinkActivity() {

    /**
     * Assigned in onCreate before observeChanges runs, so the observers never see it
     * uninitialised.
     */
    private lateinit var viewModel: ProfileViewModel
    /**
     * Null until a loading value of true arrives, so dismissing before any dialog was shown does
     * nothing.
     */
    private var loader: DottedDialogFragment? = null

    /**
     * Set only on the notification path; on the link path it stays null, so the handlers' pageId
     * checks skip navigation there.
     */
    private var pageId: String? = null
    /**
     * Stays an empty object when the params extra is missing or fails to parse.
     */
    private var paramJson: JSONObject = JSONObject()

    /**
     * Each observe(this) is bound to this activity's lifecycle.
     */
    private fun observeChanges() {

        // Each observer passes its value to AppLinkActivityCallback with its own index: 0 here,
        // then 1 and 2 below.
        viewModel.loading.observe(this) { AppLinkActivityCallback(this, 0).invoke(it) }

        viewModel.switchResponse.observe(this) { AppLinkActivityCallback(this, 1).invoke(it) }

        // The switch's failure message.
        viewModel.message.observe(this) { AppLinkActivityCallback(this, 2).invoke(it) }
    }

    /**
     * The helpers take the activity explicitly and run inside with(activity), so they read and
     * write its private loader, pageId and paramJson.
     */
    companion object {
        @JvmStatic
        fun handleLoadingChanged(activity: AppLinkActivity, loading: Boolean): Any = with(activity) {
            // Each true creates, shows and stores a new dialog; false dismisses the stored one,
            // allowing state loss so it cannot fail after the state has been saved.
            if (loading) {
                val fm = supportFragmentManager
                loader = DottedDialogFragment().apply {
                    backgroundColor = Color.parseColor("#FFFFFF")
                    dimAmount = 1f
                    cornerRadius = 32
                }.also {
                    it.show(fm, "DOTTED_DIALOG_FRAGMENT")
                }
            } else {
                loader?.dismissAllowingStateLoss()
            }
            Unit
        }

        @JvmStatic
        fun handleProfileResponse(activity: AppLinkActivity, response: CreateProfileResponse): Any = with(activity) {
            // When success is false, this handler stores nothing and starts no navigation.
            if (response.success) {
                response.data?.profile?.let {
                    UserSession.saveUser(it)
                }
                // The session token is saved here on its own, and again together with refresh
                // below when both are non-null.
                response.data?.sessionToken?.let {
                    SecurePreferences.preferencesFactory
                        .getSecurePreferences(this)
                        .saveSessionToken(it)
                }
                val sessionToken = response.data?.sessionToken
                val refresh = response.data?.refresh
                // Empty tokens are still saved, but first reported: session "abc" with refresh ""
                // sends app_logout with session=true and refresh=false.
                if (sessionToken != null && refresh != null) {
                    if (sessionToken.isEmpty() || refresh.isEmpty()) {
                        // Only whether each token is present is reported, never the token itself.
                        val props = JSONObject().apply {
                            put("type", "profile_switch")
                            put("session", sessionToken.isNotEmpty())
                        }
                        props.put("refresh", refresh.isNotEmpty())
                        AppUtils.trackEvent(this, "app_logout", props)
                    }
                    SecurePreferences.saveTokens(
                        SecurePreferences.preferencesFactory.getSecurePreferences(this),
                        sessionToken,
                        refresh,
                    )
                }

                // Navigation runs only after the tokens are stored, so the target page sees the
                // new session.
                pageId?.let { id ->
                    OrbiNavigator(
                        this,
                        id,
                        paramJson,
                        "notification"
                    ).launch(AppLinkActivityAction(this, 0) as () -> Unit)
                }
            }
        }

        /**
         * Dismisses the loader whatever the message is; with a null pageId it returns without
         * navigating.
         */
        @JvmStatic
        fun handleNavigationResult(activity: AppLinkActivity, message: String?): Any = with(activity) {
            loader?.dismissAllowingStateLoss()

            val id = pageId ?: return@with
            OrbiNavigator(
                this,
                id,
                paramJson,
                "notification"
            ).launch(AppLinkActivityAction(this, 1) as () -> Unit)
        }

        /**
         * These three helpers are identical: each just finishes the activity.
         */
        @JvmStatic
        fun finishAfterNavigation(activity: AppLinkActivity): Any = activity.finish()

        @JvmStatic
        fun finishOnDismiss(activity: AppLinkActivity): Any = activity.finish()

        @JvmStatic
        fun finishCurrentActivity(activity: AppLinkActivity): Any = activity.finish()
    }

    /**
     * The empty body means a token refresh does nothing in this activity.
     */
    override fun onTokenRefreshed() {}

    /**
     * The coroutine is tied to lifecycleScope; the callback receives the response, or null when an
     * exception is caught.
     */
    fun getDeeplinkContext(url: String, callback: (DeeplinkContextResponse?) -> Unit) {

        lifecycleScope.launch {
            try {
                val response = ProxyHandler(11).resolveDeeplink(url)
                LogConfig.debugLogD("getDeeplinkContext", "DeeplinkContextResponse = $response")
                callback(response)
            } catch (e: Exception) {
                callback(null)
                LogConfig.debugLogD("getDeeplinkContext", "DeeplinkContextResponse Error = $e")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_link)

        // Created before the try so that observeChanges at the end works on every path.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        AppUtils.trackPageView(this@AppLinkActivity, "splash-app-link", null)
        try {
            val data: Uri? = intent.data

            // Case 1: Universal Link
            if (data?.scheme != null) {

                AppContext.getAppInstance().referrerLink = intent.data.toString()
                // Local defaults, not the pageId and paramJson fields, so they are used when
                // resolution fails or the scheme is not http.
                var pageId1: String = "tab_2"
                var paramJson1: JSONObject? = JSONObject()
                // startsWith("http") accepts both http and https.
                if (data.scheme?.startsWith("http") == true) {
                    // Navigation and finish are deferred to this callback, so onCreate returns
                    // before either happens.
                    getDeeplinkContext(data.toString()) { response ->
                        // Process the API response here.
                        val sessionData = HashMap<String, String>().apply {
                            // On a failed call, utm_source becomes the whole link text, and medium
                            // and campaign become "none".
                            put("utm_source", response?.data?.utm_source ?: data.toString())
                            put("utm_medium", response?.data?.utm_medium ?: "none")
                            put("utm_campaign", response?.data?.utm_campaign ?: "none")
                        }
                        AppContext.getAppInstance().sessionData = sessionData
                        // Only a successful response changes the defaults; a null pid keeps tab_2,
                        // and params are re-parsed from their string form.
                        if (response?.success ?: false) {
                            response?.data?.let { deeplinkData ->
                                pageId1 = deeplinkData.pid ?: "tab_2"
                                if (deeplinkData.params != null) {
                                    paramJson1 = JSONObject(deeplinkData.params.toString())
                                }
                            }
                        }
                        OrbiNavigator.navigateTo(this@AppLinkActivity, pageId1, paramJson1, "deeplink")
                        this@AppLinkActivity.finish()
                    }
                } else {
                    // Non-http schemes open the default page with empty params.
                    OrbiNavigator.navigateTo(this@AppLinkActivity, pageId1, paramJson1, "deeplink")
                    this@AppLinkActivity.finish()
                }
            } else {
                // Case 2: Notification Tap

                pageId = intent.getStringExtra("pid")

                // A missing or blank pid is tracked, then replaced with the default page.
                if (pageId.isNullOrBlank()) {
                    AppUtils.trackEvent(
                        this,
                        "emptyNotifClicked",
                        JSONObject()
                    )
                    pageId = "tab_2"
                }

                // A parse failure is only logged, leaving paramJson empty.
                val params = intent.getStringExtra("params")
                if (!params.isNullOrEmpty()) {
                    try {
                        paramJson = JSONObject(params)
                    } catch (e: Exception) {
                        LogConfig.debugLogE("log", "Exception in parsing params AppLinkActivity::onCreate() = ", e)
                    }
                }

                // Added after parsing so the flag is present whether or not params parsed.
                paramJson.put("notificationFlow", true)
                val notificationModel: NotificationModel? =
                    if (intent.hasExtra("notification_model")) {
                        val model = intent.getParcelableExtra<NotificationModel>("notification_model")
                        val clickUrl = model?.track?.clickUrl
                        if (!clickUrl.isNullOrEmpty()) {
                            val workData = Data.Builder()
                                .putString("url", clickUrl)
                                .build()

                            val trackingRequest = OneTimeWorkRequestBuilder<NotificationTracker>()
                                .setInputData(workData)
                                .build()

                            WorkManager.getInstance(this).enqueue(trackingRequest)
                        }
                        model
                    } else null

                // Without a model, the source falls back to "notification" and medium and campaign
                // to "none".
                val sessionData = HashMap<String, String>().apply {
                    put("utm_source", notificationModel?.track?.utmSource ?: "notification")
                    put("utm_medium", notificationModel?.track?.utmMedium ?: "none")
                    put("utm_campaign", notificationModel?.track?.utmCampaign ?: "none")
                }
                AppContext.getAppInstance().sessionData = sessionData

                // A model with a notification marks it read by nid; a tap without any model is
                // tracked with the emptyNotif campaign.
                if (notificationModel != null) {
                    notificationModel.notification?.let {
                        NotificationUtil.markNotificationAsRead(
                            it.nid
                        )
                    }
                    AppUtils.trackEvent(
                        this,
                        "notificationClicked",
                        notificationModel.toJson()
                    )
                } else {
                    AppUtils.trackEvent(
                        this,
                        "notificationClicked",
                        JSONObject().apply {
                            put("utm_campaign", "emptyNotif")
                        }
                    )
                }
                // The session count and app_launched are recorded only on the notification path.
                SecurePreferences.preferencesFactory
                    .getSecurePreferences(this).incrementSessionCount()

                AppUtils.trackEvent(this, "app_launched", null)


                LogConfig.debugLogD("log", "In AppLinkActivity, pageId = $pageId, params = $params")

                val oid = intent.getStringExtra("oid")

                // If there is no current user, the oid comparison is unequal too, so a non-empty
                // oid also triggers requestOtp; navigation then waits for the observers.
                if (!oid.isNullOrEmpty() && UserSession.getCurrentUser()?.oid != oid) {
                    viewModel.requestOtp(oid)
                } else {
                    pageId?.let { id ->
                        OrbiNavigator(
                            this,
                            id,
                            paramJson,
                            "notification"
                        ).launch(AppLinkActivityAction(this, 2) as () -> Unit)
                    }
                }
            }

        } catch (e: Exception) {
            // Only exceptions thrown synchronously in onCreate land here; the link callback runs
            // later in the coroutine, outside this try.
            LogConfig.debugLogE("log", "Exception in AppLinkActivity::onCreate() = ", e)
            val sessionData = JSONObject().apply {
                put("error", e.message)
                put("page_name", "splash-app-link")
            }
            AppUtils.trackEvent(AppContext.getAppInstance(), "defaultLanding", sessionData)
            // The fallback opens LaunchpadActivity and closes this one.
            startActivity(Intent(this, LaunchpadActivity::class.java))
            finish()
        }

        // Placed after the try, so it also runs after the fallback has called finish.
        observeChanges()
    }
}
