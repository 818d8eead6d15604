/*
 * Shows a Lottie splash animation and, while it plays, routes the launch intent down one of three
 * paths. Intents with a "pid" extra are treated as notification taps. Links to one particular host
 * fill "hip" and "hipCode" into the view model's extras. Anything else is resolved as a deferred
 * link or a Base64 JSON payload and handed to DeepLinkNavigator. The dependency component is built
 * lazily under a lock and first requested when the context becomes available; a state collector
 * and the Compose content then drive what happens after the animation.
 */
package com.cysalix.eka.ui.activity

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import deeplink.LinkError
import kotlinx.coroutines.launch
import linking.DeferredLinkFetcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import app.theme.ColorPalette
import app.analytics.AppUtils
import app.analytics.LinkType
import app.viewmodel.SessionViewModel
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import ui.listener.SplashLoginRouter
import ui.listener.SplashStateCollector

class SplashActivity : ComponentActivity(), GeneratedComponentManager<Any?> {
    /**
     * Set in inject only when the application is a GeneratedComponentManager, so it can stay null;
     * onDestroy clears it if present.
     */
    private var savedStateHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so the unlocked first check in componentManager sees a fully constructed instance
     * published by another thread.
     */
    @Volatile
    private var componentManagerCache: ActivityComponentManager? = null
    private val componentLock: kotlin.Any = kotlin.Any()
    /**
     * Guards the context-available listener so generatedComponent is requested only on the first
     * callback.
     */
    @JvmField var injected: Boolean = false
    /**
     * Resolved on first access, using the overridden defaultViewModelProviderFactory below, so
     * SessionViewModel comes from the injection-aware factory rather than the plain one.
     */
    internal val viewModel by ViewModelLazy(SessionViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, {
        defaultViewModelCreationExtras
    })
    internal val loginRouter = SplashLoginRouter(this)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This listener fires inside the super.onCreate call made by inject, so the component exists
     * before onCreate touches the view model.
     */
    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    @Composable
    fun SplashContent() {
        // The composition is null until the raw resource has loaded, and the animation state stays
        // at 0 until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951682))
        // With default arguments the state advances from 0 to 1 a single time, so the check below
        // can reach 1f.
        val progress = animateLottieCompositionAsState(composition)
        Box(modifier = Modifier.fillMaxSize().background(ColorPalette.splashBackground)) {
            LottieAnimation(
                composition = composition,
                progress = { progress.value },
                modifier = Modifier.height(320.dp).fillMaxWidth().align(Alignment.Center)
            )
            // Once the animation has finished, let the view model move on (only once)
            if (progress.value == 1f && !getViewModel().configFlow.value.isLoading) {
                // Keyed on Unit, so further recompositions while this branch stays composed do not
                // post again; both arguments passed are null.
                LaunchedEffect(Unit) {
                    getViewModel().postState(null, null)
                }
            }
        }
    }

    fun getViewModel(): SessionViewModel {
        return viewModel
    }

