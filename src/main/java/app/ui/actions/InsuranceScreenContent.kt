/*
 * Renders one of ten Compose screens or screen sections from a single Function3 object. The
 * primary constructor stores five untyped slots plus caseId. invoke wraps a when on caseId in a
 * composable lambda and calls it with the receiver, composer and change flags it was given. Each
 * render method casts the slots to the types its case needs, so scope, onClick, items, context and
 * label mean different things per case. The three secondary constructors fix caseId at 9, 8 and 6
 * and reorder their typed arguments into those slots. A slot holding the wrong type makes its cast
 * throw ClassCastException during composition.
 */
package app.ui.actions

import com.cysalix.eka.R as AbhaR
import actions.InvokeAction
import actions.ItemClickAction
import actions.PlanAction
import actions.RiskBadgeContent
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TabRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.ClickAction
import callbacks.IndexedContent
import callbacks.ValueAction
import coil.compose.AsyncImage
import com.cysalix.eka.R as CoinsR
import coinsui.CoinsViewModel
import colors.ScreenColors
import com.google.accompanist.pager.HorizontalPager as AccompanistHorizontalPager
import com.google.accompanist.pager.PagerScope as AccompanistPagerScope
import app.ui.pager.PagerState as AccompanistPagerState
import com.cysalix.eka.base.model.CoinsData
import com.cysalix.eka.user.model.response.ActionCard
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import components.ActionSection
import components.CoinsRewardCard
import components.HeaderSection
import components.MessageSection
import components.PointerText
import components.ReferralSheetContent
import components.SectionList
import components.SummarySection
import components.TermText
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import handlers.CloseIconContent
import handlers.ContextAction
import handlers.ShowInfoAction
import com.cysalix.eka.R as InsuranceR
import java.util.Locale
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import labels.NavItemLabel
import model.PlansState
import model.ScreenViewModel
import navigation.NavItemClick
import navigation.NavItemIcon
import navigation.ViewFactory
import navigation.isOnRoute
import navitems.BottomNavItems
import pager.CardsPager
import pages.PagerPages
import plans.PlansScreen
import referral.CloseAction
import rewards.AmountState
import rewards.BalanceState
import sheet.ShareAction
import state.DetailsViewModel
import success.ProfileDetails
import success.SuccessAnimation
import tabbar.PagerTabs
import tabs.TabClickAction
import theme.AppColors
import typography.AppTypography
import unnamed.ViewModelAction
import widgets.ItemTile

