// Parts that R8 merged into ScreenContent and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0 to 12, 16, 17, 20 to 28 and else: no constructor call in the tree builds them (built: 13, 14, 15, 18, 19; kind 6 only by MultiLambdaUncalled).
package app.ui.screens

import abha.StoryClickHandler
import abhamedia.DrawableImage
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.State
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import appdata.AppValueStore
import avatars.defaultAvatar
import coil.compose.AsyncImage
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.user.model.UserData
import components.StoryThumbnail
import profile.ObvoLioBadge
import profile.CoinsChip
import profile.OpenScreenHandler
import profile.ProfileOptions
import abha.AbhaClickHandler
import abha.CareContextItemsContent
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import asr.LanguageLabelContent
import com.cysalix.eka.R as BookingR
import bpm.BpmResultSheet
import obvolio.PassSearchResults
import chips.ChipItem
import com.cysalix.eka.R as ClaimsR
import coil.compose.AsyncImage
import coins.CoinSheetCallbacks
import coins.CoinsUiState
import theme.AppColors
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import common.ClickAction
import components.PrimaryButton
import components.SheetSurface
import components.TagChip
import zaldelin.ZaldeLinViewModel
import dialogs.DismissHandler
import eka.care.uhi.data.remote.model.response.AbhaJourneyCardsResp
import eka.care.uhi.data.remote.model.response.CareContext
import app.ui.dispatch.ClickHandler
import engagement.CoinSheetActionHandler
import engagement.CoinSheetContent
import engagement.StatePairHandler
import filters.FilterOption
import filterui.OptionLabelContent
import forms.FormState
import forms.FormViewModel
import hospitals.ButtonLabelContent
import hxng.ExpandToggleContent
import hxng.SelectHandler
import hxng.SlotOption
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import journey.JourneyProgress
import journey.StepStatus
import journeyui.JourneyStepItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import languageui.LanguageSelectHandler
import launchpad.LaunchpadState
import listing.ItemsGrid
import app.abha.ui2.ItemClickHandler
import loading.ProgressLoader
import menu.MenuItemContent
import menu.UndoHandler
import notes.NoteEditor
import options.OptionsViewModel
import passdata.PassFilter
import passes.PassesViewModel
import passui.ActivePassSection
import profile.PassActionHandler
import app.home.actioncard.UserType as ClaimOwner
import records.NearbyHospital
import typography.AppTypography
import com.cysalix.eka.R as UhiR
import components.AppTopBar
import widgets.CoinCenterSheet
import widgets.SelectableChip
import androidx.compose.foundation.layout.BoxScope
import login.FooterClickHandler
import loginui.LoginFooter

class ScreenContentUncalled(val kind: Int, val host: Any?, val callback: Any?, val state: Any?) {
    @Composable
    private fun renderModalLayout(scope: ColumnScope) {
        (host as LeaderBoardActivity).BottomSheetContent(state as () -> Unit, callback as () -> Unit)
    }

    @Composable
    private fun renderCartContent(paddingValues: PaddingValues) {
        val activity = host as CartActivity
        val uiState = activity.viewModel.uiState.value
        // No keys: the handler keeps the state and callback instances from the first composition
        // even if the activity passes new ones later.
        val onEvent = remember { StatePairHandler(0, state as MutableState<*>, callback as MutableState<*>) }
        activity.CartScreen(paddingValues, uiState, onEvent)
    }

    @Composable
    private fun renderDocumentScreen(scope: ColumnScope) {
        (host as CartActivity).CartBottomSheet(state as CoroutineScope, callback as ModalBottomSheetState)
    }

    @Composable
    private fun renderLocation(paddingValues: PaddingValues) {
        Box {
            val activity = host as LocationChooserActivity
            activity.LocationContent(activity.viewModel.uiState.value, state as CoroutineScope, callback as v0.Q_2)
        }
    }

