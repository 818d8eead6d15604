// Parts that R8 merged into AppUtils and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.util

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.animation.core.TweenSpec
import app.res.strings.UserSession
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ListModel
import composeui.ComposedModifiers
import leaderboard.LeaderboardContent
import leaderboard.LeaderboardSingletons
import leaderboard.LongPressHandler
import leaderboard.StepsComparator
import leaderboard.TopBarContent
import com.cysalix.eka.R.drawable as LeaderboardDrawables
import com.cysalix.eka.R.string as LeaderboardStrings
import material.LongPressElement
import material.Scaffolds
import model.LeaderboardEntry
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Brush
import state.LeaderBoardUiState
import app.ui.widget.ListSheetContent
import app.state2.LeaderboardViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.LaunchedEffect

import android.content.Context
import android.content.res.Configuration
import android.database.SQLException
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import analytics.EventLogger
import animation.AnimateAsState
import animation.Converters
import animation.Easings
import androidx.compose.animation.core.TweenSpec
import carecontext.CareContextClick
import carecontext.CareContextContent
import carecontext.CareContextUpdater
import carecontext.ComposableUpdater
import abha.journey.ItemClickAction
import careviews.CardContent
import careviews.LeaderboardUpdater
import carousel.AutoScrollEffect
import carousel.CarouselUpdater
import coinrows.CoinRowUpdater
import com.cysalix.eka.R.drawable as CoinDrawables
import app.res.strings.UserSession
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FileItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FilesModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ListModel
import common.CommonHelpers
import composeui.ComposedModifiers
import androidx.compose.ui.Modifier
import eka.care.uhi.data.remote.model.response.CareContext
import eka.care.uhi.data.remote.model.response.Items
import filecards.FileCardUpdater
import filecards.FileClick
import filelists.FilesListUpdater
import filerows.FilesRowContent
import gradient.Gradients
import androidx.compose.ui.graphics.Color
import groups.GroupOutlines
import image.ImageResources
import itemviews.ItemContent
import itemviews.ToggleAction
import lazylists.LazyLists
import leaderboard.ExpandEffect
import leaderboard.HeaderUpdater
import leaderboard.IndicatorContent
import leaderboard.LeaderboardContent
import leaderboard.LeaderboardSingletons
import leaderboard.LongPressHandler
import leaderboard.StepsComparator
import leaderboard.TabSelectHandler
import leaderboard.TopBarContent
import com.cysalix.eka.R.drawable as LeaderboardDrawables
import com.cysalix.eka.R.string as LeaderboardStrings
import androidx.compose.material3.CardColors
import material.Cards
import material.LongPressElement
import material.Scaffolds
import material.Surfaces
import material2.LegacyTexts
import model.LeaderboardEntry
import modifiers.DragInteractions
import modifiers.ModifierExtensions
import modifiers.PagerStates
import modifiers.PullRefreshStates
import org.json.JSONObject
import app.ui.pager.PagerState
import pagers.Pagers
import pullrefresh.PullRefreshIndicators
import remoteimage.RemoteImages
import restartviews.ItemUpdater
import restartviews.PageContent
import androidx.compose.runtime.Applier
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.CompositionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import scopes.ScopeFactory
import shared.ComposeOutlines
import startup.StartOutlines
import state.LeaderBoardUiState
import tabpages.TabPageContent
import theme.AppColors
import typography.AppTypography
import app.ui.widget.ListSheetContent
import app.ui.widget.ListSheetUpdater
import app.state2.LeaderboardViewModel
import borders.BorderModifiers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.draw.clip
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.LaunchedEffect

/**
 * Builds Compose screen pieces (item cards, an auto-scrolling pager, a care-context card, a tabbed
 * pull-to-refresh pager and a weekly steps leaderboard) by driving ComposerImpl directly rather
 * than through ordinary composable calls. Where a function holds state, it keeps it in the slot
 * table with rememberedValue and updateRememberedValue, and treats Composer.Empty as a slot that
 * has never been written. The larger functions emit layout nodes by opening a node, creating it or
 * reusing it, and then setting its measure policy, composition locals, key hash and modifier.
 * Nodes and groups close in the reverse order they were opened. At the end, when the runtime
 * returns a scope, each function registers a callback that re-runs it with the same arguments. The
 * only state shared between calls is the companion's config field; everything else lives in the
 * composition.
 */
