/*
 * Reads a "params" JSON extra to set pageType and ask DeepThoughtViewModel for content, then
 * composes the resulting DeepThoughtUiState through MyApp. renderContent wraps each state in a
 * Scaffold with a top bar, mirrors the state's title onto the activity, and clears any snackbar
 * once loading ends. renderPage chooses the page body from item.pageType, optionally shows a
 * native ad above it, and draws CTA buttons below it. The buttons reported by a tab win over the
 * page's own. Screen views are logged in onCreate and again as each page branch enters
 * composition.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.activity

import app.analytics.AppUtils.logEvent
import app.analytics.AppUtils.logScreenView
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import app.bpm.interstitial.InjectedActivityBase
import calendar.CalendarPage
import com.quarilin.admobs.component.EkaNativeAdExtraSmall
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import page.CtaButtons
import page.ThoughtPage
import pdf.PdfManager
import pdf.pdfConfig
import shared.SharedViewModel
import state.DeepThoughtUiState
import tab.TabPage
import app.theme.ColorPalette.DarkBackground
import theme.EkaTheme
import viewmodel.DeepThoughtViewModel

class ZaldeLinActivity : InjectedActivityBase(4) {
    private val viewModel: DeepThoughtViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Assigned in onCreate before anything else runs, so reads from composition happen after it is
     * set.
     */
    lateinit var manager: PdfManager
    /**
     * Stays "default" unless loadParams finds a params extra. The branch is chosen by
     * item.pageType, but logging and the page composables receive this field.
     */
    var pageType: String = "default"

    @Composable
    fun renderContent(item: DeepThoughtUiState) {
        val coroutineScope = rememberCoroutineScope()
        val scaffoldState = rememberScaffoldState()
        // These are remembered for the life of this composition and handed to TopBar as
        // MutableState objects, so TopBar can both read and change them.
        val showSheet = remember { mutableStateOf(false) }
        val showScrollIcon = remember { mutableStateOf(false) }
        val openedTabId = remember { mutableStateOf("") }
        // A null title leaves whatever title the activity already had.
        LaunchedEffect(item.title) {
            item.title?.let { this@ZaldeLinActivity.title = it }
        }
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopBar(showScrollIcon, showSheet, openedTabId, coroutineScope, item)
            },
            backgroundColor = DarkBackground
        ) {
            renderPage(item, scaffoldState)
        }
        // The effect is keyed on Unit inside this condition. It runs when the state first arrives
        // not loading, and runs again only if isLoading goes true and later back to false.
        if (!item.isLoading) {
            LaunchedEffect(Unit) {
                coroutineScope.launch {
                    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                }
            }
        }
    }

    @Composable
    fun renderPage(
        item: DeepThoughtUiState,
        scaffoldState: ScaffoldState
    ) {
        // Keyed on eventType, so the event is logged once each time eventType changes to a set
        // value.
        LaunchedEffect(item.eventType) {
            item.eventType?.let { tabTypeValue ->
                val extras = JSONObject().apply {
                    put("type", tabTypeValue)
                }
                logEvent(this@ZaldeLinActivity, "zaldelin_page_event", extras)
            }
        }
        // Remembered, so the ad view is built and starts loading once per composition of
        // renderPage, even while showAd is false. The same view instance is later given to
        // AndroidView.
        val ad = remember {
            mutableStateOf(
                EkaNativeAdExtraSmall(this).apply {
                    initAndLoad("sa_tracker_native_extra_small")
                }
            )
        }
        val primaryCtaState = remember { mutableStateOf<ButtonModel?>(null) }
        val secondaryCtaState = remember { mutableStateOf<ButtonModel?>(null) }

        Column(modifier = Modifier.fillMaxSize()) {
            // showAd is nullable, and null is treated like false. The ad's height is capped at
            // 300dp.
            if (item.showAd == true) {
                val nativeLoader = ad.value
                AndroidView(
                    factory = { nativeLoader },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .heightIn(min = 0.dp, max = 300.dp)
                        .padding(horizontal = 16.dp)
                )
            }
            // Weight 1 gives the page body whatever space the ad and the CTA row leave, which
            // keeps the buttons at the bottom.
            Box(modifier = Modifier.weight(1f)) {
                when (item.pageType) {
                    "tab" -> {
                        // Logs the activity's pageType, not item.pageType, once when this branch
                        // enters composition.
                        LaunchedEffect(Unit) {
                            logScreenView(this@ZaldeLinActivity, pageType, null)
                        }
                        // The lambda is remembered so TabPage gets the same instance on every
                        // recomposition. The buttons it reports are kept in primaryCtaState and
                        // secondaryCtaState.
                        item.tabDetails?.let { tabDetail ->
                            val onCtaChange = remember {
                                { primary: ButtonModel?, secondary: ButtonModel? ->
                                    primaryCtaState.value = primary
                                    secondaryCtaState.value = secondary
                                }
                            }
                            TabPage(
                                tabDetail,
                                onTabSelected = onCtaChange,
                                tabHandler = { finish() },
                            )
                        }
                    }

                    "calendar" -> {
                        LaunchedEffect(Unit) {
                            logScreenView(this@ZaldeLinActivity, pageType, null)
                        }
                        // While calendarDays is null, this branch draws nothing.
                        item.calendarDays?.let { days ->
                            CalendarPage(
                                pageType = pageType,
                                thoughtResponse = days,
                                viewModel = viewModel,
                                scaffoldState = scaffoldState,
                            )
                        }
                    }

                    else -> {
                        LaunchedEffect(Unit) {
                            logScreenView(this@ZaldeLinActivity, pageType, null)
                        }
                        // ThoughtPage receives the whole state plus a callback that finishes the
                        // activity.
                        ThoughtPage(item, pageType, { finish() })
                    }
                }
            }

            val primaryCTAData = item.pageDetails?.pageCtas?.primaryCta
            val secondaryCTAData = item.pageDetails?.pageCtas?.secondaryCta
            val primaryCTA = primaryCtaState.value
            val secondaryCTA = secondaryCtaState.value

            // Buttons chosen on a tab take precedence over the page's own CTAs
            when {
                // Example: a tab reports only a secondary button. Primary is then null, and the
                // page's primaryCta is not shown even if the page defines one.
                primaryCTA != null || secondaryCTA != null -> {
                    CtaButtons(
                        ctaPrimary = primaryCTA,
                        ctaSecondary = secondaryCTA,
                        primaryEvent = { finish() },
                        secondaryEvent = { finish() },
                    )
                }

                // The !! operators are only reached when pageCtas is non-null, because one of its
                // CTAs was non-null.
                primaryCTAData != null || secondaryCTAData != null -> {
                    CtaButtons(
                        ctaPrimary = item.pageDetails!!.pageCtas!!.primaryCta,
                        ctaSecondary = item.pageDetails!!.pageCtas!!.secondaryCta,
                        primaryEvent = { finish() },
                        secondaryEvent = { finish() },
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }
    }


    /**
     * Without a params extra, nothing is requested and pageType keeps "default". Malformed JSON
     * makes the JSONObject constructor throw, and getString throws JSONException when page_type is
     * missing.
     */
    fun loadParams() {
        val paramsStr = intent.getStringExtra("params")
        paramsStr?.let {
            val json = JSONObject(paramsStr)
            pageType = json.getString("page_type")
            viewModel.getThought(
                pageType = json.optString("page_type"),
                thoughtRequest = ZaldeLinRequest(json.optString("context"))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both steps run before setContent, so the first composition already sees the pageType set
        // by loadParams.
        manager = PdfManager.getInstance(pdfConfig)
        loadParams()

        // Track activity event
        lifecycleScope.launch {
            // lifecycleScope runs on the main dispatcher immediately, so this logs after
            // loadParams has set pageType.
            logScreenView(this@ZaldeLinActivity, pageType, null)
        }

        setContent {
            val isLiquidGlassAnimationEnabled = false
            EkaTheme(
                darkTheme = true,
                isLiquidGlassAnimationEnabled = isLiquidGlassAnimationEnabled
            ) {
                // pageType is captured here after loadParams has run. MyApp calls renderContent as
                // its content lambda with a DeepThoughtUiState.
                MyApp(pageType, viewModel) { renderContent(it) }
            }
        }
    }

    /**
     * Nothing happens on token refresh, and the request sent from onCreate is not repeated.
     */
    override fun onTokenRefreshed() {

    }
}
