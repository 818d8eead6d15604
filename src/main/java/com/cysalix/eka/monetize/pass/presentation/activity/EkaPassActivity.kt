/*
 * Builds a pass sales screen from remote config JSON. onCreate reads the launch params for a
 * source and a pass name, picks the page config keyed by that name, and turns the subscription
 * options array into option models. It then points the view model at a health section and composes
 * the UI. renderScreen reacts to the view model's trial and purchase flows and hosts
 * renderSheetContent. That method owns the bottom sheet state and coroutine scope it shares with
 * renderPassDetails, whose main button opens the payment sheet.
 */
package com.cysalix.eka.monetize.pass.presentation.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pass.PassButton
import app.analytics.AppUtils.trackPageView
import app.draledor.ObvoLioViewModel
import theme.AppColors
import app.config2.getFirebaseConfig
import app.config2.getFirebaseConfigArray
import app.health.HealthSection
import app.ui.loader.FullScreenLoader
import app.pass.PassCtaLabel
import app.pass.PassTopBar
import app.pass.PaymentSheetContent
import app.pass.TrialCtaLabel
import app.pass.handlePurchaseState
import app.pass.handleTrialState
import app.pass.passBenefitItems
import typography.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysalix.eka.R
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class EkaPassActivity : ComponentActivity() {
    /**
     * Written only in onCreate from the params extra; it stays empty when the extra is absent or
     * fails to parse, and is then resolved by HealthSection.fromSource with HOME as the fallback.
     */
    private var source: String = ""
    /**
     * Used as the key into the pass_native_page config; a name with no matching object makes
     * getJSONObject throw, and onCreate then uses the "default" entry.
     */
    private var passName: String = ""
    /**
     * Created lazily by viewModels() and scoped to this activity, so the flows collected in the
     * composables below all come from one instance.
     */
    internal val viewModel: ObvoLioViewModel by viewModels()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderSheetContent(
        paddingValues: PaddingValues,
        data: JSONObject,
        list: List<PaymentOptionsModel.Options>
    ) {
        // This scope is tied to this composition, so sheet show and hide calls launched from it
        // are cancelled if the content leaves composition.
        val scope = rememberCoroutineScope()
        // The sheet state is created here rather than inside the sheet so that the sheet content
        // and the details body share one instance; skipHalfExpanded makes show() go straight to
        // fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // Only the Scaffold's bottom padding is applied to the sheet layout.
        ModalBottomSheetLayout(
            sheetContent = {
                with(PaymentSheetContent(list, this@EkaPassActivity, data, scope, sheetState)) { PaymentSheetContent() }
            },
            modifier = Modifier
                .padding(bottom = paddingValues.calculateBottomPadding())
                .fillMaxWidth(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ) {
            // The details body receives the same sheetState and scope, which is how its main
            // button can open this sheet.
            renderPassDetails(sheetState, scope, data)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderPassDetails(sheetState: ModalBottomSheetState, scope: CoroutineScope, data: JSONObject) {
        // The composition loads asynchronously, and the animation box stays empty until it is
        // ready.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pass_icon))
        val viewState by viewModel.uiState.collectAsState()
        // Null until eventPassFetch first emits; the same value feeds TrialCtaLabel below.
        val trialState by viewModel.eventPassFetch.collectAsState(initial = null)

        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.headerBackground),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    LottieAnimation(
                        composition,
                        modifier = Modifier
                            .size(72.dp)
                            .align(Alignment.Center),
                        iterations = LottieConstants.IterateForever
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = AppColors.textPrimary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppTypography.fontFamily
                            )
                        ) {
                            append("Prioritize health with ")
                        }
                        withStyle(
                            SpanStyle(
                                color = Color(0xFFDD9900),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppTypography.fontFamily
                            )
                        ) {
                            append("Eka Pass")
                        }
                    },
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.title
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(R.string.enjoy_exclusive_healthcare_benefits),
                    color = AppColors.textSecondary,
                    style = AppTypography.body
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Image(
                        painter = painterResource(R.drawable.wellness),
                        contentDescription = "",
                        modifier = Modifier
                            .width(128.dp)
                            .height(58.dp)
                    )
                    // Vertical divider between the two badges
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .height(58.dp)
                            .background(AppColors.divider)
                    )
                    Image(
                        painter = painterResource(R.drawable.ten_million),
                        contentDescription = "",
                        modifier = Modifier
                            .width(128.dp)
                            .height(58.dp)
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // weight(1f) gives the benefit list the height left in the column, so the list
                // scrolls while the freebie banner and buttons stay below it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    passBenefitItems(data)
                }

                Spacer(modifier = Modifier.height(12.dp))

                // optString returns an empty string rather than null for a missing key, so this is
                // null only when static_data is absent or not an object.
                val freebies = data.optJSONObject("static_data")?.optString("freebies")
                if (freebies != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.offerBackground)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(R.drawable.pass_offer),
                                contentDescription = ""
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = freebies,
                                style = TextStyle(
                                    brush = Brush.linearGradient(
                                        listOf(
                                            Color(0xFFEEAE31),
                                            Color(0xFFFFCA8B),
                                            Color(0xFFFFB800)
                                        )
                                    ),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = AppTypography.fontFamily,
                                    lineHeight = 20.sp
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Opens the payment options sheet
                PassButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    onClick = { scope.launch { sheetState.show() } },
                    border = BorderStroke(0.dp, Color.White),
                    backgroundColor = AppColors.ctaBackground
                ) {
                    PassCtaLabel(data)
                }

                // optBoolean defaults to false, so the trial button is considered unless the
                // config sets hide_trial_cta to true.
                if (!data.optBoolean("hide_trial_cta")) {
                    // Comparing with true also hides the button while shouldShowTrialButton is
                    // null.
                    if (viewState.shouldShowTrialButton == true) {
                        Spacer(modifier = Modifier.height(8.dp))
                        PassButton(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            onClick = { viewModel.startTrial() }
                        ) {
                            // The label reflects the latest trial event, and it is still null
                            // before the first emission.
                            TrialCtaLabel(trialState)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }

    @Composable
    fun renderScreen(data: JSONObject, list: List<PaymentOptionsModel.Options>) {
        // This collects the same flow a second time, independently of renderPassDetails, so the
        // side effects below do not depend on the details body.
        val trialState by viewModel.eventPassFetch.collectAsState(initial = null)
        val purchaseState by viewModel.sideEventPassFetch.collectAsState(initial = null)
        // Remembered across recompositions; only the purchase handler's callback changes it.
        val showLoader = remember { mutableStateOf(false) }

        // The key restarts the effect whenever trialState changes to an unequal value, and it also
        // runs once on first composition with null.
        LaunchedEffect(trialState) {
            handleTrialState(this@EkaPassActivity, trialState)
        }
        LaunchedEffect(purchaseState) {
            // The lambda lets handlePurchaseState switch the full-screen loader on or off.
            handlePurchaseState(this@EkaPassActivity, purchaseState) { showLoader.value = it }
        }

        // The top bar's back action finishes the activity directly.
        Scaffold(
            topBar = { PassTopBar(onBackClick = { finish() }) },
            backgroundColor = AppColors.screenBackground
        ) { paddingValues ->
            renderSheetContent(paddingValues, data, list)
        }

        // The loader is emitted after the Scaffold in the same root, so it draws over the screen
        // while shown.
        if (showLoader.value) {
            FullScreenLoader()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The page view is tracked on every onCreate, which includes recreation after a
        // configuration change.
        trackPageView(this, "eka_pass_page", null)

        // Any parse failure is swallowed, leaving source and passName at their initial values.
        intent.getStringExtra("params")?.let {
            try {
                JSONObject(it).apply {
                    // optString yields an empty string for a missing key, so a params object
                    // without name ends up on the default config.
                    source = optString("source")
                    passName = optString("name")
                }
            } catch (e: Exception) { }
        }

        // This must run after the params are parsed, because passName selects the config entry; a
        // missing or non-object entry throws and triggers the fallback.
        val jsonObject = try {
            getFirebaseConfig("pass_native_page").getJSONObject(passName)
        } catch (e: java.lang.Exception) {
            getFirebaseConfig("pass_native_page").getJSONObject("default")
        }

        // Each element of this array becomes one payment option, in array order.
        val part = getFirebaseConfigArray("pass_subscription_options")

        // Built once here and passed into setContent, so recomposition never rebuilds the list.
        val options = mutableListOf<PaymentOptionsModel.Options>()

        for (i in 0 until part.length()) {
            // optJSONObject returns null for an element that is not an object, and every field
            // then falls back to its default; for example, a bare number at index 2 becomes an
            // unselected option with empty strings, percentageSaved "0" and strikedPrice 0.0.
            with(part.optJSONObject(i)) {
                val title = this?.optString("title") ?: ""
                val subtitle = this?.optString("subtitle") ?: ""
                val construct = this?.optString("construct") ?: ""
                val term = this?.optString("term") ?: ""
                // This stays a string; the "0" default only applies when the element itself is
                // null.
                val percentageSaved = this?.optString("percentageSaved") ?: "0"
                val strikedPrice = this?.optDouble("strikedPrice", 0.0) ?: 0.0
                // Only the first option carries a freebie description, and every later option gets
                // null.
                val freebie = if (i == 0) {
                    this?.optString("freebie")
                } else {
                    null
                }

                val id = this?.optString("id") ?: ""
                // value_str is shown as the actual price, and title and subtitle map to heading
                // and subheading.
                val value_str = this?.optString("value_str") ?: ""

                options.add(
                    PaymentOptionsModel.Options(
                        actualPrice = value_str,
                        heading = title,
                        construct = construct,
                        term = term,
                        subheading = subtitle,
                        strikedPrice = strikedPrice,
                        percentageSaved = percentageSaved,
                        description = freebie,
                        selected = i == 0,
                        id = id,
                        image = null
                    )
                )
            }
        }
        // An unrecognised or empty source falls back to the HOME section.
        viewModel.loadForSource(
            HealthSection.fromSource(source) ?: HealthSection.HOME
        )
        // The content is set only after the config and options are resolved, so the composables
        // always receive fully built data.
        setContent {
            renderScreen(jsonObject, options)
        }
    }

}
