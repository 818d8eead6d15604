// Parts that R8 merged into ComposeContentRenderer and that nothing in the app calls, moved here unchanged; out of the build (README).
// Tags 0, 1, 3, 4, 5, 7 to 28 and the default: no constructor call in the tree builds them (only tags 2 and 6 are built).
package app.ui.actions

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.bpm.summary.BpmSuccess
import app.coins.CoinsEarnedCard
import theme.AppColors
import app.viewmodel.CoinViewModel
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import app.abha.AbhaCardContent
import app.abha.AbhaCardFooter
import app.abha.AbhaCardFragment
import app.abha.AbhaCardHeader
import app.abha.AbhaRecord
import app.abha.AbhaRecordRow
import app.abha.HipList
import app.abha.HipListScreen
import app.abha.LanguageList
import app.abha.LanguageNavigator
import app.abha.LanguagesViewModel
import app.abha.SuggestionList
import app.abha.SuggestionScreen
import app.coins.CoinHistoryList
import com.cysalix.eka.user.model.response.ActionCard
import app.components.ActionCardContent
import app.components.AppButton
import components.AppTopBar
import app.components.ButtonIcon
import app.gartelin.LoadingIndicator
import app.components.SecondaryButton
import app.consent.CareContextIcons
import abha.auth.ConsentViewModel
import app.consent.ExpandIcon
import app.files.RecordPreview
import app.files.RecordPreviewState
import app.filters.FilterOption
import app.insurance.ExpiredPolicyList
import app.insurance.SuperTopUpPlan
import app.insurance.openSuperTopUp
import app.state2.LeaderboardViewModel
import app.location.SearchUiState
import app.profile.CreateProfileContent
import app.profile.GreetingHeader
import app.profile.ProfileStore
import app.profile.openProfile
import ui.state.UiState
import ui.state.SuccessState
import ui.state.LoadingState
import ui.state.ErrorState
import theme.AppColors
import typography.AppTypography
import app.viewmodel.CoinViewModel
import coil.compose.AsyncImage
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.eka.base.model.Doctor
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.files.ui.activity.AddRecordPreviewActivity
import com.cysalix.eka.files.ui.activity.insurance.ExpiredInsuranceActivity
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.presentation.ui.model.Conversation
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import eka.care.uhi.data.remote.model.response.CareContext
import eka.care.uhi.data.remote.model.response.Items
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText
import com.cysalix.eka.R as DesignR
import com.cysalix.eka.R as EngagementR
import com.cysalix.eka.R as LeaderboardR

/**
 * Holds a tag and two untyped arguments, first and second. The tag picks which composable or
 * callback runs, and each branch casts first and second to the types it needs. A caller must
 * therefore pair each tag with matching arguments, or the cast throws ClassCastException when that
 * branch runs, not when the object is built.
 */
class ComposeContentRendererUncalled(val tag: Int, val first: Any?, val second: Any?) {
    /**
     * This is the two-argument entry point, and only tag 12 reacts to it. Every other tag returns
     * without any effect.
     */
    fun invoke(p1: Any?, p2: Any?) {
        if (tag == 12) {
            // p1 may be any Number and is narrowed with toInt, so a Long or Double position is
            // truncated to an Int. p2 must be a Boolean.
            renderCallback((p1 as Number).toInt(), p2 as Boolean)
            return
        }
    }
    /**
     * Dispatches on tag to exactly one composable. Tags with no branch here, including 2 and 12,
     * fall to the else branch and render DoctorCard, which casts first to Doctor.
     */
    private val content: @Composable () -> Unit = {
        when (tag) {
            0 -> TabItems()
            1 -> SuperTopUpBanner()
            3 -> SearchPlaceContent()
            4 -> SlotsToolbar()
            5 -> LeaderboardInvite()
            7 -> CreateProfileForm()
            8 -> SendIcon()
            9 -> NotificationList()
            10 -> ConversationContent()
            11 -> ConsentToggleButton()
            13 -> PassAndInsuranceBar()
            14 -> GreetingSection()
            15 -> ActionButtons()
            16 -> RecordRow()
            17 -> CoinHistory()
            18 -> ItemsActionButton()
            19 -> CareContextButton()
            20 -> SelectableChip()
            21 -> AbhaCardScreen()
            22 -> Languages()
            23 -> HipSection()
            24 -> SuggestionSection()
            25 -> PreviewSection()
            26 -> LocationLine()
            27 -> NoButton()
            28 -> InsuranceStatus()
            else -> DoctorCard()
        }
    }