class AppUtilsUncalled {

    companion object {

        /**
         * Mutable static field, exposed as a plain Java field. It stays null until some caller
         * assigns it, so readers must handle null.
         */
        @JvmField
        var config: UtilConfig? = null

        /**
         * Shows one Items entry as a full-width white card followed by an 8 dp spacer. The click
         * handler is attached twice: once on the modifier through clickable and once as the card's
         * own onClick. Both are ItemClickAction objects built from the same onClick and data, and
         * they differ only in their last argument, 0 and 1.
         */
        @JvmStatic
        fun ConversationItem(data: Items, onClick: (Items) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            // This restart group must be matched by the endRestartGroup call at the end of the
            // function. The integer is only the key that identifies this group to the composer.
            composerImpl.startRestartGroup(-837122035)
            val root = Modifier
            val itemModifier = androidx.compose.foundation.layout.d_2.w(root.fillMaxWidth(1.0f))
            val white = Color.White
            val clickableModifier = itemModifier.background(white, RectangleShape).clickable(onClick = ItemClickAction(onClick, data, 0))
            // The card colours come from calling a composable lambda with this composer. Only the
            // container colour is set, to white, which matches the white background painted on the
            // modifier behind the card.
            val colors: CardColors = (@Composable { CardDefaults.cardColors(containerColor = white) } as (Composer, Int) -> CardColors)(composerImpl, 0)
            // The content slot is a composableLambda tied to this composer, so its body can
            // recompose by itself. ItemContent receives data and onClick to build the inner
            // layout.
            Cards.clickableCard(ItemClickAction(onClick, data, 1), clickableModifier, false, null, colors, null, null, null,
                composableLambda(composerImpl, -1916592126, true, ItemContent(17, data, onClick)), composerImpl, 100663296, 236)
            (@Composable { Spacer(root.height((8f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // A null scope means the runtime needs no way to re-run this group. Otherwise
            // ItemUpdater keeps data, onClick and the original changed flags so the group can be
            // run again with them.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemUpdater(data, onClick, changed, 12))
            }
        }

        /**
         * Auto-scrolling horizontal pager. It emits a full-width box holding a centred column with
         * the pager, an 8 dp gap and a translucent pill of page indicators. The defaults bitmask
         * marks arguments the caller omitted: 1 modifier, 2 delay, 4 pagerState, 8 pageCount, 0x10
         * content. An omitted modifier becomes Modifier, an omitted pagerState becomes a
         * remembered PagerState(0), and an omitted delay becomes 5000. Bits 8 and 0x10 only affect
         * the dirty flags.
         */
        @JvmStatic
        fun StatusPanel(modifier: Modifier?, autoScrollDelay: Long, pagerState: PagerState?, pageCount: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1281130857)
            // dirty records, for each parameter, whether its value changed since the last
            // composition. Where the caller's changed flags already say so they are used as they
            // are; otherwise the composer is asked to compare.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                // The caller left the modifier bits (0xe) empty, so the composer compares the
                // value: 4 means changed and 2 means the same as last time.
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            val stateDefault = defaults and 4
            var currentState: PagerState?
            if (stateDefault != 0) {
                // An omitted pagerState is marked static (0x180), because a remembered default
                // replaces it further down.
                dirty = dirty or 0x180
                currentState = pagerState
            } else if ((changed and 0x380) == 0) {
                currentState = pagerState
                // Same scheme three bits higher: 256 means the state changed, 128 means it is
                // unchanged.
                dirty = dirty or if (composerImpl.changed(pagerState)) 256 else 128
            } else {
                currentState = pagerState
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                // pageCount is compared with changedInt. 2048 means a different count, 1024 the
                // same count.
                dirty = dirty or if (composerImpl.changedInt(pageCount)) 2048 else 1024
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                // content is compared with changedInstance, so a new lambda object counts as a
                // change even if it behaves the same as the old one.
                dirty = dirty or if (composerImpl.changedInstance(content)) 16384 else 8192
            }
            var delay = autoScrollDelay
            // The body is skipped only when all four tracked parameters read as unchanged and the
            // composer is in skipping mode. 2 + 128 + 1024 + 8192 = 9346, which are the "same"
            // values set above for modifier, pagerState, pageCount and content. A changed value,
            // or a static default such as 6 or 0x180, fails this test, so the body runs.
            if ((0xb68b and dirty) == 9346 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val root = Modifier
                if (modifierDefault != 0) {
                    currentModifier = root
                }
                // When bit 2 of defaults is set, the argument is ignored and 5000 is used instead.
                delay = if ((defaults and 2) != 0) 5000L else delay
                val empty = Composer.Empty
                if (stateDefault != 0) {
                    composerImpl.startReplaceableGroup(-1896967731)
                    var remembered = composerImpl.rememberedValue()
                    // Composer.Empty marks a slot that was never written. PagerState(0) is
                    // therefore created once for this position and reused on every later
                    // recomposition.
                    if (remembered === empty) {
                        remembered = PagerState(0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    currentState = remembered as PagerState
                    composerImpl.endReplaceGroup()
                }
                // Callers who pass pagerState explicitly must pass a non-null value, or this !!
                // throws NullPointerException.
                val state = currentState!!
                // isDragged is a State that is true while the pager's interaction source reports a
                // drag. It is passed to IndicatorContent.
                val isDragged = DragInteractions.collectIsDraggedAsState(state.scrollPosition.interactionSource, composerImpl)
                val currentPage: Int = state.currentPage()
                composerImpl.startReplaceableGroup(-1896959686)
                val stateChanged = dirty and 0x380
                // invalid is 1 when pagerState was found changed (256) or pageCount was found
                // changed (2048). Either one forces a new AutoScrollEffect that captures the
                // current state and count. Example: going from 3 pages to 4 sets 2048 and rebuilds
                // the effect.
                val invalid = (if (stateChanged == 256) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var rememberedEffect = composerImpl.rememberedValue()
                if (invalid != 0 || rememberedEffect === empty) {
                    rememberedEffect = AutoScrollEffect(state, pageCount, null)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                composerImpl.endReplaceGroup()
                (@Composable { LaunchedEffect(currentPage, effect) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val boxModifier = (currentModifier!!).fillMaxWidth(1.0f)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = composerImpl.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                // Emitting a layout node requires the composer to have an Applier. Without one,
                // this aborts with an exception before any node is opened.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A new node is created only while inserting, that is, on the first composition at
                // this position. On recomposition the existing node is reused, and only the
                // setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is compared by hand against the remembered value. It is written to
                // the node only when inserting or when the hash differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
                val centerHorizontally = Alignment.CenterHorizontally
                // The column is the box's only child and centres its children horizontally, so the
                // indicator pill sits centred under the pager.
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, centerHorizontally)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composerImpl.materialize(root)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
                // dirty shr 9 and 0xe moves pageCount's bits (0x1c00) down into the lowest flag
                // slot, since 0x1c00 shr 9 is 0xe. stateChanged keeps pagerState's bits in their
                // place. PageContent wraps the caller's content for each page.
                Pagers.horizontalPager(pageCount, null, state, false, 0.0f, null, null, null, null, false,
                    composableLambda(composerImpl, -345839528, true, PageContent(content, 1)), composerImpl, dirty shr 9 and 0xe or stateChanged, 6, 1018)
                val spacing = 8f
                (@Composable { Spacer(root.height((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The bottom padding equals the 8 dp gap above the pill, so the pill has the same
                // space above and below it. The surface is circle-shaped and black at 20% opacity,
                // and it holds IndicatorContent.
                Surfaces.surface(root.padding(bottom = (spacing).dp), CircleShape, Color.Black.copy(alpha = 0.2f),
                    0L, 0.0f, 0.0f, null, composableLambda(composerImpl, 1412995310, true, IndicatorContent(pageCount, state, isDragged)), composerImpl, 12583302, 120)
                // Closes the column and then the box, in the reverse order they were opened. Every
                // startReusableNode above needs exactly one matching endNode.
                composerImpl.endNode()
                composerImpl.endNode()
                // Hands the resolved PagerState, including a remembered default, to the restart
                // callback below.
                currentState = state
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart callback keeps the original changed and defaults masks, so a re-run
                // resolves defaults exactly as this run did.
                scope.updateScope(CarouselUpdater(currentModifier, delay, currentState, pageCount, content, changed, defaults))
            }
        }

        /**
         * Shows one CareContext as a full-width white card with a 1 dp border and 16 dp corners.
         * label may be null and is passed unchanged, together with context and onClick, to
         * CardContent.
         */
        @JvmStatic
        fun CareContextChip(context: CareContext, onClick: (CareContext) -> Unit, label: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1449434125)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val spacing = 16f
            // The same 16 dp value sets the top gap, the background's corner radius and the card
            // shape, so changing spacing changes all three together.
            Cards.card(fullWidth.padding(top = (spacing).dp).background(AppColors.accent, RoundedCornerShape((spacing).dp)), RoundedCornerShape((spacing).dp), (@Composable { CardDefaults.cardColors(containerColor = Color.White) } as (Composer, Int) -> CardColors)(composerImpl, 0), null, BorderStroke((1f).dp, AppColors.cardBorder),
                composableLambda(composerImpl, -1612241691, true, CardContent(context, label, onClick, 21)), composerImpl, 196608, 8)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Re-runs with the same context, onClick and label.
                scope.updateScope(ComposableUpdater(changed, 0, context, onClick, label))
            }
        }

        @JvmStatic
        fun TabsScreen(details: TabDetails, onTap: ((Any?) -> Unit)?, onRefresh: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(172998325)
            val context = composerImpl.consume(LocalContext) as Context
            // Tab names are copied in tab order. The size of this list also sets the page count,
            // so tab i always shows page i.
            val tabNames = ArrayList<String?>()
            for (tab in details.details.tabs) {
                tabNames.add(tab.name)
            }
            // indexOfFirst returns -1 when no tab is marked selected, and coerceAtLeast turns that
            // into 0. Example: selected flags [false, true, true] give 1; all false give 0.
            val selectedIndex = details.details.tabs.indexOfFirst { it.selected == true }.coerceAtLeast(0)
            composerImpl.startReplaceableGroup(1965690779)
            var remembered = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                // Holds the tab the user last picked. It is seeded once from selectedIndex and
                // kept across recompositions, so later changes to the tabs' selected flags do not
                // move it.
                remembered = mutableIntStateOf(selectedIndex)
                composerImpl.updateRememberedValue(remembered)
            }
            val selectedTab = remembered as MutableIntState
            composerImpl.endReplaceGroup()
            // The pager starts at the same index as the tab row.
            val pagerState = PagerStates.rememberPagerState(selectedIndex, composerImpl, 0)
            var rememberedScope = composerImpl.rememberedValue()
            if (rememberedScope === empty) {
                // A composition-bound coroutine scope, created once and reused, which is handed to
                // tabRow.
                rememberedScope = ScopeFactory.create(ComposeRuntime.compositionContext(composerImpl), composerImpl)
                composerImpl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = (rememberedScope as CompositionScope).coroutineScope
            // The event records selectedIndex, the initially marked tab, not the remembered
            // selectedTab. It is sent from the composition body, so it is logged every time this
            // function runs.
            val event = JSONObject()
            event.put("type", "tab_index")
            event.put("index", selectedIndex)
            EventLogger.logEvent(context, "zaldelin_page_event", event)
            // onTap receives the pageCtas of the currently remembered tab every time the function
            // runs. The call is skipped when onTap is null.
            onTap?.invoke(details.details.tabs[selectedTab.getIntValue()].pageCtas)
            // The refreshing flag is fixed at false. changed shr 3 and 0x70 moves onRefresh's bits
            // from 0x380 down to 0x70 for this call.
            val refreshState = PullRefreshStates.rememberPullRefreshState(false, onRefresh, composerImpl, changed shr 3 and 0x70 or 6)
            val root = Modifier
            // pullRefresh sits on the outer column, so a pull anywhere over the tabs or the pages
            // reaches refreshState.
            val refreshModifier = ModifierExtensions.pullRefresh(root, refreshState)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, centerHorizontally)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composerImpl.materialize(refreshModifier)
            val constructor = ComposeUiNode.Constructor
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
            // TabSelectHandler receives onTap, details, the remembered selectedTab, tabNames and
            // context.
            CommonHelpers.tabRow(selectedIndex, pagerState, tabNames, coroutineScope, TabSelectHandler(onTap, details, selectedTab, tabNames, context), composerImpl, 4608, 0)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(root)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The page count equals tabNames.size, which matches the tab row. TabPageContent
            // renders each page from details.
            Pagers.horizontalPager(tabNames.size, null, pagerState, false, 0.0f, null, null, null, null, false,
                composableLambda(composerImpl, 44652214, true, TabPageContent(details, 5)), composerImpl, 805306368, 6, 506)
            // The indicator is emitted after the pager in the same box and aligned top-centre, so
            // it is drawn over the top of the pages.
            PullRefreshIndicators.indicator(false, refreshState, boxScope.a(root, Alignment.TopCenter), 0L, AppColors.refreshIndicator, true, composerImpl, 196678, 8)
            val scope = GroupOutlines.endAndRestart(composerImpl, true, true)
            if (scope != null) {
                // Re-runs with the same details, onTap and onRefresh.
                scope.updateScope(ComposableUpdater(changed, 23, details, onTap, onRefresh))
            }
        }

        // LeaderboardHeader, ListSheet and WeeklyLeaderboard: their only callers, app/compose/shared/ContentLambda2
        // and app/ui/screens/SheetContent, are built by nothing.
        @JvmStatic
        fun LeaderboardHeader(viewModel: LeaderboardViewModel, steps: Long?, name: String?, oid: String?, onLongPress: () -> Unit, totalSteps: Long?, isLeader: Boolean,
            avatar: String, userKey: String?, composer: Composer, changed: Int) {
            // Leaderboard row: a 60 dp bar with a horizontal gradient and a rounded right end. It
            // holds the avatar with an optional crown, the name with an optional "you" badge, and
            // a steps column whose width animates from 74 dp to a share of the screen width. A
            // long press anywhere on the bar goes to LongPressHandler with viewModel, name, oid,
            // userKey and onLongPress.
            val composerImpl = composer as ComposerImpl
            // The restart group and the first replace group are both opened before the slot is
            // read, so the remembered value belongs to the replace group.
            var remembered = composerImpl.run { startRestartGroup(-615019441); startReplaceGroup(1195973515); rememberedValue() }
            val empty = Composer.Empty
            if (remembered === empty) {
                // expanded starts false, so on first composition the bar is laid out at its
                // collapsed width.
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expanded = remembered as MutableState<Boolean>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceableGroup(1195976087)
            // The expand lambda is rebuilt when steps changed, either as reported in the caller's
            // flags or as found by composer.changed. Rebuilding it does not start it again,
            // because the LaunchedEffect below is keyed on Unit.
            val invalid = ((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(steps) || (changed and 0x30) == 32
            var rememberedEffect = composerImpl.rememberedValue()
            if (invalid || rememberedEffect === empty) {
                val expandEffect: suspend CoroutineScope.() -> Unit = { expanded.value = true }
                rememberedEffect = expandEffect
                composerImpl.updateRememberedValue(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = rememberedEffect as suspend CoroutineScope.() -> Unit
            composerImpl.endReplaceGroup()
            (@Composable { LaunchedEffect(Unit, effect) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val gradientStops = arrayOf(
                Pair(0.0f, AppColors.highlight),
                Pair(10000.0f, AppColors.gradientEnd)
            )
            val gradient = Brush.horizontalGradient(*gradientStops)
            // 212 dp is taken off the screen width; the step share is scaled into what remains.
            var screenWidthDp = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp
            val currentSteps = steps ?: 0L
            val maxSteps = totalSteps ?: 0L
            screenWidthDp -= 212
            // The bar grows with the share of steps once expanded; 74 is its collapsed width
            val barWidth = if (expanded.value && maxSteps > 0) (currentSteps.toFloat() / maxSteps * screenWidthDp + 74).toInt() else 74
            // A 500 ms linear tween after a 100 ms delay. animateIntAsState moves from its current
            // value to each new barWidth target.
            val tween = TweenSpec<Int>(500, 100, LinearEasing)
            val animatedWidth = (@Composable { animateIntAsState(barWidth, tween, "") } as (Composer, Int) -> State<Int>)(composerImpl, 0)
            val root = Modifier
            val sidePadding = 16f
            val padded = root.padding(top = (20f).dp, end = (sidePadding).dp)
            val cornerRadius = 38f
            // Only the right-hand corners are rounded, at 38 dp, so the bar stays square on its
            // left edge.
            val clipped = padded.clip(RoundedCornerShape(topEnd = (cornerRadius).dp, bottomEnd = (cornerRadius).dp))
            val rowHeight = 60f
            val barModifier = clipped.height((rowHeight).dp).background(gradient)
            val longPressHandler = LongPressHandler(viewModel, name, oid, userKey, onLongPress)
            // The long-press detector wraps the finished bar modifier, so the whole 60 dp bar,
            // including its children, responds to it.
            val pressModifier = ComposedModifiers.composed(barModifier, LongPressElement(true, null, null, null, null, null, longPressHandler))
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
            // SpaceBetween places the profile row at the left of the bar and the steps column at
            // the right.
            val barPolicy = RowMeasurePolicy(spaceBetween, centerVertically)
            val barHash = composerImpl.compoundKeyHash
            val barLocals = composerImpl.currentCompositionLocalMap
            val barMaterialized = composerImpl.materialize(pressModifier)
            val constructor = ComposeUiNode.Constructor
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(barPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(barLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != barHash) {
                composerImpl.updateRememberedValue(barHash); composerImpl.apply(barHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(barMaterialized, setModifier)
            // The profile area has a fixed width of 122 dp with 16 dp start padding, and the
            // avatar and the name column share it.
            val profileModifier = root.width((122f).dp).height((rowHeight).dp).padding(start = (sidePadding).dp)
            val profilePolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
            val profileHash = composerImpl.compoundKeyHash
            val profileLocals = composerImpl.currentCompositionLocalMap
            val profileMaterialized = composerImpl.materialize(profileModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(profilePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(profileLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != profileHash) {
                composerImpl.updateRememberedValue(profileHash); composerImpl.apply(profileHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(profileMaterialized, setModifier)
            // The avatar box aligns its children to TopEnd. The 16 dp crown is emitted after the
            // 32 dp image, so it sits over the avatar's top-right corner.
            val avatarPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopEnd, false)
            val avatarHash = composerImpl.compoundKeyHash
            val avatarLocals = composerImpl.currentCompositionLocalMap
            val avatarMaterialized = composerImpl.materialize(root)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(avatarPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(avatarLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != avatarHash) {
                composerImpl.updateRememberedValue(avatarHash); composerImpl.apply(avatarHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(avatarMaterialized, setModifier)
            (@Composable { coil.compose.AsyncImage(model = avatar, contentDescription = "",
                modifier = ((root.padding(horizontal = (8f).dp).border((1f).dp, AppColors.surfaceMuted, RoundedCornerShape(50))).clip(CircleShape)).size((32f).dp), contentScale = ContentScale.Crop) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // This replace group around the conditional crown keeps the slot layout consistent
            // whether isLeader is true or false from one composition to the next.
            composerImpl.startReplaceableGroup(-1050717822)
            if (isLeader) {
                (@Composable { Image(painter = painterResource(LeaderboardDrawables.ic_crown), contentDescription = null, modifier = root.size((sidePadding).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
            // Closes the avatar box. The profile row stays open so the name column can be added to
            // it.
            composerImpl.endNode()
            val namePolicy = ColumnMeasurePolicy(spaceBetween, Alignment.Start)
            val nameHash = composerImpl.compoundKeyHash
            val nameLocals = composerImpl.currentCompositionLocalMap
            val nameMaterialized = composerImpl.materialize(root)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(namePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(nameLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != nameHash) {
                composerImpl.updateRememberedValue(nameHash); composerImpl.apply(nameHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(nameMaterialized, setModifier)
            (@Composable { Text(text = stringResource(LeaderboardStrings.name_leaderboard, name.orEmpty()), color = AppColors.nameText, overflow = TextOverflow(2), maxLines = 1, style = AppTypography.titleMedium) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // This replace group wraps the optional badge, so the slots after it stay aligned
            // whether or not the badge is emitted.
            composerImpl.startReplaceableGroup(-1050693516)
            // user?.oid is null when there is no current user, so in that case a row whose oid is
            // also null matches as well.
            val user = UserSession.getCurrentUser()
            // Marks the row of the signed-in user
            if (user?.oid == oid) {
                // A 26 × 12 dp badge with 2 dp corners. The clip comes first, so the background is
                // drawn inside the rounded shape.
                val badgeModifier = (((root.clip(RoundedCornerShape((2f).dp))).width((26f).dp)).height((12f).dp)).background(AppColors.youBadge, RectangleShape)
                val badgePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val badgeHash = composerImpl.compoundKeyHash
                val badgeLocals = composerImpl.currentCompositionLocalMap
                val badgeMaterialized = composerImpl.materialize(badgeModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(badgePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(badgeLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                    composerImpl.updateRememberedValue(badgeHash); composerImpl.apply(badgeHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(badgeMaterialized, setModifier)
                val youLabel = (@Composable { stringResource(LeaderboardStrings.you) } as (Composer, Int) -> String)(composerImpl, 0)
                val youStyle = AppTypography.tiny
                (@Composable { Text(text = youLabel, color = AppColors.accent, style = youStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the badge box. The next two endNode calls close the name column and then
                // the profile row.
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endNode()
            // The width reads animatedWidth.value during composition, so this row recomposes on
            // every animation frame while the bar grows.
            val stepsModifier = root.width(((animatedWidth.value as Number).toInt().toFloat()).dp).height((rowHeight).dp).padding(end = (sidePadding).dp)
            val end = Alignment.End
            val stepsPolicy = ColumnMeasurePolicy(spaceBetween, end)
            val stepsHash = composerImpl.compoundKeyHash
            val stepsLocals = composerImpl.currentCompositionLocalMap
            val stepsMaterialized = composerImpl.materialize(stepsModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(stepsPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(stepsLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != stepsHash) {
                composerImpl.updateRememberedValue(stepsHash); composerImpl.apply(stepsHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(stepsMaterialized, setModifier)
            val countPolicy = ColumnMeasurePolicy(spaceBetween, end)
            val countHash = composerImpl.compoundKeyHash
            val countLocals = composerImpl.currentCompositionLocalMap
            val countMaterialized = composerImpl.materialize(root)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(countPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(countLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != countHash) {
                composerImpl.updateRememberedValue(countHash); composerImpl.apply(countHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(countMaterialized, setModifier)
            // A null steps value is shown as 0.
            val stepsText = currentSteps.toString()
            val stepsStyle = AppTypography.stepsCount
            val accent = AppColors.accent
            (@Composable { Text(text = stepsText, modifier = root.height((24f).dp), color = accent, overflow = TextOverflow(1), style = stepsStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
            (@Composable { Text(text = "Steps", color = accent, style = AppTypography.stepsLabel) } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.endNode()
            composerImpl.endNode()
            // Closes the bar row, which is the last node still open.
            composerImpl.endNode()
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Re-runs this row with every argument captured here, so any new parameter must be
                // added to this call as well.
                scope.updateScope { c, _ -> LeaderboardHeader(viewModel, steps, name, oid, onLongPress, totalSteps, isLeader, avatar, userKey, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Wraps ListSheetContent(data) in a container with a 1 dp border. Only the modifier's
         * changed bits (changed and 0xe) are forwarded, combined with fixed flags.
         */
        @JvmStatic
        fun ListSheet(modifier: Modifier, data: ListModel, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1144337612)
            androidx.work.M_2.b(modifier, null, false, 0.0f, null, BorderStroke((1f).dp, Color(4293190138L)), 0L,
                composableLambda(composerImpl, 853530948, true, ListSheetContent(data, 1)), composerImpl, changed and 0xe or 0xc30000, 94)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ListSheet(modifier, data, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Scaffold for the current week's leaderboard. It works out the Monday-to-Sunday range,
         * sorts the entries with StepsComparator and takes the first entry's steps, then passes
         * all of it to LeaderboardContent.
         */
        @JvmStatic
        fun WeeklyLeaderboard(viewModel: LeaderboardViewModel, leaderBoardUiState: LeaderBoardUiState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(387129417)
            // The "dd MMM" pattern in the English locale gives a two-digit day and a short English
            // month name. Dates are shown in India time whatever the device's own zone is.
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
            val timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            dateFormat.timeZone = timeZone
            val weekStart: Calendar = Calendar.getInstance(timeZone)
            // firstDayOfWeek must be set before DAY_OF_WEEK is changed. Otherwise, in a
            // Sunday-first week, a Sunday would resolve to the Monday after it.
            weekStart.firstDayOfWeek = Calendar.MONDAY
            // Moves to the Monday of the current Monday-first week. Example: on a Wednesday it
            // goes back two days; on a Sunday it goes back six.
            weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val startDate: Date = weekStart.time
            val weekEnd: Calendar = Calendar.getInstance(timeZone)
            weekEnd.firstDayOfWeek = Calendar.MONDAY
            // SUNDAY is the last day of a Monday-first week, so this gives the coming Sunday, or
            // today if today is Sunday. The time of day is left at now on both ends; only the
            // formatted day and month are used.
            weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            val endDate: Date = weekEnd.time
            val start = dateFormat.format(startDate)
            val end = dateFormat.format(endDate)
            // leaderSteps stays null when result, its data or its entries are null, or when the
            // list is empty.
            var leaderSteps: Long? = null
            val result = leaderBoardUiState.result
            val entries = result?.data?.getEntries()
            // This is a sorted copy, and its order depends entirely on StepsComparator. The first
            // element's steps become leaderSteps.
            val sortedEntries = entries?.sortedWith(StepsComparator())
            if (sortedEntries != null) {
                val leader: LeaderboardEntry? = sortedEntries.firstOrNull()
                if (leader != null) {
                    leaderSteps = leader.getSteps()
                }
            }
            val topBar = composableLambda(composerImpl, 1612527629, true, TopBarContent(0, onAction))
            // The bottom bar is a shared singleton, not rebuilt on each call.
            val bottomBar = LeaderboardSingletons.BOTTOM_BAR
            // The content receives both formatted dates, the UI state, the sorted entries (which
            // may be null), onAction, viewModel and leaderSteps.
            val content = composableLambda(composerImpl, -1411386600, true, LeaderboardContent(start, end, leaderBoardUiState, sortedEntries, onAction, viewModel, leaderSteps, 0))
            Scaffolds.scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, content, composerImpl, 805306800, 505)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Re-runs with the same viewModel, state and onAction. The week range is worked
                // out again on each run.
                scope.updateScope { c, _ -> WeeklyLeaderboard(viewModel, leaderBoardUiState, onAction, c, updateChangedFlags(changed or 1)) }
            }
        }
    }
}