    @Composable
    private fun renderProfileSection(scope: LazyItemScope) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in host as List<SlotOption>) {
                val isAvailable = option.isAvailable
                val selected = state as MutableState<SlotOption>
                // Only the id is compared, so equal ids count as selected even for different
                // option objects.
                val isSelected = option.id == selected.value.id
                // remember inside the loop is positional, so each option keeps its own handler.
                // Reordering options can hand a handler to a different position.
                val onSelect = remember { SelectHandler(callback as MutableState<*>, selected, 1) }
                SelectableChip(option, isSelected, isAvailable, onSelect)
            }
        }
    }

    @Composable
    private fun renderBpmSheet(scope: ColumnScope) {
        val activity = host as BpmResultActivity
        BpmResultSheet(ClickHandler(activity, state as CoroutineScope, callback as ModalBottomSheetState))
    }

    @Composable
    private fun renderCoinSheet(scope: ColumnScope) {
        val activity = host as CoinsActivity
        // While loading, only the loader shows, and the bottom sheet data is not read.
        if (activity.viewModel.uiState.value.isLoading) {
            ProgressLoader()
        } else {
            CoinCenterSheet(
                activity.viewModel,
                activity.viewModel.uiState.value.bottomSheet,
                activity.viewModel.actionCard.value,
                CoinSheetActionHandler(state as () -> Unit, activity, callback as MutableState<*>, 6)
            )
        }
    }

    @Composable
    private fun renderLaunchpadCard(paddingValues: PaddingValues) {
        paddingValues.calculateTopPadding()
        val launchpadState = (callback as State<LaunchpadState>).value
        (host as LaunchpadActivity).LaunchpadContent(state as K4.J_2, launchpadState)
    }

    @Composable
    private fun renderBelongsCard(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.background, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val owner = host as ClaimOwner
            // The when covers every owner value, so a new ClaimOwner entry must get an icon and a
            // text here.
            when (owner) {
                ClaimOwner.SELF -> AsyncImage(
                    model = "https://cdn.example/user-avatar/" + (state as String?),
                    contentDescription = "",
                    modifier = Modifier.size(32.dp).clip(CircleShape)
                )
                ClaimOwner.FAMILY -> Image(
                    painter = painterResource(ClaimsR.drawable.ic_claim_family),
                    contentDescription = "LeftIcon",
                    modifier = Modifier.size(32.dp).clip(CircleShape)
                )
                ClaimOwner.NONE -> Image(
                    painter = painterResource(ClaimsR.drawable.ic_claim_none),
                    contentDescription = "LeftIcon",
                    modifier = Modifier.size(32.dp).clip(CircleShape)
                )
            }
            Spacer(Modifier.width(8.dp))
            val text = when (owner) {
                // A null name is turned into the text "null" by toString before formatting.
                ClaimOwner.SELF -> stringResource(ClaimsR.string.belongs_to_self, (callback as String?).toString())
                ClaimOwner.FAMILY -> stringResource(ClaimsR.string.belongs_to_family_member)
                ClaimOwner.NONE -> stringResource(ClaimsR.string.belongs_to_none)
            }
            Text(text = text, modifier = Modifier.weight(1f), style = AppTypography.bodyLarge)
            Spacer(Modifier.width(8.dp))
            Image(
                painter = painterResource(ClaimsR.drawable.ic_icons_right_arrow_color_brand_24_dp),
                contentDescription = "RightIcon",
                modifier = Modifier.clip(CircleShape)
            )
        }
    }

    @Composable
    private fun renderUndoCard(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.background, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = "https://cdn.example/user-avatar/" + (host as String?),
                contentDescription = "",
                modifier = Modifier.size(32.dp).clip(CircleShape)
            )
            Spacer(Modifier.width(8.dp))
            Text(text = callback as String? ?: "", modifier = Modifier.weight(1f), style = AppTypography.titleLarge)
            Spacer(Modifier.width(8.dp))
            // The handler is remembered against onUndo, so a new lambda from the caller takes
            // effect on the next composition.
            val onUndo = state as () -> Unit
            Text(
                text = stringResource(ClaimsR.string.undo),
                modifier = Modifier.clickable(onClick = remember(onUndo) { UndoHandler(27, onUndo) }),
                color = AppColors.linkText,
                style = AppTypography.linkMedium
            )
        }
    }

    @Composable
    private fun renderCardWrapper(scope: ColumnScope) {
        Column(modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val chipColors = FilterChipDefaults.filterChipColors(containerColor = AppColors.chipBackground)
                val chipBorder = BorderStroke(1.dp, AppColors.borderLight)
                val location = host as NearbyHospital
                FilterChip(
                    selected = false,
                    onClick = ClickAction(24),
                    label = composableOf(ChipLabelContent(location, 20)),
                    colors = chipColors,
                    border = chipBorder
                )
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(BookingR.drawable.ic_location_marker),
                    contentDescription = "Brand Logo",
                    colorFilter = ColorFilter.tint(AppColors.markerTint)
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = String.format("%.2f km", location.distance / 1000),
                    color = AppColors.textSecondary,
                    style = AppTypography.labelSmall
                )
            }
            val location = host as NearbyHospital
            Spacer(Modifier.height(8.dp))
            Text(text = location.hospital.hipName, color = AppColors.textPrimary, style = AppTypography.titleSmall)
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(BookingR.drawable.ic_clock),
                    contentDescription = "Brand Logo",
                    colorFilter = ColorFilter.tint(AppColors.textSecondary)
                )
                Spacer(Modifier.width(4.dp))
                Text(text = "Time: ", color = AppColors.textSecondary, style = AppTypography.labelMedium)
                Spacer(Modifier.width(8.dp))
                // Start is the current time and end is 30 minutes later. Both are recomputed on
                // each recomposition. At 11:45 PM this reads "Today, 11:45 PM - 12:15 AM".
                val startTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Calendar.getInstance().time)
                val endCalendar = Calendar.getInstance()
                endCalendar.add(Calendar.MINUTE, 30)
                val endTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(endCalendar.time)
                Text(text = "Today, $startTime - $endTime", color = AppColors.textPrimary, style = AppTypography.bodySmall)
            }
            Spacer(Modifier.height(16.dp))
            val buttonModifier = Modifier.fillMaxWidth().height(44.dp)
            // A far location only changes colours and adds the warning below. The button stays
            // enabled either way.
            val isNearby = location.isNearby
            val buttonColors = ButtonDefaults.buttonColors(
                containerColor = if (isNearby) AppColors.buttonSelected else AppColors.surfaceVariant
            )
            val buttonBorder = BorderStroke(1.dp, if (isNearby) AppColors.buttonSelected else AppColors.buttonBorder)
            val buttonShape = RoundedCornerShape(12.dp)
            val onSelect = callback as (NearbyHospital) -> Unit
            val onDismiss = state as () -> Unit
            // Keyed on the location and both lambdas, so a new location gets a new handler.
            val onBook = remember(location, onSelect, onDismiss) { ClickHandler(location, onSelect, onDismiss, 8) }
            Button(
                onClick = onBook,
                modifier = buttonModifier,
                enabled = true,
                shape = buttonShape,
                colors = buttonColors,
                border = buttonBorder,
                content = composableOf(ButtonLabelContent(location, 7))
            )
            if (!isNearby) {
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = "Warning",
                        modifier = Modifier.size(15.dp),
                        tint = AppColors.warningIcon
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        text = "Location is far, log in to book appointment.",
                        color = AppColors.warningText,
                        style = AppTypography.bodySmall
                    )
                }
            }
        }
    }

    @Composable
    private fun renderObvolioList(scope: LazyItemScope) {
        // Reading the query value ties recomposition to its changes.
        val query = (callback as MutableState<String>).value
        PassSearchResults(host as P0.s_2, state as PassFilter, query)
    }

    @Composable
    private fun renderBannerList(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            val coinsState = host as CoinsUiState
            AsyncImage(
                model = coinsState.bottomSheet?.banner,
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // The negative offset draws the sheet 16dp over the bottom of the banner. Offset does
            // not change layout size, so the column still reserves the full height.
            Column(modifier = Modifier.fillMaxWidth().offset(y = (-16).dp)) {
                SheetSurface(
                    modifier = Modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                    color = Color.LightGray,
                    content = composableOf(
                        CoinSheetContent(state as List<*>, coinsState, callback as CoinSheetCallbacks, 5)
                    )
                )
            }
        }
    }

    @Composable
    private fun renderMenuItems(scope: ColumnScope) {
        val options = host as Array<String>
        options.forEachIndexed { index, option ->
            val onSelect = state as (String) -> Unit
            DropdownMenuItem(
                text = composableOf(MenuItemContent(option, 3)),
                onClick = remember(onSelect, option) {
                    ClickHandler(onSelect, option, callback as MutableState<*>, 16)
                }
            )
            // Dividers go only between items. Four options give three dividers.
            if (index < options.size - 1) {
                HorizontalDivider()
            }
        }
    }

    @Composable
    private fun renderJourneyCard(scope: ColumnScope) {
        Column(modifier = Modifier.background(AppColors.background, RectangleShape)) {
            val title = stringResource(UhiR.string.learn_abha_use)
            val onBackClick = ClickAction(24)
            val closeIcon: Int? = UhiR.drawable.ic_close_24dp_black_color
            val onCloseIconClick = ClickAction(24)
            val onEvent = host as (Any?) -> Unit
            // Close and start share onEvent. The first argument to AbhaClickHandler tells them
            // apart (3 for close, 4 for start).
            val onClose = remember(onEvent) { AbhaClickHandler(3, onEvent) }
            AppTopBar(
                title = title,
                onBackClick = onBackClick,
                trailingIcon = closeIcon,
                onTrailingIconClick = onCloseIconClick,
                onDismiss = onClose
            )
            val progress = state as JourneyProgress?
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The ObjectRef is a plain holder, not snapshot state. Changing its element does
                // not recompose this by itself, and the value is read only when composition runs.
                val journeyCards = (callback as Ref.ObjectRef<AbhaJourneyCardsResp?>).element?.journeyCards
                if (journeyCards != null) {
                    // Completed steps are drawn before pending ones. A step with no journey card
                    // of the same id is skipped along with its spacer.
                    for (step in progress?.completedSteps ?: emptyList()) {
                        val itemInfo = journeyCards.firstOrNull { cards -> cards?.id == step.id }?.itemInfo
                        if (itemInfo != null) {
                            JourneyStepItem(itemInfo, StepStatus.COMPLETE)
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                    for (step in progress?.pendingSteps ?: emptyList()) {
                        val itemInfo = journeyCards.firstOrNull { cards -> cards?.id == step.id }?.itemInfo
                        if (itemInfo != null) {
                            JourneyStepItem(itemInfo, StepStatus.PENDING)
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            }
            val completedSteps = progress?.completedSteps
            // Any completed step switches the button to the continue text. A null or empty list
            // shows the get-started text.
            val buttonText = if (completedSteps != null && !completedSteps.isEmpty()) {
                stringResource(UhiR.string.continue_locker)
            } else {
                stringResource(UhiR.string.getStarted)
            }
            val buttonModifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            val onStart = remember(onEvent) { AbhaClickHandler(4, onEvent) }
            PrimaryButton(buttonModifier, buttonText, onStart)
        }
    }

    @Composable
    private fun renderCareContextCard(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            val context = host as CareContext
            // Missing titles and subtitles show as empty text, not "null".
            Text(text = context.title ?: "", color = Color.Black, style = AppTypography.titleMedium)
            Spacer(Modifier.height(4.dp))
            Text(text = context.subtitle ?: "", color = Color.DarkGray, style = AppTypography.bodyMedium)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.noticeBackground, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(UhiR.drawable.ic_timer),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.textMuted
            )
            Text(
                text = stringResource(UhiR.string.data_requested_by, (state as String?).toString()),
                modifier = Modifier.weight(1f).padding(start = 4.dp),
                color = AppColors.textMuted,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.labelLarge
            )
            Spacer(Modifier.width(8.dp))
            val onLearnMore = callback as (Any?) -> Unit
            Text(
                text = stringResource(UhiR.string.learn_more),
                modifier = Modifier.clickable(onClick = remember(onLearnMore) { AbhaClickHandler(13, onLearnMore) }),
                color = AppColors.linkText,
                textAlign = TextAlign.End,
                style = AppTypography.labelLarge
            )
        }
    }

    @Composable
    private fun renderCareContextItems(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            val context = host as CareContext
            val expanded = state as MutableState<Boolean>
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(48.dp).background(AppColors.surfaceVariant, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = context.items?.size.toString(),
                            color = AppColors.countText,
                            style = AppTypography.titleMedium
                        )
                        // A null items list counts as 0 here. The count above prints
                        // "null" in that case. Only counts above 1 get the plural, so 0 shows "0
                        // File".
                        val fileCount = context.items?.size
                        Text(
                            text = if ((fileCount ?: 0) > 1) "Files" else "File",
                            modifier = Modifier.padding(bottom = 2.dp),
                            color = AppColors.textMuted,
                            style = AppTypography.caption
                        )
                    }
                }
                Spacer(Modifier.width(16.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = context.title ?: "",
                        color = Color.Black,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTypography.titleMedium
                    )
                    Text(
                        text = context.subtitle ?: "",
                        color = AppColors.textMuted,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTypography.bodyMedium
                    )
                }
                // Turning off minimum touch-target enforcement keeps the expand toggle at its own
                // size instead of padding it to the minimum interactive size. That keeps the row
                // height set by the 48dp count badge.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false,
                    content = composableOf(ExpandToggleContent(7, expanded))
                )
            }
            // Items fade and expand in when expanded becomes true and collapse out when it turns
            // false. The state is shared with the toggle above.
            AnimatedVisibility(
                visible = expanded.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
                content = composableOf(CareContextItemsContent(2, callback as (Any?) -> Unit, context))
            )
        }
    }

    @Composable
    private fun renderAnimatedText(scope: AnimatedVisibilityScope) {
        val text = state as MutableState<String>
        val value = text.value
        // No keys: the handler keeps the first pair of states it saw.
        val onDismiss = remember { DismissHandler(10, callback as MutableState<*>, text) }
        (host as NoteEditor).EditorField(onDismiss, value)
    }

    @Composable
    private fun renderActivePass(scope: LazyItemScope) {
        // Reading the state value ties recomposition to the active pass changing.
        val passState = (state as State<ActiveObvoLioViewState>).value
        val onAction = PassActionHandler(callback as Context, 1)
        ActivePassSection(host as PassesViewModel, passState, onAction)
    }

    @Composable
    private fun renderDropdownOptions(scope: ColumnScope) {
        val options = host as List<FilterOption>
        options.forEachIndexed { index, option ->
            DropdownMenuItem(
                text = composableOf(OptionLabelContent(option, 0)),
                onClick = ClickHandler(state as OptionsViewModel, option, callback as MutableState<*>, 25)
            )
            // Same between-items rule: n options give n - 1 dividers.
            if (index < options.size - 1) {
                HorizontalDivider()
            }
        }
    }

    @Composable
    private fun renderItemsList(scope: LazyItemScope) {
        Spacer(Modifier.height(24.dp))
        ItemsGrid(
            Modifier.padding(horizontal = 16.dp),
            host as List<*>,
            ItemClickHandler(1, state as FormViewModel, callback as MutableState<*>)
        )
    }

    @Composable
    private fun renderChipRow(scope: FlowRowScope) {
        val chips = host as List<ChipItem>?
        if (chips != null) {
            for (chip in chips) {
                TagChip(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable(onClick = ClickHandler(callback as FormState, chip, state as () -> Unit, 28)),
                    text = chip.label
                )
            }
        }
    }

    @Composable
    private fun renderLanguageMenu(scope: ColumnScope) {
        // Items are listed in the list's order with no dividers, unlike the other menus here.
        for (item in host as List<ASRLanguagesItem>) {
            DropdownMenuItem(
                text = composableOf(LanguageLabelContent(item, 14)),
                onClick = LanguageSelectHandler(
                    state as (ASRLanguagesItem) -> Unit,
                    item,
                    callback as MutableState<*>,
                    3
                )
            )
        }
    }

    @Composable
    private fun renderZaldeLin(paddingValues: PaddingValues) {
        paddingValues.calculateBottomPadding()
        (host as ZaldeLinActivity).ZaldeLinContent(state as ZaldeLinViewModel, callback as v0.R1_2)
    }

    private fun render(scope: Any?) {
        when (kind) {
            0 -> renderModalLayout(scope as ColumnScope)
            1 -> renderCartContent(scope as PaddingValues)
            2 -> renderDocumentScreen(scope as ColumnScope)
            3 -> renderLocation(scope as PaddingValues)
            4 -> renderProfileSection(scope as LazyItemScope)
            5 -> renderBpmSheet(scope as ColumnScope)
            6 -> renderLoginSection(scope as LazyItemScope)
            7 -> renderCoinSheet(scope as ColumnScope)
            8 -> renderLaunchpadCard(scope as PaddingValues)
            9 -> renderBelongsCard(scope as ColumnScope)
            10 -> renderUndoCard(scope as ColumnScope)
            11 -> renderCardWrapper(scope as ColumnScope)
            12 -> renderObvolioList(scope as LazyItemScope)
            16 -> renderBannerList(scope as PaddingValues)
            17 -> renderMenuItems(scope as ColumnScope)
            20 -> renderJourneyCard(scope as ColumnScope)
            21 -> renderCareContextCard(scope as ColumnScope)
            22 -> renderCareContextItems(scope as ColumnScope)
            23 -> renderAnimatedText(scope as AnimatedVisibilityScope)
            24 -> renderActivePass(scope as LazyItemScope)
            25 -> renderDropdownOptions(scope as ColumnScope)
            26 -> renderItemsList(scope as LazyItemScope)
            27 -> renderChipRow(scope as FlowRowScope)
            28 -> renderLanguageMenu(scope as ColumnScope)
            else -> renderZaldeLin(scope as PaddingValues)
        }
    }

    @Composable
    private fun renderLoginSection(scope: LazyItemScope) {
        // host must be a BoxScope. The footer is pinned to the bottom centre of that box with 16dp
        // padding.
        val modifier = with(host as BoxScope) { Modifier.align(Alignment.BottomCenter) }.padding(16.dp)
        val onFirst = state as () -> Unit
        val onSecond = callback as () -> Unit
        // Keyed on both lambdas, so a new pair of callbacks replaces the handler.
        val onClick = remember(onFirst, onSecond) { FooterClickHandler(onFirst, onSecond, 0) }
        LoginFooter(modifier, onClick)
    }

    // Kinds 13, 14, 15 and 19: built only by app/home/ObvoLioLazyContent.kt and abha/journey/SelfAssessmentClickHandler.kt,
    // which nothing builds.
    @Composable
    private fun renderProfileHeader(scope: LazyItemScope) {
        Box(modifier = Modifier.fillMaxWidth()) {
            val avatarBorder = BorderStroke(1.dp, AppColors.avatarBorder)
            val avatarModifier = Modifier
                .border(avatarBorder, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .align(Alignment.TopCenter)
                .size(120.dp)
            val user = host as UserData?
            val avatarUrl = "https://cdn.example/user-avatar/" + user?.oid
            // The fallback avatar depends on dob and gen. toString on a null user gives "null" for
            // both.
            val errorPainter = painterResource(defaultAvatar(user?.dob.toString(), user?.gen.toString()))
            AsyncImage(
                model = avatarUrl,
                contentDescription = "Profile Picture",
                modifier = avatarModifier,
                placeholder = painterResource(defaultAvatar(user?.dob.toString(), user?.gen.toString())),
                error = errorPainter,
                contentScale = ContentScale.Crop
            )
            // The 44dp box is the touch target. indication = null means taps show no ripple.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = state as () -> Unit
                    )
            ) {
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(48.dp)
                        .background(AppColors.avatarBadgeBackground, RoundedCornerShape(50))
                ) {
                    Image(
                        painter = painterResource(2131232076),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center),
                        contentScale = ContentScale.FillHeight
                    )
                }
                val count = callback as State<Int>
                // The badge is hidden only for exactly 0. Any other value, negative included, is
                // shown as text.
                if (count.value != 0) {
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .size(18.dp)
                            .clip(RoundedCornerShape(50))
                            .align(Alignment.TopEnd)
                            .background(AppColors.badgeBackground, RectangleShape)
                    ) {
                        Text(
                            text = count.value.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = AppColors.background,
                            textAlign = TextAlign.Center,
                            style = AppTypography.caption
                        )
                    }
                }
            }
        }
        // Outside the box, so it adds 4dp below the whole header.
        Spacer(Modifier.height(4.dp))
    }

    @Composable
    private fun renderCoinsRow(scope: LazyItemScope) {
        Text(text = host as String, color = AppColors.textPrimary, style = AppTypography.bodyLarge)
        val activity = state as Activity
        val valueStore = activity.application as? AppValueStore
        // Reads the balance from the application's value store, defaulting to 0 when the
        // application is not an AppValueStore or holds no value. A stored value that is not an Int
        // makes the cast throw.
        val balance = (valueStore?.getValue("ekaCoinsBalance", 0) as Int?) ?: 0
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The care pass badge shows only when the active pass has a non-empty type.
            if ((callback as ActiveObvoLioViewState).passType.isNotEmpty()) {
                ObvoLioBadge(Modifier.clickable(onClick = OpenScreenHandler(activity, 0)))
            }
            val coinsModifier = Modifier
                .padding(vertical = 4.dp)
                .clickable(onClick = OpenScreenHandler(activity, 1))
            // A balance of 0 uses a label without a number. Any other value, including negatives,
            // is formatted into the second string.
            val label = if (balance == 0) {
                stringResource(2132018086)
            } else {
                stringResource(2132018087, balance)
            }
            CoinsChip(coinsModifier, label)
        }
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    private fun renderCareContext(scope: LazyItemScope) {
        ProfileOptions(host as Activity, state as () -> Unit, callback as () -> Unit)
        // Fixed space below the options, shown even when the list is empty.
        Spacer(Modifier.height(48.dp))
    }

    @Composable
    private fun renderAbhaStories(scope: LazyItemScope) {
        // The thumbnails sit in a row so each can use weight. Four thumbnails at weight 1f get equal
        // widths after the three 16dp spacers.
        val thumbnails = state as Map<*, *>
        val onOpen = callback as (Any?) -> Unit
        // The last argument to StoryClickHandler is what each thumbnail reports when opened (5 to
        // 8, in the order drawn).
        Row {
            StoryThumbnail(
                Modifier.weight(1f),
                DrawableImage(UhiR.drawable.abha_story_1),
                stringResource(UhiR.string.thumbnail_title_1),
                StoryClickHandler(thumbnails, onOpen, 5)
            )
            Spacer(Modifier.width(16.dp))
            StoryThumbnail(
                Modifier.weight(1f),
                DrawableImage(UhiR.drawable.abha_story_2),
                stringResource(UhiR.string.thumbnail_title_4),
                StoryClickHandler(thumbnails, onOpen, 6)
            )
            Spacer(Modifier.width(16.dp))
            StoryThumbnail(
                Modifier.weight(1f),
                DrawableImage(UhiR.drawable.abha_story_3),
                stringResource(UhiR.string.thumbnail_title_2),
                StoryClickHandler(thumbnails, onOpen, 7)
            )
            Spacer(Modifier.width(16.dp))
            StoryThumbnail(
                Modifier.weight(1f),
                DrawableImage(UhiR.drawable.abha_story_4),
                stringResource(UhiR.string.thumbnail_title_3),
                StoryClickHandler(thumbnails, onOpen, 8)
            )
        }
    }
}
