/*
 * Reads a session id and body state from the "params" intent extra, has BpmViewModel submit them
 * with the session's UTM values, and draws the outcome with Compose. After onCreate starts the
 * request, renderScreen builds a Scaffold, then a modal bottom sheet layout, then renderContent,
 * which switches on signalStateFlow between a spinner, a failure page and a success page. Each
 * non-loading branch logs a "bpm_summary" event whose api_status and bpm_status tell the branches
 * apart. The success page also watches uiState for report downloads. All button taps go through
 * handleCta, which either downloads a PDF into the cache dir or navigates through AppBridge and
 * may close the screen.
 */
package com.cysalix.bpm.presentation.ui.activity

import app.account.ActionCardViewModel
import app.analytics.AppUtils.trackEvent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import components.AppTopBar
import app.bpm.interstitial.InjectedActivityBase
import app.bpm.summary.BpmErrorState
import app.bpm.summary.BpmErrorToastState
import app.bpm.summary.BpmFailure
import app.bpm.summary.BpmLoadingState
import app.bpm.summary.BpmSuccess
import bpmstate.FileLoading
import app.bpm.summary.FileSuccess
import bpm2.BpmViewModel
import buttons.ButtonOrientation as ButtonLayout
import buttons.EkaButton
import components.PrimaryButton
import app.draledor.ObvoLioViewModelFactoryState
import app.health.HealthSection
import app.widget.WidgetHost
import bpm.BpmResultSheet
import app.bpm.interstitial.BpmResultNavigationAction
import app.bpm.interstitial.ResultAdLauncher
import app.theme.ColorPalette
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.eka.R
import com.cysalix.bpm.model.Suggestion
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.EkaButtonModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.LogConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import app.shell.ApplicationHolder
import typography.AppTypography

/**
 * Screen for one BPM result; the view models come from viewModels(), so they are scoped to this
 * activity and survive configuration changes.
 */
@OptIn(ExperimentalMaterialApi::class)
class BpmResultActivity : InjectedActivityBase(0) {

    /**
     * Supplies signalStateFlow for the summary, uiState for report downloads, and the
     * submitRequest and downloadFile calls that feed them.
     */
    val bpmViewModel: BpmViewModel by viewModels()

    private val userViewModel: ActionCardViewModel by viewModels()

    /**
     * Only used as the view model handed to WidgetHost on the success page.
     */
    private val actionViewModel: ObvoLioViewModelFactoryState by viewModels()


    /**
     * Chooses the page from the summary state; the native ad view is built here and passed to the
     * success page, while the failure page builds its own.
     */
    @Composable
    fun renderContent(
        paddingValues: PaddingValues,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState
    ) {
        val earnAdView = EkaNativeAdSmall(this)
        earnAdView.loadAd("bpm_native")
        // The initial BpmLoadingState keeps the spinner up until the view model emits its first
        // real state.
        val uiState by bpmViewModel.signalStateFlow.collectAsState(initial = BpmLoadingState)

        when (val state = uiState) {
            is BpmLoadingState -> {
                renderLoading()
            }
            is BpmErrorState -> {
                // An API error is logged with api_status "error" and no bpm_status at all.
                val  bpmCompleteProps = JSONObject().apply {
                    put("api_status", "error")
                }
                // Keyed on the state, so the event is sent once per new state rather than on every
                // recomposition.
                LaunchedEffect(state) {
                    trackEvent(this@BpmResultActivity, "bpm_summary", bpmCompleteProps)
                }
                // Passing null makes the failure page fall back to string resources and leaves its
                // retry button without a CTA.
                renderFailure(null)
            }
            is BpmSuccess -> {
                val  bpmCompleteProps = JSONObject().apply {
                    put("api_status", "success")
                    put("bpm_status", true)
                }
                LaunchedEffect(state) {
                    trackEvent(this@BpmResultActivity, "bpm_summary", bpmCompleteProps)
                }
                // Null when the success state carries no data.
                val shouldHideAd = state.data?.shouldHideAd

                // Relaunches only when the hide-ad flag changes; ResultAdLauncher receives the
                // whole state to decide what to show.
                LaunchedEffect(key1 = shouldHideAd) {
                    ResultAdLauncher.launchAd(
                        activity = this@BpmResultActivity,
                        state = state
                    )
                }

                renderSuccess(state, paddingValues, coroutineScope, sheetState, earnAdView)
            }
            is BpmFailure -> {
                // BpmFailure means the call itself worked but gave no usable reading, hence
                // api_status "success" with bpm_status false.
                val  bpmCompleteProps = JSONObject().apply {
                    put("api_status", "success")
                    put("bpm_status", false)
                }
                LaunchedEffect(state) {
                    trackEvent(this@BpmResultActivity, "bpm_summary", bpmCompleteProps)
                }
                renderFailure(state)
            }
        }
    }

