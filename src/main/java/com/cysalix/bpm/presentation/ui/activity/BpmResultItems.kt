/*
 * Builds the heart-rate result list and the row for a toggle suggestion. bpmResultItems reads the
 * success state's data and adds lazy-list entries: one shared entry for the ad view and scale
 * summary, then one entry per suggestion, picked by its type. Clicks go back to the given
 * activity's handleCta with false. The info click shows the modal sheet from the given coroutine
 * scope, because showing the sheet suspends. ResultCtaAction shows a title and a switch; the
 * switch's position comes from the caller's MutableState, and each change goes to MultiLambda.
 */
package com.cysalix.bpm.presentation.ui.activity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.theme.ColorPalette
import app.ui.screens.MultiLambda
import com.cysalix.bpm.model.Suggestion
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.bpm.premium.ScaleSummaryScreen
import app.bpm.premium.SuggestionHeadingContent
import app.bpm.summary.BpmSuccess
import com.cysalix.bpm.model.NonPassUser
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Style
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import com.quarilin.admobs.component.EkaNativeAdSmall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors
import ui.renderPortraitCarousel

/**
 * The result list: the native ad and the heart-rate summary (both left out without a scale), then
 * one row per suggestion: "story" as a carousel, "toggle" through renderSuggestion, others as a
 * heading with its items. The confidence info icon opens the sheet; CTAs go to handleCta and keep
 * this screen.
 */
@OptIn(ExperimentalMaterialApi::class)
fun LazyListScope.bpmResultItems(
    state: BpmSuccess,
    earnAdView: EkaNativeAdSmall,
    activity: BpmResultActivity,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    ctaClicked: Boolean?,
) {
    // A success state whose data is null adds no entries at all, so even the suggestions are
    // skipped.
    val data = state.data ?: return
    val scale = data.scale
    if (scale != null) {
        // The ad view and the summary share one lazy item, so they are composed and disposed
        // together.
        item {
            // The factory returns the caller's earnAdView rather than making a new view, so this
            // code only hosts the ad. heightIn lets the ad take any height from 0 up to 300 dp.
            AndroidView(
                factory = { earnAdView },
                modifier = Modifier.fillMaxWidth().background(AppColors.background).heightIn(0.dp, 300.dp).padding(horizontal = 16.dp)
            )
            // A missing nonPassUsers becomes NonPassUser(null, null), so the summary always gets a
            // value. isPremium is true only when isPassUser is exactly true, so null counts as not
            // premium. graph and onDataSyncClick are empty. A buy or premium-section click whose
            // CTA is null does nothing.
            ScaleSummaryScreen(
                scale = scale,
                graph = {},
                section = data.premiumSection,
                devel = data.nonPassUsers ?: NonPassUser(null, null),
                isPremium = data.isPassUser == true,
                onInfoClick = { coroutineScope.launch { sheetState.show() } },
                onBuyPass = { user -> user.rightCta?.let { activity.handleCta(it, false) } },
                onDataSyncClick = {},
                onPremiumSectionClick = { cta -> cta?.let { activity.handleCta(it, false) } },
            )
        }
    }
    // A null suggestions list gives no rows. For a story, each item's cta and media become one
    // portrait card, and a null items list is passed on as null. Tapping a card casts it back to
    // PortraitMediaCardModel, and a card without a cta does nothing.
    items(data.suggestions ?: emptyList()) { suggestion ->
        when (suggestion.type) {
            "story" -> renderPortraitCarousel(
                CarouselPortraitMediaModel(
                    suggestion.items?.map { CarouselPortraitMediaModel.PortraitMediaCardModel(cta = it.cta, media = it.media) },
                    TextModel(Style("body_1_semibold"), suggestion.heading)
                ),
                null
            ) { _, item -> (item as CarouselPortraitMediaModel.PortraitMediaCardModel).cta?.let { activity.handleCta(it, false) } }
            "toggle" -> activity.renderSuggestion(suggestion)
            else -> SuggestionHeadingContent(suggestion)
        }
    }
}

/**
 * A "toggle" suggestion: its title and a switch that starts at initialStatus. A change is handed
 * to the screens' MultiLambda case 3 (logs "bpm_summary_toggle" and sends the new flag).
 */
@Composable
fun ResultCtaAction(suggestion: Suggestion, isChecked: MutableState<Boolean>, activity: BpmResultActivity, context: Context) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The title takes all the width the switch leaves (weight 1f), so the switch stays at the
        // row's end. A null title shows as empty text.
        Text(suggestion.title ?: "", color = ColorPalette.textPrimary, modifier = Modifier.weight(1f))
        // checked is read from isChecked, so the switch moves only once something writes
        // isChecked.value. onCheckedChange only builds a MultiLambda for case 3 and calls it with
        // the requested value.
        Switch(
            checked = isChecked.value,
            onCheckedChange = { MultiLambda(activity, isChecked, suggestion, context, 3)(it) }
        )
    }
}
