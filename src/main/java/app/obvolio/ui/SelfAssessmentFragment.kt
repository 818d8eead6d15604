/*
 * Shows the result screen of a self-assessment as a Compose view inside a fragment. onCreate
 * fetches the activity-scoped view models, creates the native ad helper and logs a thank-you
 * event. onCreateView reads the SAResponse argument, copies its page CTAs into the shared view
 * model and attaches content only once the interstitial callback fires. The content lists the
 * response's display elements and gratification cards and, when the show_bottom_cta argument is
 * set, adds a widget and a two-button row. Every CTA tap goes through navigateToCta, which either
 * hands the CTA to the view model or navigates away and finishes the activity.
 */
package app.obvolio.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils as Analytics
import app.assessment2.AssessmentViewModel
import app.buttons.ButtonRow
import app.draledor.ObvoLioViewModel
import app.draledor.ObvoLioViewModelFactoryState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.LogConfig as AdHelpersFlag
import app.health.HealthSection
import app.resources7.DrawableIds
import app.resources7.ResourceIds
import app.theme.ColorPalette
import typography.AppTypography as TextStyles
import app.widget.WidgetHost
import coil.compose.AsyncImage
import com.quarilin.admobs.component.EkaInterstitialAd
import com.quarilin.admobs.component.EkaNativeAd
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.Element
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import com.cysalix.eka.engagement.assessment.model.response.Predefined
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.model.response.Specialities
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import org.json.JSONObject
import app.ui.widget.Orientation

/**
 * Fragment screen built on HiltFragmentBase; submitAnswer and setLoading are overridden with empty
 * bodies, so calls to them from the base do nothing here.
 */
class SelfAssessmentFragment : HiltFragmentBase() {