    @Composable
    fun renderFailure(result: BpmFailure? = null) {
        // Retry uses the right-hand page CTA and passes true to handleCta, so this screen closes
        // after navigating.
        val ctaData = result?.data?.pageCta?.right
        val earnAdView2 = EkaNativeAdSmall(this)
        earnAdView2.loadAd("native_bpm_fail_small")

        Column {
            AppTopBar(
                modifier = Modifier.background(ColorPalette.surface),
                title = result?.data?.pageTitle ?: "",
                navigationIcon = R.drawable.ic_back_arrow,
                onNavigationClick = { finish() }
            )

            // weight(1f) gives this column all height left under the top bar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(ColorPalette.surface)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(48.dp))
                Image(
                    painter = painterResource(R.drawable.nudge_info),
                    contentDescription = "",
                    modifier = Modifier.size(64.dp)
                )

                Spacer(modifier = Modifier.height(24.dp))
                // With no failure data, title and description come from R.string.mesure_failed and
                // R.string.failure_reason.
                Text(
                    text = result?.data?.title ?: getString(R.string.mesure_failed),
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.heading
                )

                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = result?.data?.desc ?: getString(R.string.failure_reason),
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )

                Spacer(modifier = Modifier.height(48.dp))
                // The factory hands back the already-loading ad view; heightIn caps it at 300dp so
                // it cannot push the button off screen.
                AndroidView(
                    factory = { earnAdView2 },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorPalette.background)
                        .heightIn(0.dp, 300.dp)
                        .padding(horizontal = 16.dp)
                )