    /**
     * Draws one Tab per entry of first, casting each entry to String. The MutableIntState in
     * second both drives and records the selection: a tab is selected when its index equals
     * intValue, and a click writes that index back. Example: titles [A, B, C] with intValue 1 mark
     * B as selected, and tapping C sets intValue to 2.
     */
    @Composable
    private fun TabItems() {
        val titles = first as List<*>
        val selectedIndex = second as MutableIntState
        titles.forEachIndexed { index, item ->
            val title = item as String
            Tab(
                selected = index == selectedIndex.intValue,
                onClick = { selectedIndex.intValue = index },
                text = { Text(title) }
            )
        }
    }

    @Composable
    private fun SuperTopUpBanner() {
        // Reads the UiState currently held by the State in first, so a change to that State
        // recomposes the banner.
        val state = (first as State<*>).value as UiState<*>
        // Anything other than a SuccessState, or a success whose data is null, returns before
        // anything is drawn, so no banner appears while loading or on error. Non-null data must be
        // a SuperTopUpPlan or the cast throws.
        val plan = ((state as? SuccessState<*>)?.data ?: return) as SuperTopUpPlan
        val context = second as Context
        Column(modifier = Modifier.background(AppColors.background)) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = AppColors.outline)
            Spacer(Modifier.height(24.dp))
            // The box is clipped to 16dp corners before the background is applied, so the accent
            // fill follows the rounded shape. clickable comes last, so the whole 56dp-high box
            // calls openSuperTopUp with the Context from second and the plan.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(56.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppColors.accent)
                    .clickable { openSuperTopUp(context, plan) }
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Buy Super Top-Up", color = AppColors.background, style = AppTypography.titleText)
                    // startingPrice is interpolated as it stands, with no number or currency
                    // formatting, ahead of the fixed "/member" suffix.
                    Text(
                        "Starts at ${plan.startingPrice}/member",
                        color = AppColors.background,
                        style = AppTypography.smallLabel
                    )
                }
            }
            // The trailing 16dp spacer sits inside the background Column, so it is painted in the
            // background colour.
            Spacer(Modifier.height(16.dp))
        }
    }

    @Composable
    private fun SearchPlaceContent() {
        // first is the activity, and its own SearchScreen composable draws the screen. That
        // composable receives the value currently in the activity view model's uiState, cast to
        // SearchUiState, and the object in second, cast to v0.x1_2.
        val activity = first as SearchPlaceActivity
        activity.SearchScreen(
            uiState = activity.viewModel.uiState.value as SearchUiState,
            hostState = second as v0.x1_2
        )
    }

    @Composable
    private fun SlotsToolbar() {
        // The title is read from the MutableState in first during composition, so writing a new
        // String there recomposes the bar. The back arrow finishes the SlotsActivity in second.
        val title = (first as MutableState<*>).value as String
        val activity = second as SlotsActivity
        AppTopBar(
            modifier = Modifier.background(AppColors.toolbarBackground),
            title = title,
            navigationIcon = EngagementR.drawable.ic_back_arrow,
            onNavigationClick = { activity.finish() }
        )
    }

    @Composable
    private fun LeaderboardInvite() {
        // Stacks a 1dp divider, the prompt text and an invite button, all centred. The button
        // hands the Context from first to the LeaderboardViewModel in second.
        val context = first as Context
        val viewModel = second as LeaderboardViewModel
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().height(1.dp),
                color = AppColors.dividerLight
            )
            MaterialText(
                stringResource(LeaderboardR.string.ask_your_freind_to_join_leaderboard),
                modifier = Modifier.padding(16.dp),
                color = AppColors.textSecondary,
                style = AppTypography.bodyText
            )
            AppButton(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(LeaderboardR.string.invite_friends_via_whatsapp),
                onClick = { viewModel.inviteViaWhatsApp(context) },
                icon = ButtonIcon(LeaderboardR.drawable.ic_whatsapp_logo)
            )
        }
    }

    @Composable
    private fun CreateProfileForm() {
        val activity = first as CreateProfileActivity
        val showDialog = second as MutableState<*>
        // Passes through the activity's view model and its isEdit and isOnboarding flags. The
        // continue callback hands the dialog MutableState from second back to the activity's
        // onContinue.
        CreateProfileContent(
            activity.viewModel,
            activity.isEdit,
            activity.isOnboarding,
            { activity.onContinue(showDialog) }
        )
    }

    @Composable
    private fun SendIcon() {
        val activity = first as BrimeVioActivity
        val message = second as MutableState<*>
        // The icon itself carries the click, which passes the MutableState holding the message to
        // the activity's sendMessage. Its content description is an empty string.
        MaterialIcon(
            Icons.Rounded.Send,
            "",
            Modifier.clickable { activity.sendMessage(message) },
            tint = AppColors.sendIcon
        )
    }

    @Composable
    private fun NotificationList() {
        val activity = first as NotificationsActivity
        // Delegates entirely to the activity's own NotificationList, passing the PaddingValues
        // from second.
        activity.NotificationList(second as PaddingValues)
    }

    @Composable
    private fun ConversationContent() {
        val conversation = first as Conversation
        val onInstructionClick = second as (String) -> Unit
        Column {
            // Shows userFriendlyMessage when it is non-null, else content, else an empty string. A
            // conversation with neither field still renders an empty, padded line.
            MaterialText(
                conversation.userFriendlyMessage ?: conversation.content ?: "",
                modifier = Modifier.padding(16.dp),
                color = AppColors.textPrimary,
                style = AppTypography.bodyText
            )
            // Each instruction becomes its own link that passes that instruction's text to the
            // callback. A null instructions list draws no links. padding comes before clickable,
            // so the 16dp padding lies outside the tap area.
            conversation.instructions?.forEach { instruction ->
                MaterialText(
                    instruction,
                    modifier = Modifier.padding(16.dp).clickable { onInstructionClick(instruction) },
                    color = AppColors.primary,
                    style = AppTypography.linkText
                )
            }
        }
    }

    @Composable
    private fun ConsentToggleButton() {
        val viewModel = first as ConsentViewModel
        val expanded = second as MutableState<*>
        // The toggle goes through the view model with the MutableState from second, and ExpandIcon
        // reads the same state, so the icon follows each toggle.
        IconButton(onClick = { viewModel.toggleExpanded(expanded) }) {
            ExpandIcon(expanded)
        }
    }

    /**
     * Reached only through invoke with tag 12. The update is launched in the view model's scope,
     * so it finishes after this call returns and is tied to the view model's lifetime rather than
     * to the composition. It uses the String id in second with the position and checked flag it
     * receives.
     */
    private fun renderCallback(position: Int, isChecked: Boolean) {
        val viewModel = first as ConsentViewModel
        val id = second as String
        viewModel.viewModelScope.launch {
            viewModel.updateConsent(id, position, isChecked)
        }
    }

    @Composable
    private fun PassAndInsuranceBar() {
        val onPassClick = first as () -> Unit
        val onInsuranceClick = second as () -> Unit
        // Two halves of equal weight split the row, with a 2dp by 32dp rounded divider between
        // them. In each half, clickable comes before padding, so the 12dp vertical padding is part
        // of the tap area.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier.weight(1f).clickable { onPassClick() }.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(2131232098), "", Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Eka Pass", color = AppColors.titleText, style = AppTypography.smallLabel)
                        Icon(
                            painterResource(2131231921),
                            "",
                            Modifier.size(12.dp),
                            tint = AppColors.titleText
                        )
                    }
                    Text("Buy now", color = AppColors.primary, style = AppTypography.smallLabelBold)
                }
            }
            Box(
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(AppColors.divider)
                    .width(2.dp)
                    .height(32.dp)
            )
            Row(
                modifier = Modifier.weight(1f).clickable { onInsuranceClick() }.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(2131232415), "", Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Insurance", color = AppColors.titleText, style = AppTypography.smallLabel)
                        Spacer(Modifier.width(2.dp))
                        Icon(
                            painterResource(2131231929),
                            "",
                            Modifier.size(12.dp),
                            tint = AppColors.iconTint
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The status label is fixed text. The dot is an 8dp circle on the warning
                        // background, with a 4dp warning-coloured circle centred inside it.
                        Text("At risk", color = AppColors.error, style = AppTypography.smallLabelBold)
                        Spacer(Modifier.width(2.dp))
                        Box(
                            Modifier
                                .clip(RoundedCornerShape(50))
                                .background(AppColors.warningBackground)
                                .size(8.dp)
                        ) {
                            Box(
                                Modifier
                                    .align(Alignment.Center)
                                    .clip(RoundedCornerShape(50))
                                    .background(AppColors.warning)
                                    .size(4.dp)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun GreetingSection() {
        val context = first as Context
        val onDismiss = second as () -> Unit
        Column {
            // Uses the name of the profile that ProfileStore returns as current at composition
            // time. The header's action calls openProfile with the Context from first and the
            // dismiss callback from second.
            GreetingHeader(
                stringResource(2132018525),
                ProfileStore.getCurrentProfile().name,
                2131231989,
                { openProfile(context, onDismiss) }
            )
        }
    }

    @Composable
    private fun ActionButtons() {
        // Both cards share one callback. The first card passes null and the second passes the
        // Context from second, so the callback can tell the two apart by whether its argument is
        // null.
        val onAction = first as (Context?) -> Unit
        val context = second as Context
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            ActionCard(
                onClick = { onAction(null) },
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, AppColors.buttonBorder, RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                color = AppColors.background,
                content = ActionCardContent.primary
            )
            // The 16dp spacer between two weight(1f) cards leaves each card half of the remaining
            // width.
            Spacer(Modifier.width(16.dp))
            ActionCard(
                onClick = { onAction(context) },
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, AppColors.buttonBorder, RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                color = AppColors.background,
                content = ActionCardContent.secondary
            )
        }
    }

    @Composable
    private fun RecordRow() {
        val record = first as AbhaRecord
        val onRecordClick = second as (AbhaRecord) -> Unit
        // The click lambda captures this record, so each row reports its own record to the
        // callback in second.
        AbhaRecordRow(record, { onRecordClick(record) })
    }

    @Composable
    private fun CoinHistory() {
        // Passes the view model and the callback straight through. Both casts happen at
        // composition time.
        CoinHistoryList(first as CoinViewModel, second as (Any?) -> Unit)
    }

    @Composable
    private fun ItemsActionButton() {
        val onItemClick = first as (Items) -> Unit
        val items = second as Items
        // The click captures this Items value and hands it to the callback in first. The button's
        // content is CareContextIcons.item.
        IconButton(onClick = { onItemClick(items) }, content = CareContextIcons.item)
    }

    @Composable
    private fun CareContextButton() {
        val onCareContextClick = first as (CareContext) -> Unit
        val careContext = second as CareContext
        // Works like the Items button, but passes this CareContext and fixes the button at 24dp.
        IconButton(
            onClick = { onCareContextClick(careContext) },
            modifier = Modifier.size(24.dp),
            content = CareContextIcons.careContext
        )
    }

    @Composable
    private fun SelectableChip() {
        // isSelected drives both the selectable semantics and the look. Clicking does not change
        // isSelected here; it only hands the option to the callback in second, so the chip changes
        // only when a new option comes in.
        val option = first as FilterOption
        val onSelect = second as (FilterOption) -> Unit
        Row(
            modifier = Modifier
                .selectable(selected = option.isSelected, onClick = { onSelect(option) })
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val selected = option.isSelected
            MaterialText(
                option.label,
                Modifier.padding(top = 6.dp, bottom = 6.dp),
                color = if (selected) AppColors.primary else AppColors.chipText,
                style = if (selected) AppTypography.chipSelected else AppTypography.chipDefault
            )
            // Only a selected chip gets the trailing 16dp tick, together with the primary colour
            // and the selected text style. An unselected chip uses the chip text colour and the
            // default style.
            if (selected) {
                Image(
                    painterResource(DesignR.drawable.ic_tick),
                    "",
                    Modifier.padding(start = 4.dp).size(16.dp)
                )
            }
        }
    }

    @Composable
    private fun AbhaCardScreen() {
        val screen = first as AbhaCardFragment
        val view = second as ComposeView
        // remember builds the native ad view, and calls initViewModel on it with the placement
        // key, only at the first composition. Later recompositions reuse the same view instead of
        // creating another ad.
        val nativeAd = remember {
            val adNativeSmall = EkaNativeAdSmall(view.context)
            adNativeSmall.initViewModel("abha_card_native")
            mutableStateOf(adNativeSmall)
        }
        val scope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        // Both offsets start at 0 and are filled in by onGloballyPositioned with each block's y
        // position within the column. A scroll request made before layout has run therefore goes
        // to 0, the top.
        val footerPosition = remember { mutableStateOf(0f) }
        val contentPosition = remember { mutableStateOf(0f) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.screenBackground)
                .verticalScroll(scrollState)
                .pointerInput(Unit) {
                    // Any tap in the scrolling column clears focus on the fragment.
                    detectTapGestures { screen.clearFocus() }
                }
        ) {
            // The header's action animates the scroll to the footer's recorded y, truncated to
            // whole pixels by toInt.
            AbhaCardHeader {
                scope.launch { scrollState.animateScrollTo(footerPosition.value.toInt()) }
            }
            // The third argument scrolls to the content block's own recorded y. The next four
            // forward download, share, edit and QR actions to the fragment, in that parameter
            // order.
            AbhaCardContent(
                screen.cardState,
                Modifier.onGloballyPositioned { contentPosition.value = it.positionInParent().y },
                { scope.launch { scrollState.animateScrollTo(contentPosition.value.toInt()) } },
                { screen.onDownloadClick() },
                { screen.onShareClick() },
                { screen.onEditClick() },
                { screen.onQrClick() }
            )
            val adView = nativeAd.value
            // The factory returns the remembered ad view rather than building a new one. Its
            // height is capped at 300dp and may shrink to 0 when the ad has no content.
            AndroidView(
                factory = { adView },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = 300.dp)
                    .padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(16.dp))
            AbhaCardFooter(
                Modifier.onGloballyPositioned { footerPosition.value = it.positionInParent().y },
                { screen.onHelpClick() }
            )
        }
        // The loading indicator is composed after the Column, not inside the scrolled content,
        // whenever the card state's isLoading value is true.
        if (screen.cardState.isLoading.value) {
            LoadingIndicator()
        }
    }

    @Composable
    private fun Languages() {
        val viewModel = first as LanguagesViewModel
        val navigator = second as LanguageNavigator
        // Shows the view model's languages. The save callback passes the navigator from second to
        // the view model.
        LanguageList(viewModel.languages, { viewModel.saveLanguage(navigator) })
    }

    @Composable
    private fun HipSection() {
        val hips = first as List<*>
        val screen = second as HipListScreen
        // Both callbacks forward the clicked hip to the screen: one for the row itself and one for
        // its info action.
        HipList(hips, { screen.onHipClick(it) }, { screen.onHipInfoClick(it) })
    }

    @Composable
    private fun SuggestionSection() {
        val suggestions = first as List<*>
        val screen = second as SuggestionScreen
        // Each tapped suggestion is forwarded to the screen in second.
        SuggestionList(suggestions, { screen.onSuggestionClick(it) })
    }

    @Composable
    private fun PreviewSection() {
        val preview = first as RecordPreviewState
        val activity = second as AddRecordPreviewActivity
        // Back maps to the activity's retake and confirm maps to its upload.
        RecordPreview(
            state = preview,
            onBack = { activity.retake() },
            onConfirm = { activity.upload() }
        )
    }

    @Composable
    private fun LocationLine() {
        // A null icon id draws only the text. A non-null id first draws the icon at 34dp, padded
        // at its end by v0.V_2.d, and then the same text.
        val icon = first as Int?
        val text = second as String
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(
                    painterResource(icon),
                    "Location On",
                    Modifier.padding(end = v0.V_2.d).size(34.dp)
                )
                Text(text, style = AppTypography.locationText)
            } else {
                Text(text, style = AppTypography.locationText)
            }
        }
    }

    @Composable
    private fun NoButton() {
        // The label comes from the activity's getString. Clipping before clickable keeps the
        // ripple inside the 8dp corners, and the padding after clickable lies inside the tap area.
        val onNo = first as () -> Unit
        val activity = second as SelfAssessmentActivityNew
        MaterialText(
            activity.getString(EngagementR.string.no),
            Modifier.clip(RoundedCornerShape(8.dp)).clickable { onNo() }.padding(8.dp),
            color = AppColors.error,
            style = AppTypography.actionText
        )
    }

    @Composable
    private fun InsuranceStatus() {
        // The three state checks are separate ifs, not one when. Success data, cast to a List,
        // draws the policies, while a success with null data draws nothing.
        val state = first as UiState<*>
        val activity = second as ExpiredInsuranceActivity
        (state as? SuccessState<*>)?.data?.let { policies ->
            ExpiredPolicyList(policies as List<*>, { activity.openPolicy(it) })
        }
        // A LoadingState covers the whole area with a white box and a centred spinner.
        if (state is LoadingState<*>) {
            Box(Modifier.fillMaxSize().background(Color.White)) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.accent
                )
            }
        }
        // An ErrorState draws the error box only when its message is non-null. An error with a
        // null message shows nothing.
        val error = state as? ErrorState<*>
        if (error != null && error.message != null) {
            Box(Modifier.fillMaxSize().background(Color.White)) {
                MaterialText(
                    "Something went wrong",
                    Modifier.align(Alignment.Center),
                    color = AppColors.textPrimary,
                    style = AppTypography.errorText
                )
            }
        }
    }

    @Composable
    private fun DoctorCard() {
        val doctor = first as Doctor
        val onCtaClick = second as (Doctor) -> Unit
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                // The doctor's pic is loaded asynchronously into a 48dp image, clipped to a circle
                // by the 50 percent corner shape.
                AsyncImage(
                    model = doctor.pic,
                    contentDescription = "",
                    modifier = Modifier.size(48.dp).clip(RoundedCornerShape(50))
                )
                Spacer(Modifier.width(16.dp))
                Column {
                    MaterialText(
                        doctor.title ?: "",
                        color = AppColors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.titleText
                    )
                    // The description is held at exactly two lines, because minLines and maxLines
                    // are both 2, so cards keep the same height when it is short or absent. A null
                    // title, description or cta title shows as empty text.
                    MaterialText(
                        doctor.ds ?: "",
                        color = AppColors.textTertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = AppTypography.bodyText
                    )
                }
            }
            // The button hands the whole doctor to the callback in second.
            SecondaryButton(
                Modifier.fillMaxWidth(),
                doctor.cta?.title ?: "",
                { onCtaClick(doctor) }
            )
        }
    }

    // Tag 6: built only by app/bpm/interstitial/ResultContentComposable, which nothing builds.
    @Composable
    private fun CoinsEarned() {
        // Passes the activity's coinViewModel, cast to CoinViewModel, and the rounded, bordered
        // modifier. It also passes the coins from the success data (null when data is null),
        // false, and an empty callback, and the last callback finishes the activity.
        val activity = first as BpmResultActivity
        val state = second as BpmSuccess
        val modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .border(3.dp, AppColors.cardBorder, RoundedCornerShape(16.dp))
        CoinsEarnedCard(
            activity.coinViewModel as CoinViewModel,
            modifier,
            state.data?.coins,
            false,
            {},
            { activity.finish() }
        )
    }
}