    /**
     * Must run first in onCreate because it performs super.onCreate; extras are supplied to the
     * holder only when it reports itself invalid.
     */
    fun inject(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager<*>) {
            val hiltViewModelComponentManager = componentManager().getSavedStateHandleHolder()
            savedStateHolder = hiltViewModelComponentManager
            if (hiltViewModelComponentManager.isInvalid()) {
                hiltViewModelComponentManager.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from both constructing one.
     */
    fun componentManager(): ActivityComponentManager {
        if ((componentManagerCache == null)) {
            synchronized(componentLock) {
                if ((componentManagerCache == null)) {
                    componentManagerCache = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerCache!!
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Wraps the superclass factory, which remains the fallback, so view models are created through
     * the activity's component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @OptIn(ExperimentalEncodingApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything below depends on super.onCreate having run, which happens inside inject.
        inject(savedInstanceState)
        AppUtils.trackPageView(
            this, "splash", null
        )
        window.statusBarColor = ColorPalette.splashBackground.toArgb()
        val sessionViewModel = getViewModel()
        // Launched without awaiting, so the intent routing below runs while the session is still
        // loading.
        sessionViewModel.viewModelScope.launch {
            sessionViewModel.loadSession()
        }
        if (this.getIntent().hasExtra("pid")) {
            // Surrounding double quotes are stripped; a missing value becomes an empty string.
            val pid = getIntent().getStringExtra("pid")?.trim('"') ?: ""
            val stringExtra = getIntent().getStringExtra("params")
            // An absent, empty or unparseable "params" string all yield an empty JSONObject, so
            // extras is never null here.
            val params = stringExtra?.takeIf { it.isNotEmpty() }?.let { try { JSONObject(it) } catch (_: Exception) { JSONObject() } } ?: JSONObject()
            val utmSource = getIntent().getStringExtra("utm_source")
            val utmMedium = getIntent().getStringExtra("utm_medium")
            val utmCampaign = getIntent().getStringExtra("utm_campaign")
            val title = getIntent().getStringExtra("title")
            // Blank values fall back to "notification", "none" and "none" for the session, while
            // the event below records the raw values; org.json drops a key whose put value is
            // null.
            SessionViewModel.setUtmSession(
                if ((utmSource.isNullOrBlank())) "notification" else utmSource,
                if ((utmMedium.isNullOrBlank())) "none" else utmMedium,
                if ((utmCampaign.isNullOrBlank())) "none" else utmCampaign
            )
            sessionViewModel.sourceOverride = pid
            sessionViewModel.extras = params
            val eventData = JSONObject()
            eventData.put("utm_source", utmSource)
            eventData.put("utm_campaign", utmCampaign)
            eventData.put("utm_medium", utmMedium)
            eventData.put("title", title)
            eventData.put("pid", pid)
            AppUtils.trackEvent(this, "notificationClicked", eventData)
        } else if (getIntent().getData()?.host.orEmpty().contains("phr.abdm.gov.in")) {
            val linkViewModel = getViewModel()
            val uri = getIntent().getData().toString()
            val parsed = uri.toHttpUrlOrNull()
            // The first path segment picks the branch; for example a path starting with
            // "share-profile" takes the first one.
            val firstSegment = parsed?.pathSegments?.get(0).toString()
            var hip = ""
            val hipCode: String
            if (firstSegment.contains("share-profile")) {
                linkViewModel.sourceOverride = "abdm_share_profile"
                hip = AppUtils.extractHipId(LinkType.NDHM, uri)
                hipCode = AppUtils.extractCounterCode(LinkType.NDHM, uri)
            } else if (firstSegment.contains("uhi")) {
                linkViewModel.sourceOverride = "health_id"
                // For "/uhi/X" the two segments give hip "X"; any other shape uses the string form
                // of the third segment.
                hip = if (parsed != null && parsed.pathSegments.size == 2) {
                    parsed.pathSegments[1]
                } else {
                    parsed?.pathSegments?.getOrNull(2).toString()
                }
                hipCode = ""
            } else {
                // Paths that match neither keyword leave hip and hipCode empty but are still
                // flagged as this kind of link below.
                hipCode = ""
            }
            linkViewModel.extras.put("hip", hip)
            linkViewModel.extras.put("hipCode", hipCode)
            linkViewModel.extras.put("isAbhaDeeplink", true)
        } else {
            // With no data URI, the fetcher's result arrives asynchronously through the listener;
            // a URI is decoded inline instead.
            val linkFetcher = DeferredLinkFetcher(this)
            val uri = getIntent().getData()
            // Both the fetched and the inline payload reach navigation through this one callback;
            // failures are passed to a no-op.
            val onLinkResolved: (JSONObject) -> Unit = { navResult ->
                DeepLinkNavigator.handleNavigationResult(this, navResult)
            }
            val onLinkFailed: (LinkError) -> Unit = { }
            if (uri == null) {
                linkFetcher.fetch().addListener { result ->
                    linkFetcher.handle(result, onLinkResolved, onLinkFailed)
                }
            } else {
                // The first path segment carries the Base64-encoded link payload
                val encoded = uri.pathSegments.firstOrNull()
                if (encoded != null) {
                    try {
                        // Query parameters are merged into data.params, creating "data" if absent;
                        // e.g. "?a=1" adds "a":"1" and overwrites any existing "a".
                        val payload = JSONObject(Base64.decode(encoded).decodeToString())
                        val queryParameterNames = uri.queryParameterNames
                        if (queryParameterNames.isNotEmpty()) {
                            val data = payload.optJSONObject("data") ?: JSONObject().also { payload.put("data", it) }
                            val queryParams = data.optJSONObject("params") ?: JSONObject()
                            for (name in queryParameterNames) {
                                queryParams.put(name, uri.getQueryParameter(name))
                            }
                            data.put("params", queryParams)
                        }
                        onLinkResolved(payload)
                    } catch (_: Exception) {
                        onLinkFailed(LinkError.UNKNOWN)
                    }
                } else {
                    // A URI with no path segments resolves with an empty object.
                    onLinkResolved(JSONObject())
                }
            }
        }
        // Runs in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch(block = SplashStateCollector(this))
        setContent {
            SplashContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder after the superclass has finished its own teardown.
        savedStateHolder?.clear()
    }
}