/**
 * Several composable content lambdas sharing one class; [caseId] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class InsuranceScreenContent(
    scope: Any?,
    onClick: Any?,
    items: Any?,
    context: Any?,
    label: Any?,
    caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixed at construction. Values 0 to 8 pick a named case in invoke, and every other value,
     * negatives included, falls through to renderItem.
     */
    val caseId: Int = caseId
    /**
     * First slot, holding the main input of a case: for example the PagerState in case 0, the
     * activity in case 3, the DetailsViewModel in case 6 or the plan list in case 8.
     */
    val scope: Any? = scope
    /**
     * Second slot, usually a callback or controller: a MutableIntState for the selected tab in
     * case 0, a NavHostController in case 2, a FocusRequester in case 3, a CoroutineScope in case
     * 5 and the second tile title in case 9.
     */
    val onClick: Any? = onClick
    /**
     * Third slot: tab titles in case 0, an ActionCard in case 1, a HapticFeedback in case 2, a
     * CoinsViewModel in case 4, the section list in case 6 and the info-dialog MutableState in
     * case 8.
     */
    val items: Any? = items
    /**
     * Fourth slot. It holds a Context only in cases 0, 2, 7, 8 and 9. Elsewhere it holds an Int, a
     * ModalBottomSheetState, a callback or a State.
     */
    val context: Any? = context
    /**
     * Fifth slot: a String in cases 0, 8 and 9, an Int in case 1, a State in cases 2 and 4, a
     * MutableState in case 5, a SoftwareKeyboardController in case 3 and a no-argument callback in
     * cases 6 and 7.
     */
    val label: Any? = label

    /**
     * Builds case 9 by moving columnScope to scope, secondTitle to onClick, icons to items and
     * firstTitle to label. As a result, renderItem shows firstTitle in the first tile with index
     * 0.
     */
    constructor(
        columnScope: ColumnScope,
        firstTitle: String,
        secondTitle: String,
        icons: Map<*, *>,
        context: Context,
    ) : this(columnScope, secondTitle, icons, context, firstTitle, 9)

    /**
     * Builds case 8 with plans in scope, onUploadPolicy in onClick, infoDialogVisible in items and
     * avatarId in label, an order that differs from the parameter list.
     */
    constructor(
        plans: ArrayList<*>,
        onUploadPolicy: () -> Unit,
        avatarId: String,
        context: Context,
        infoDialogVisible: MutableState<*>,
    ) : this(plans, onUploadPolicy, infoDialogVisible, context, avatarId, 8)

    /**
     * Builds case 6 with viewModel in scope, onAction in onClick, sections in items, entries in
     * context and onMessageClick in label.
     */
    constructor(
        viewModel: DetailsViewModel,
        sections: List<*>,
        onAction: () -> Unit,
        entries: MutableState<*>,
        onMessageClick: () -> Unit,
    ) : this(viewModel, onAction, sections, entries, onMessageClick, 6)

    /**
     * p1 is the receiver or padding for the chosen case, p2 the current Composer and p3 the change
     * flags. Cases 3 and 6 and the default case ignore p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when runs inside the lambda, so the case is chosen and its receiver cast is made
        // each time the lambda composes.
        val content: @Composable (Any?) -> Unit = { receiver ->
            when (caseId) {
                // Cases 0, 1, 4, 5, 7 and 8 need PaddingValues as receiver and case 2 needs a
                // RowScope.
                0 -> renderPagerIndicator(receiver as PaddingValues)
                1 -> renderBottomSheetList(receiver as PaddingValues)
                // NavigationBarItem is an extension on RowScope, so the items are emitted into the
                // receiver row.
                2 -> (receiver as RowScope).renderNavigationBar()
                3 -> renderStateContent()
                4 -> renderAddressCreated(receiver as PaddingValues)
                5 -> renderPagerTabs(receiver as PaddingValues)
                6 -> renderItemList()
                7 -> renderPlanOptions(receiver as PaddingValues)
                8 -> renderInsuranceContent(receiver as PaddingValues)
                else -> renderItem()
            }
        }
        // A composable lambda compiles to a function that also takes the composer and the change flags.
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, p3 as Int)
        // The result is always Unit; the Any? return type only satisfies Function3.
        return Unit
    }

    /**
     * Stacks a tab row over a horizontal pager. The MutableIntState in onClick sets the
     * highlighted tab and goes to TabsContent with the titles. The PagerState in scope drives the
     * pager, whose pages get the Context and label string.
     */
    @Composable
    private fun renderPagerIndicator(paddingValues: PaddingValues) {
        Column(modifier = Modifier.padding(paddingValues)) {
            val selectedTab = onClick as MutableIntState
            val tabTitles = items as List<*>
            // The TabRow's own background is transparent, so the white strip comes from the
            // modifier.
            TabRow(
                selectedTabIndex = selectedTab.intValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape),
                backgroundColor = Color.Transparent,
                contentColor = AppColors.tabContent,
                tabs = TabsContent(0, tabTitles, selectedTab) as @Composable () -> Unit,
            )
            // weight(1f) gives the pager all the height left below the tab row inside the padded
            // Column.
            HorizontalPager(
                state = scope as PagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                pageContent = PageContent(0, context as Context, label as String) as @Composable PagerScope.(Int) -> Unit,
            )
        }
    }

    /**
     * Bottom sheet body built from a nullable ZallaTroBottomSheetResp in scope, an ActionCard in
     * items and two optional coin counts in context and label. Every text read from resp or card
     * falls back to an empty string when null, and null lists emit nothing.
     */
    @Composable
    private fun renderBottomSheetList(paddingValues: PaddingValues) {
        val resp = scope as ZallaTroBottomSheetResp?
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
        ) {
            // The close button is layered over the banner in a Box and pinned to its top end
            // corner.
            Box {
                AsyncImage(
                    model = resp?.banner,
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                )
                val onClose = onClick as (Any?) -> Unit
                // The close callback takes one argument, and ClickAction wraps it into
                // IconButton's no-argument onClick. remember keyed on onClose keeps one wrapper
                // across recompositions and builds a new one only when the callback changes.
                IconButton(
                    onClick = remember(onClose) { ClickAction(12, onClose) },
                    modifier = Modifier.align(Alignment.TopEnd),
                    content = CloseIconContent.icon as @Composable () -> Unit,
                )
            }
            Spacer(Modifier.height(24.dp))
            // verticalScroll comes before background and padding, so the colored area and its 16
            // dp inset scroll with the content. The banner and close button above sit outside this
            // scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(AppColors.lightBackground, RectangleShape)
                    .padding(horizontal = 16.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The heading takes weight(1f), so it gets the width left after the 16 dp
                    // spacer and the coin column.
                    val card = items as ActionCard?
                    Text(
                        text = card?.heading ?: "",
                        modifier = Modifier.weight(1f),
                        color = AppColors.textPrimary,
                        style = AppTypography.title,
                    )
                    Spacer(Modifier.width(16.dp))
                    Column(horizontalAlignment = Alignment.End) {
                        // Each coin block appears only when its count is non-null. With both set,
                        // the earn-up-to block stacks above the needs block; with neither, the
                        // column is empty.
                        val earnUpto = context as Int?
                        if (earnUpto != null) {
                            // Uppercasing with Locale.ROOT gives the same letters whatever the
                            // device locale.
                            Text(
                                text = stringResource(CoinsR.string.earn_upto).uppercase(Locale.ROOT),
                                color = AppColors.labelText,
                                style = AppTypography.overline,
                            )
                            Row {
                                Image(
                                    painter = painterResource(CoinsR.drawable.eka_coin),
                                    contentDescription = "",
                                    modifier = Modifier.size(32.dp),
                                )
                                Text(
                                    text = earnUpto.toString(),
                                    color = AppColors.coinText,
                                    style = AppTypography.coinValue,
                                )
                            }
                        }
                        val needs = label as Int?
                        if (needs != null) {
                            Text(
                                text = stringResource(CoinsR.string.needs).uppercase(Locale.ROOT),
                                color = AppColors.labelText,
                                style = AppTypography.overline,
                            )
                            Row {
                                Image(
                                    painter = painterResource(CoinsR.drawable.eka_coin),
                                    contentDescription = "",
                                    modifier = Modifier.size(32.dp),
                                )
                                Text(
                                    text = needs.toString(),
                                    color = AppColors.coinText,
                                    style = AppTypography.coinValue,
                                )
                            }
                        }
                    }
                }
                Text(
                    text = resp?.description ?: "",
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = AppColors.textTertiary,
                    style = AppTypography.subtitle,
                )
                Column {
                    Text(
                        text = resp?.data?.title ?: "",
                        color = AppColors.textPrimary,
                        style = AppTypography.heading,
                    )
                    // The safe calls on resp and data mean a missing response or data block shows
                    // no pointers instead of failing.
                    resp?.data?.pointers?.forEach { pointer ->
                        PointerText(pointer)
                    }
                }
                Spacer(Modifier.height(24.dp))
                // Padding comes after background and border, so the terms text sits inside the
                // rounded, bordered box. The bottom inset is 8 dp against 16 dp on the other
                // sides.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.termsBackground, RoundedCornerShape(16.dp))
                        .border(1.dp, AppColors.termsBorder, RoundedCornerShape(16.dp))
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                ) {
                    Text(
                        text = stringResource(CoinsR.string.terms_and_conditions),
                        color = AppColors.textTertiary,
                        style = AppTypography.sectionTitle,
                    )
                    Spacer(Modifier.height(8.dp))
                    resp?.terms?.forEach { term ->
                        TermText(term)
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    /**
     * Emits one NavigationBarItem per entry of BottomNavItems.items. Here scope is the State of
     * the current back stack entry, onClick the NavHostController, items the HapticFeedback,
     * context the Context and label a State handed to the icon.
     */
    @Composable
    private fun RowScope.renderNavigationBar() {
        for (item in BottomNavItems.items) {
            // Reading State.value during composition subscribes this function, so a navigation
            // change recomposes the bar and moves the selection. A null entry passes a null
            // destination to isOnRoute.
            val currentEntry = (scope as State<NavBackStackEntry?>).value
            val selected = isOnRoute(currentEntry?.destination, item.route)
            // selected is computed once per item and shared by the item, its click handler, its
            // icon and its label.
            NavigationBarItem(
                selected = selected,
                onClick = NavItemClick(
                    selected,
                    item,
                    onClick as NavHostController,
                    items as HapticFeedback,
                    context as Context,
                ),
                icon = NavItemIcon(item, selected, label as State<*>) as @Composable () -> Unit,
                label = NavItemLabel(item, selected) as @Composable () -> Unit,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = AppColors.lightBackground,
                    selectedTextColor = AppColors.navSelectedText,
                    indicatorColor = AppColors.lightBackground,
                    unselectedTextColor = AppColors.navUnselectedText,
                ),
            )
        }
    }

    @Composable
    private fun renderStateContent() {
        // Referral sheet for the activity held in scope.
        val activity = scope as AbhaShareProfileActivity
        // collectAsState without an initial value is the StateFlow overload, so referralState is a
        // StateFlow and the sheet recomposes with each new value.
        val state = activity.viewModel.referralState.collectAsState().value
        // ShareAction receives the activity, the CoroutineScope from items, the
        // ModalBottomSheetState from context and the keyboard controller from label. CloseAction
        // gets the activity, and the FocusRequester from onClick goes to the sheet itself.
        ReferralSheetContent(
            state,
            ShareAction(
                activity,
                items as CoroutineScope,
                context as ModalBottomSheetState,
                label as SoftwareKeyboardController,
                10,
            ),
            CloseAction(activity, 5),
            onClick as FocusRequester,
        )
    }

    /**
     * Success screen. scope holds the ProfileInfoResp, onClick a State of AmountState, label a
     * State of BalanceState, items the CoinsViewModel and context the callback for the coin card.
     */
    @Composable
    private fun renderAddressCreated(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(46.dp))
            SuccessAnimation()
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(AbhaR.string.abha_address_creation_success),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.headline,
            )
            // scope must hold a ProfileInfoResp here, shown between the success text and the coin
            // card.
            ProfileDetails(scope as ProfileInfoResp)
            Spacer(Modifier.height(32.dp))
            // The coin card appears only when the amount response carries a coin count. A null
            // response or null coins leaves just the animation, the text and the profile.
            val coins = (onClick as State<AmountState>).value.response?.coins
            if (coins != null) {
                // clip and border use the same 16 dp rounded shape, so the card content is cut to
                // the outline the border draws.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .border(3.dp, AppColors.coinsCardBorder, RoundedCornerShape(16.dp)),
                ) {
                    // For example, coins 50 with a balance of 120 gives CoinsData(50, 120), and
                    // coins 50 with no balance response gives CoinsData(50, 50).
                    val balanceResponse = (label as State<BalanceState>).value.response
                    // Without a balance response the coin amount stands in for the balance.
                    val data = CoinsData(coins, balanceResponse?.balance ?: coins)
                    val coinsViewModel = items as CoinsViewModel
                    val onCoinsAction = context as (Any?) -> Unit
                    // The close handler is bound to the CoinsViewModel. onAction wraps the
                    // callback from context in ValueAction, remembered and keyed on that callback.
                    CoinsRewardCard(
                        viewModel = coinsViewModel,
                        modifier = Modifier,
                        coinsData = data,
                        onClose = ViewModelAction(coinsViewModel, 22),
                        onAction = remember(onCoinsAction) { ValueAction(17, onCoinsAction) },
                    )
                }
            }
        }
    }

    /**
     * Tab strip plus a two-page Accompanist pager. onClick holds the CoroutineScope, scope the
     * pager state and items the ScreenViewModel, while context is a State and label a MutableState
     * handed to PagerPages.
     */
    @Composable
    private fun renderPagerTabs(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(paddingValues),
        ) {
            val coroutineScope = onClick as CoroutineScope
            val pagerState = scope as AccompanistPagerState
            val viewModel = items as ScreenViewModel
            // Tabs and pager get the same pagerState object. TabClickAction also receives the
            // coroutine scope and the view model.
            PagerTabs(pagerState, TabClickAction(coroutineScope, pagerState, viewModel, 16))
            // count is fixed at 2, so the page content is only asked for index 0 or 1, and
            // userScrollEnabled lets swipes change pages.
            AccompanistHorizontalPager(
                count = 2,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(ScreenColors.background, RectangleShape),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = true,
                content = PagerPages(
                    context as State<*>,
                    viewModel,
                    coroutineScope,
                    pagerState,
                    label as MutableState<*>,
                    1,
                ) as @Composable AccompanistPagerScope.(Int) -> Unit,
            )
        }
    }

    /**
     * Details screen for the DetailsViewModel in scope, laid out top to bottom as header, summary,
     * section list, action section and an optional message.
     */
    @Composable
    private fun renderItemList() {
        Column(modifier = Modifier.fillMaxWidth()) {
            val viewModel = scope as DetailsViewModel
            HeaderSection(viewModel)
            SummarySection(viewModel)
            // SectionList gets the list currently inside the MutableState in context plus the
            // sections list in items. Reading .value here recomposes this screen when that state
            // is replaced.
            SectionList((context as MutableState<*>).value as List<*>, viewModel, items as List<*>)
            ActionSection(viewModel, onClick as () -> Unit)
            // The message section shows only while viewModel.message holds a non-null String, and
            // its click goes to the callback in label.
            val message = viewModel.message.value as String?
            if (message != null) {
                MessageSection(viewModel, label as () -> Unit)
            }
        }
    }

    /**
     * Plan options screen. scope holds the PlansState and onClick and items hold two one-argument
     * callbacks. context is wrapped in ContextAction, and label is a no-argument callback wrapped
     * with the state in PlanAction.
     */
    @Composable
    private fun renderPlanOptions(paddingValues: PaddingValues) {
        val state = scope as PlansState
        PlansScreen(
            state,
            paddingValues,
            onClick as (Any?) -> Unit,
            items as (Any?) -> Unit,
            ContextAction(context as Context, 20),
            PlanAction(label as () -> Unit, state, 1),
        )
    }

    /**
     * Insurance home: a scrolling column with a header block that holds a pager over the plans, a
     * risk card with an info icon and an upload prompt, then a plans heading and an embedded
     * Android view.
     */
    @Composable
    private fun renderInsuranceContent(paddingValues: PaddingValues) {
        val plans = scope as ArrayList<*>
        val onUploadPolicy = onClick as () -> Unit
        val infoDialogVisible = items as MutableState<*>
        // This local shadows the context property. Its initializer still reads the property,
        // because a Kotlin local is not in scope in its own initializer.
        val context = context as Context
        val avatarId = label as String
        // verticalScroll on the outer column makes the header, risk card and embedded view scroll
        // as one.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            // Only the bottom corners are rounded, so the header block stays square at the top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        AppColors.headerBackground,
                        RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp),
                    ),
            ) {
                Image(
                    painter = painterResource(InsuranceR.drawable.ic_eka_insurance),
                    contentDescription = "app icon",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(InsuranceR.string.my_health_insurance),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.subtitle,
                )
                Spacer(Modifier.height(8.dp))
                // pageCount is plans.size, so an empty list gives a pager with no pages.
                // IndexedContent receives the same list and renders the page for each index.
                CardsPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    pageCount = plans.size,
                    content = IndexedContent(plans, 20) as @Composable (Int) -> Unit,
                )
                Spacer(Modifier.height(16.dp))
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .border(1.dp, AppColors.cardBorder, RoundedCornerShape(16.dp)),
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Row {
                                // The image source is a fixed prefix followed by avatarId, and the
                                // select-profile drawable serves as placeholder while it loads.
                                // Crop together with the circular clip fills the 24 dp circle.
                                AsyncImage(
                                    model = "https://cdn.example/user-avatar/" + avatarId,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clip(CircleShape),
                                    placeholder = painterResource(InsuranceR.drawable.ic_select_profile),
                                    contentScale = ContentScale.Crop,
                                )
                                Spacer(Modifier.width(8.dp))
                                // The label and the risk badge both align by FirstBaseline, so
                                // their text lines share one baseline.
                                Text(
                                    text = "Health & Expense Risk: ",
                                    modifier = Modifier.alignBy(FirstBaseline),
                                    color = AppColors.textPrimary,
                                    style = AppTypography.label,
                                )
                                Surface(
                                    modifier = Modifier.alignBy(FirstBaseline),
                                    shape = RoundedCornerShape(8.dp),
                                    color = AppColors.riskBadge,
                                    content = RiskBadgeContent.content as @Composable () -> Unit,
                                )
                            }
                            // Tapping the info icon runs ShowInfoAction with the Context and the
                            // info-dialog MutableState from items.
                            Icon(
                                painter = painterResource(InsuranceR.drawable.ic_smart_report_info),
                                contentDescription = "Info icon",
                                modifier = Modifier.clickable(onClick = ShowInfoAction(context, infoDialogVisible, 4)),
                                tint = AppColors.iconTint,
                            )
                        }
                        HorizontalDivider(thickness = 1.dp, color = AppColors.headerBackground)
                        Text(
                            text = "Without health insurance, you're at risk of bearing expensive medical bills and could have trouble getting timely care, risking both your money and health.",
                            modifier = Modifier.padding(16.dp),
                            color = AppColors.textSecondary,
                            style = AppTypography.body,
                        )
                        // The upload callback is remembered and keyed on onUploadPolicy, so its
                        // InvokeAction wrapper is rebuilt only when that callback changes.
                        com.bumptech.glide.d_2.e(
                            "Already have an insurance?",
                            "Upload policy",
                            InsuranceR.drawable.ic_already_have_insurance,
                            AppColors.uploadBannerBackground,
                            Color.White,
                            remember(onUploadPolicy) { InvokeAction(3, onUploadPolicy) },
                        )
                        Spacer(Modifier.height(16.dp))
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
            Spacer(Modifier.height(24.dp))
            Text(
                text = "Explore our plans",
                modifier = Modifier.padding(start = 16.dp),
                color = AppColors.textPrimary,
                style = AppTypography.heading,
            )
            Spacer(Modifier.height(12.dp))
            // AndroidView calls ViewFactory once to create the classic view. wrapContentHeight
            // lets that view's measured height set its height inside the scrolling column.
            AndroidView(
                factory = ViewFactory(context, 4),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight(),
            )
        }
    }

    /**
     * Two tiles in the caller's ColumnScope: the first shows label with index 0, the second shows
     * onClick with index 1. Both click handlers share the icon map and the Context.
     */
    @Composable
    private fun renderItem() {
        val icons = items as Map<*, *>
        val context = context as Context
        // The weights belong to the column that encloses the list.
        with(scope as ColumnScope) {
            // weight(1f) on both tiles splits the column's remaining height equally between them.
            ItemTile(label as String, Modifier.weight(1f), ItemClickAction(icons, context, 0))
            Spacer(Modifier.width(8.dp))
            ItemTile(onClick as String, Modifier.weight(1f), ItemClickAction(icons, context, 1))
        }
    }
}