                Spacer(modifier = Modifier.height(48.dp))
                // When ctaData is null the click does nothing.
                PrimaryButton(
                    text = getString(R.string.try_again),
                    onClick = { ctaData?.let { handleCta(it, true) } }
                )
            }
        }
    }


    @Composable
    fun renderLoading() {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    @Composable
    fun renderScreen() {
        Scaffold { paddingValues ->
            renderBottomSheet(paddingValues)
        }
    }

    @Composable
    fun renderBottomSheet(paddingValues: PaddingValues) {
        // Starts hidden; skipHalfExpanded means the sheet only moves between hidden and fully
        // expanded, and every requested change is allowed.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true },
            skipHalfExpanded = true
        )
        // One scope and one sheet state are shared by the sheet content and the page, so either
        // can open or close the sheet.
        val coroutineScope = rememberCoroutineScope()

        // Only the Scaffold's top padding is applied here; renderSuccess applies the full padding
        // values to its own column.
        ModalBottomSheetLayout(
            sheetContent = {
                BpmResultSheet(this@BpmResultActivity, coroutineScope, sheetState)
            },
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        ) {
            renderContent(paddingValues, coroutineScope, sheetState)
        }
    }


    @Composable
    fun renderSuccess(
        state: BpmSuccess,
        paddingValues: PaddingValues,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        earnAdView: EkaNativeAdSmall,
    ) {
        // The remote config value must be valid JSON for this constructor to parse it; its "bpm"
        // key feeds WidgetHost below.
        val onboardingJson = JSONObject(FirebaseRemoteConfig.getInstance().getString("care_pass_strip_data"))

        // Separate flow from the summary state; it tracks only the report download and starts as
        // null.
        val uiState by bpmViewModel.uiState.collectAsState()
        // Starts as null and is passed unchanged into the result list items.
        var ctaClicked  by remember { mutableStateOf<Boolean?>(null) }


        Box {
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(ColorPalette.background)
            ) {

                AppTopBar(
                    modifier = Modifier.background(ColorPalette.surface),
                    title = state.data?.pageTitle ?: "",
                    navigationIcon = R.drawable.ic_back_arrow,
                    onNavigationClick = { finish() }
                )


                // optString returns "" for a missing "bpm" key, and takeIf turns that into null;
                // the callback builds a navigation action with 1 and runs it at once.
                WidgetHost(
                    onboardingJson.optString("bpm").takeIf { it.isNotEmpty() },
                    HealthSection.BPM,
                    actionViewModel,
                    {
                        BpmResultNavigationAction(this@BpmResultActivity, 1)()
                    }
                )

                // Takes the height between the top bar and the button row; SpaceBetween spreads
                // the items when they are shorter than that.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    bpmResultItems(
                        state,
                        earnAdView,
                        this@BpmResultActivity,
                        coroutineScope,
                        sheetState,
                        ctaClicked
                    )
                }

                // Left CTA is drawn as the secondary button, right CTA as the primary one.
                val modelStates = state.data?.pageCta

                // Left taps keep this screen open (false); right taps close it after navigating
                // (true).
                EkaButton(
                    modifier = Modifier.background(ColorPalette.surface),
                    model = EkaButtonModel(
                    cta = modelStates?.left,
                    style = EkaButtonModel.EkaButtonStyle("secondary")
                ),
                    rightCtaModel = EkaButtonModel(
                        cta = modelStates?.right,
                        style = EkaButtonModel.EkaButtonStyle("primary")
                    ),
                    onLeftClick = { cta -> handleCta(cta, false) },
                    onRightClick = { cta -> handleCta(cta, true) },
                    orientation = ButtonLayout.HORIZONTAL
                )
            }

            // Report download state, drawn over the result screen
            when(val state = uiState){
                is BpmErrorToastState -> {
                    // Shows the toast once per error state instead of on each recomposition.
                    LaunchedEffect(state) {
                        Toast.makeText(this@BpmResultActivity, "Something went wrong!", Toast.LENGTH_LONG).show()
                    }
                }
                is FileLoading -> {
                    // Placed last inside the Box so the spinner is drawn centred over the result
                    // column while the file downloads.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                is FileSuccess -> {
                    LaunchedEffect(state) {
                        // For a file built as File(cacheDir, "<millis>.pdf") this yields its
                        // absolute path, for example "<cacheDir>/<millis>.pdf".
                        val uriString = Uri.fromFile(state.file).path
                        if (uriString != null) {
                            val urlDataMap = mutableMapOf<String, String>()
                            urlDataMap["url"] = uriString
                            // Opens the downloaded PDF on the "pdf_viewer" page with the path
                            // under "url"; false keeps the result screen underneath.
                            handleCta(CTA(
                                pageId = "pdf_viewer",
                                params = urlDataMap
                            ), false)
                        }
                    }

                }
                // Null means no download has been started yet.
                null -> {}
            }
        }
    }

    /**
     * Wraps one suggestion in a padded card; the remembered flag starts from initialStatus, or
     * false when that is null, and keeps any toggle across recompositions.
     */
    @Composable
    fun renderSuggestion(
        rightCta: Suggestion
    ) {
        val mContext = LocalContext.current
        val ctaClicked = remember { mutableStateOf(rightCta.initialStatus ?: false) }
        Card(modifier = Modifier.padding(16.dp)) {
            ResultCtaAction(rightCta, ctaClicked, this@BpmResultActivity, mContext)
        }

    }


    /**
     * Sends the summary request; without a "params" extra nothing is submitted and the screen
     * stays on the spinner.
     */
    fun loadBpmSummary() {
        val paramResult = intent.getStringExtra("params")

        // UTM values default to "direct", "none" and "none" when the session map lacks them.
        val source = ApplicationHolder.getInstance().getSessionUtm().get("utm_source")
            as String? ?: "direct"
        val campaign = ApplicationHolder.getInstance().getSessionUtm().get("utm_campaign")
            as String? ?: "none"
        val medium = ApplicationHolder.getInstance().getSessionUtm().get("utm_medium")
            as String? ?: "none"

        if (paramResult != null) {
            val jsonParams = JSONObject(paramResult)
            try {
                // optString yields "" for a missing key, so a missing sid or bodystate is
                // submitted as an empty string.
                val sid = jsonParams.optString("sid")
                val body = jsonParams.optString("bodystate")
                // Argument order is sid, body, campaign, medium, source; any exception thrown by
                // this call is swallowed.
                bpmViewModel.submitRequest(sid, body, campaign, medium, source)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Routes a CTA: "download_report" starts a PDF download for the sid in the intent params;
     * anything else navigates by pageId, and dlnBtn true also closes this activity.
     */
    fun handleCta(ctaModel: CTA, dlnBtn: Boolean) {
        if(ctaModel.action == "download_report") {
            val paramResult = intent.getStringExtra("params")

            if (paramResult != null) {
                val jsonParams = JSONObject(paramResult)
                try {
                    val sid = jsonParams.optString("sid")
                    // A millisecond timestamp names the file, so each download writes a new file
                    // in the cache dir.
                    val file = File(cacheDir, "${System.currentTimeMillis()}.pdf")
                    bpmViewModel.downloadFile(sid, file)
                } catch (_: Exception) {
                }
            }
            // Download CTAs stop here and never navigate or finish; the result comes back through
            // uiState as FileSuccess.
            return
        }
        val page_Id = ctaModel.pageId
        // Copies the CTA params into a JSON object; null params give an empty object, and a
        // missing pageId falls back to "home".
        val newKeyMap = JSONObject().also { setParams ->
            ctaModel.params?.forEach { (key, value) ->
                setParams.put(key, value)
            }
        }

       (application as AppBridge).navigateTo(this, page_Id ?: "home", newKeyMap)
        // Runs after navigateTo, so the next page has been requested before this one finishes.
        if (dlnBtn) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar takes the same surface colour as the top bars.
        window.statusBarColor = ColorPalette.surface.toArgb()
       // The request starts before setContent, so the flows may already hold a result when the UI
       // first collects them.
       loadBpmSummary()
        // Back simply finishes the activity.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        setContent {
            renderScreen()
        }
    }

    /**
     * Called by InjectedActivityBase after a token refresh; it reruns the summary request with the
     * same intent params.
     */
    override fun onTokenRefreshed() {
        if (LogConfig.isDebugLogEnabled) {
            Log.d("TOKEN-REFRESH", "BPM")
        }
        loadBpmSummary()
    }

}