    /**
     * Obtained in onCreate from the activity's ViewModelProvider, so every fragment of the same
     * activity shares this instance; using it before onCreate throws because it is lateinit.
     */
    lateinit var viewModel: AssessmentViewModel
    /**
     * Handed to WidgetHost as its view model in the bottom CTA area.
     */
    lateinit var obvoLioWidgetViewModel: ObvoLioViewModelFactoryState
    /**
     * Created in onCreate, which the fragment lifecycle runs before onCreateView, and passed into
     * the content composable from there.
     */
    lateinit var nativeAd: EkaNativeAd
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The apply block runs all the setup below against the new ComposeView before it is
        // returned.
        val composeView = ComposeView(requireContext()).apply {
            // The non-null cast means the fragment must be created with an INTENT_SA_RESPONSE
            // argument; if it is absent, the cast throws.
            response = arguments?.get("INTENT_SA_RESPONSE") as SAResponse
            // The button row reads the CTAs back from the view model, so they are stored there
            // rather than read straight from the response.
            viewModel.ctas = response.pageCta
            viewModel.updateSelection(null)
            // With a null listener the safe call skips marking completion.
            listener?.setCompleted(true)

            // the screen content is set once the interstitial flow is done
            EkaInterstitialAd(requireContext()).showAd("sa_interstitial") {
                // Content is set inside the ad callback, so the view stays empty until the
                // interstitial flow calls back.
                setContent { renderSelfAssessmentContent(response, nativeAd) }
            }
        }
        // Returned at once, while still empty; the callback above fills it in later.
        return composeView
    }

    override fun submitAnswer() {
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keyed to requireActivity(), so this returns the instance already held by the activity if
        // one exists.
        viewModel =
            ViewModelProvider(requireActivity()).get(AssessmentViewModel::class.java)
        obvoLioWidgetViewModel =
            ViewModelProvider(requireActivity()).get(ObvoLioViewModelFactoryState::class.java)
        val obvoLioViewModel_ =
            ViewModelProvider(requireActivity()).get(ObvoLioViewModel::class.java)
        // A new native ad helper is made each time the fragment is created.
        nativeAd = EkaNativeAd(requireContext())
        // With org.json, putting a null value removes the key, so a missing wfId or container
        // argument leaves that key out of the event payload rather than sending null.
        val map = JSONObject().apply {
            put("wflow_id", arguments?.getString("wfId"))
            put("container", arguments?.getString("container"))
        }
        // Logs the thank-you event with the payload, then reports the same event name through the
        // application bridge.
        Analytics.logEvent(requireContext(), "sa_thank_you", map)
        (requireActivity().application as AppBridge).sendBranchEvent("sa_thank_you", null)


    }

    /**
     * Lays out the scrolling result list with an optional bottom CTA area pinned over it, plus a
     * fading full-screen image overlay driven by local state.
     */
    @Composable
    fun renderSelfAssessmentContent(response: SAResponse, nativeAd: EkaNativeAd) {
        // remember keeps the overlay flag across recompositions; the overlay below fades in or out
        // whenever this value flips.
        val show = remember { mutableStateOf(false) }
        // Image address for the overlay; its remembered value persists across recompositions.
        val wfId = remember { mutableStateOf("") }
        // Parsed from the remote config string on every recomposition; a value that is not JSON
        // text makes the constructor throw JSONException.
        val stripJson = JSONObject(FirebaseRemoteConfig.getInstance().getString("care_pass_strip_data"))
        // The Box stacks its children, so the bottom area aligned below is drawn over the end of
        // the list rather than after it.
        Box {
            LazyColumn(
                modifier = Modifier
                    .background(ColorPalette.screenBackground)
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Flattens the display groups in order; for example groups holding 2 and 3
                // elements give 5 rows, and a null display list or null elements list contributes
                // nothing.
                items(response.display.orEmpty().flatMap { it.elements.orEmpty() }) { renderElement(TextStyles.body, it) }
                // Cards follow all display elements; a null gratify or null cards list adds no
                // rows.
                items(response.gratify?.cards.orEmpty()) { renderGratificationCard(it) }
            }
            // Both a missing arguments bundle and a missing key resolve to false, hiding the whole
            // bottom area.
            val showCta = arguments?.getBoolean("show_bottom_cta", false) ?: false

            if (showCta) {
                //bottom button container
                Box(modifier = Modifier.align(Alignment.BottomStart)) {
                    Column {
                        // Reading refreshCounter here makes this block recompose when the counter
                        // changes, refreshing the widget; only a negative value hides it.
                        if (viewModel.refreshCounter.intValue >= 0) {
                            if (AdHelpersFlag.isLoggingEnabled) {
                                Log.d(
                                    "TOKEN-REFRESH",
                                    "Updating widget"
                                )
                            }
                            // optString returns an empty string for a missing key, and ifEmpty
                            // turns that into null, so the widget gets null instead of an empty
                            // value.
                            val sa = stripJson.optString("sa").ifEmpty { null }
                            WidgetHost(
                                sa = sa,
                                section = HealthSection.SA, viewModel = obvoLioWidgetViewModel
                            ) { cta -> navigateToCta(cta) }
                        }

                        // The right CTA becomes the primary button and the left one the secondary;
                        // with no CTAs stored, title and cta are both null.
                        val button1 = ButtonModel(
                            viewModel.ctas?.right?.title,
                            cta = viewModel.ctas?.right,
                            style = ButtonModel.ButtonStyle("primary")
                        )
                        val button2 = ButtonModel(
                            viewModel.ctas?.left?.title,
                            cta = viewModel.ctas?.left,
                            style = ButtonModel.ButtonStyle("secondary")
                        )
                        // Read from the view model's state on each recomposition, so a change
                        // there re-lays out the row.
                        val buttonFullWidth = viewModel.buttonFullWidth.value
                        // The callbacks read viewModel.ctas again at tap time instead of reusing
                        // the values captured in the button models.
                        ButtonRow(
                            button1,
                            button2,
                            true,
                            callback1 = { navigateToCta(viewModel.ctas?.right!!) },
                            callback2 = { navigateToCta(viewModel.ctas?.left!!) },
                            buttonFullWidth, Orientation.HORIZONTAL
                        )
                    }
                }
            }
        }
        // Fades over 1000 ms each way; tapping the image sets show to false, which starts the
        // fade-out.
        AnimatedVisibility(
            show.value,
            enter = fadeIn(tween(1000)),
            exit = fadeOut(tween(1000)),
            content = {
                renderClickableText(wfId.value) { show.value = false }
            },
        )

    }

    /**
     * Draws one card row: a text column weighted to take all width left after the optional
     * trailing arrow.
     */
    @Composable
    fun renderGratificationCard(card: GratificationCard) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon is drawn only when its address is non-null and non-empty, while the
                    // 4 dp spacer after it is always added, so a card without an icon still starts
                    // its title 4 dp in.
                    card.icon?.let {
                        if (it.isNotEmpty()) {
                            AsyncImage(
                                model = card.icon,
                                contentDescription = "",
                                modifier = Modifier.size(16.dp, 12.dp)
                            )
                        }
                    }
                    Spacer(Modifier.width(4.dp))
                    card.title?.let {
                        Text(
                            text = it,
                            color = ColorPalette.textAccent,
                            style = TextStyles.cardTitle
                        )
                    }
                }
                // The label and its 4 dp top gap appear only when a label is present.
                card.label?.let {
                    Spacer(Modifier.height(4.dp))
                    Text(text = it, color = ColorPalette.textPrimary, style = TextStyles.body)
                }

            }

            // details only decides whether the arrow is drawn; the row itself has no click
            // handler.
            card.details?.let {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(DrawableIds.ic_next_arrow),
                    contentDescription = "",
                    tint = ColorPalette.iconTint
                )
            }

        }
    }

    /**
     * Despite the parameter name, text is loaded as an image model by AsyncImage, not shown as
     * text, and the whole image is the tap target.
     */
    @Composable
    fun renderClickableText(text: String, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.overlayBackground)
                .padding(24.dp)
        ) {
            // remember keyed on onClick keeps the same lambda instance until a different onClick
            // is passed in.
            val onImageClick = remember(onClick) { { onClick() } }
            AsyncImage(
                model = text,
                contentDescription = "",
                modifier = Modifier
                    .clickable(onClick = onImageClick)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Shows a localized heading and then the present entries wrapped with 8 dp gaps; a null
     * present list leaves only the heading.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderSymptoms(symptoms: Predefined) {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                text = getString(ResourceIds.symptoms),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textPrimary,
                style = TextStyles.sectionTitle
            )
            Spacer(Modifier.height(12.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                symptoms.present?.forEach {
                    Text(text = it, color = ColorPalette.textPrimary, style = TextStyles.body)
                }
            }
        }
    }

    /**
     * Shows a heading, then a present section and an absent section, each only when its list is
     * non-null and non-empty.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderMedicalHistory(medicalHistory: Predefined) {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                text = getString(ResourceIds.med_history),
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textPrimary,
                style = TextStyles.sectionTitle
            )
            // The present block puts 4 dp between its icon and label and 8 dp before the items,
            // while the absent block below uses 8 dp and 4 dp.
            if (!medicalHistory.present.isNullOrEmpty()) {
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painterResource(DrawableIds.ic_tick_mark_circle),
                        "",
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = getString(ResourceIds.med_history_present),
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorPalette.textPrimary,
                        style = TextStyles.body
                    )
                }
                Spacer(Modifier.height(8.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    medicalHistory.present?.forEach {
                        Text(text = it, color = ColorPalette.textPrimary, style = TextStyles.body)
                    }
                }
            }
            if (!medicalHistory.absent.isNullOrEmpty()) {
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painterResource(DrawableIds.ic_cross_mark_circle),
                        "",
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = getString(ResourceIds.med_history_absent),
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorPalette.textPrimary,
                        style = TextStyles.body
                    )
                }
                Spacer(Modifier.height(4.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    medicalHistory.absent?.forEach {
                        Text(text = it, color = ColorPalette.textPrimary, style = TextStyles.body)
                    }
                }
            }

        }
    }

    /**
     * Draws a card with an optional icon, a title that falls back to an empty string, and the
     * non-null tags wrapped with 8 dp gaps.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun renderSpecialities(specialities: Specialities) {
        Column(
            modifier = Modifier
                .background(ColorPalette.cardBackground)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                specialities.icon?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                }
                Spacer(Modifier.width(12.dp))
                Text(
                    text = specialities.title ?: "",
                    color = ColorPalette.textPrimary,
                    style = TextStyles.heading
                )
            }

            Spacer(Modifier.height(16.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // filterNotNull drops null tags, so a list such as a, null, b renders two tags.
                specialities.items?.filterNotNull()?.forEach { tag ->
                    Text(text = tag, color = ColorPalette.textPrimary, style = TextStyles.body)
                }
            }
        }
    }

    /**
     * Renders one display element centred in the given style, with its colour parsed from a string
     * such as "#FF0000" through Color.parseColor, which throws IllegalArgumentException for a
     * string it does not recognise.
     */
    @Composable
    fun renderElement(style: TextStyle, element: Element) {
        Text(
            text = element.text,
            color = androidx.compose.ui.graphics.Color(Color.parseColor(element.colour)),
            style = style,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

    }

    /**
     * Sends a CTA either to the view model, when it carries a syncId, or to the application's
     * navigation with its params as JSON.
     */
    fun navigateToCta(cta: CTA) {
        val map = JSONObject()
        // Each param becomes a key in the JSON payload handed to navigateTo.
        cta.params?.forEach { (key, value) ->
            map.put(key, value)
        }
        val syncId = cta.syncId
        // A CTA with a syncId is handed entirely to the view model; this screen stays open and the
        // params map goes unused.
        if (syncId != null) viewModel.handleCta(
            syncId,
            cta
        ) else
        {    (requireActivity().application as AppBridge).navigateTo(
            requireActivity(),
            cta.pageId ?: "tab_2",
            map
        )

            // Finishing after navigateTo closes this activity, so back does not return to the
            // result screen; a null pageId routes to "tab_2".
            requireActivity().finish()

        }

    }

}
