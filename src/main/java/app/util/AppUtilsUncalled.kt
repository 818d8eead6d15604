// Parts that R8 merged into AppUtils and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.util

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

class AppUtilsUncalled {

    companion object {

        @JvmField
        var config: UtilConfig? = null

        @JvmStatic
        fun ConversationItem(data: Items, onClick: (Items) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-837122035)
            val root = Modifier
            val itemModifier = androidx.compose.foundation.layout.d_2.w(root.fillMaxWidth(1.0f))
            val white = Color.White
            val clickableModifier = itemModifier.background(white, RectangleShape).clickable(onClick = ItemClickAction(onClick, data, 0))
            val colors: CardColors = (@Composable { CardDefaults.cardColors(containerColor = white) } as (Composer, Int) -> CardColors)(composerImpl, 0)
            Cards.clickableCard(ItemClickAction(onClick, data, 1), clickableModifier, false, null, colors, null, null, null,
                composableLambda(composerImpl, -1916592126, true, ItemContent(17, data, onClick)), composerImpl, 100663296, 236)
            (@Composable { Spacer(root.height((8f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemUpdater(data, onClick, changed, 12))
            }
        }

        @JvmStatic
        fun StatusPanel(modifier: Modifier?, autoScrollDelay: Long, pagerState: PagerState?, pageCount: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1281130857)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            val stateDefault = defaults and 4
            var currentState: PagerState?
            if (stateDefault != 0) {
                dirty = dirty or 0x180
                currentState = pagerState
            } else if ((changed and 0x380) == 0) {
                currentState = pagerState
                dirty = dirty or if (composerImpl.changed(pagerState)) 256 else 128
            } else {
                currentState = pagerState
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composerImpl.changedInt(pageCount)) 2048 else 1024
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(content)) 16384 else 8192
            }
            var delay = autoScrollDelay
            if ((0xb68b and dirty) == 9346 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val root = Modifier
                if (modifierDefault != 0) {
                    currentModifier = root
                }
                delay = if ((defaults and 2) != 0) 5000L else delay
                val empty = Composer.Empty
                if (stateDefault != 0) {
                    composerImpl.startReplaceableGroup(-1896967731)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = PagerState(0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    currentState = remembered as PagerState
                    composerImpl.endReplaceGroup()
                }
                val state = currentState!!
                val isDragged = DragInteractions.collectIsDraggedAsState(state.scrollPosition.interactionSource, composerImpl)
                val currentPage: Int = state.currentPage()
                composerImpl.startReplaceableGroup(-1896959686)
                val stateChanged = dirty and 0x380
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
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
                val centerHorizontally = Alignment.CenterHorizontally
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
                Pagers.horizontalPager(pageCount, null, state, false, 0.0f, null, null, null, null, false,
                    composableLambda(composerImpl, -345839528, true, PageContent(content, 1)), composerImpl, dirty shr 9 and 0xe or stateChanged, 6, 1018)
                val spacing = 8f
                (@Composable { Spacer(root.height((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                Surfaces.surface(root.padding(bottom = (spacing).dp), CircleShape, Color.Black.copy(alpha = 0.2f),
                    0L, 0.0f, 0.0f, null, composableLambda(composerImpl, 1412995310, true, IndicatorContent(pageCount, state, isDragged)), composerImpl, 12583302, 120)
                composerImpl.endNode()
                composerImpl.endNode()
                currentState = state
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CarouselUpdater(currentModifier, delay, currentState, pageCount, content, changed, defaults))
            }
        }

        @JvmStatic
        fun CareContextChip(context: CareContext, onClick: (CareContext) -> Unit, label: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1449434125)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val spacing = 16f
            Cards.card(fullWidth.padding(top = (spacing).dp).background(AppColors.accent, RoundedCornerShape((spacing).dp)), RoundedCornerShape((spacing).dp), (@Composable { CardDefaults.cardColors(containerColor = Color.White) } as (Composer, Int) -> CardColors)(composerImpl, 0), null, BorderStroke((1f).dp, AppColors.cardBorder),
                composableLambda(composerImpl, -1612241691, true, CardContent(context, label, onClick, 21)), composerImpl, 196608, 8)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposableUpdater(changed, 0, context, onClick, label))
            }
        }

        @JvmStatic
        fun TabsScreen(details: TabDetails, onTap: ((Any?) -> Unit)?, onRefresh: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(172998325)
            val context = composerImpl.consume(LocalContext) as Context
            val tabNames = ArrayList<String?>()
            for (tab in details.details.tabs) {
                tabNames.add(tab.name)
            }
            val selectedIndex = details.details.tabs.indexOfFirst { it.selected == true }
            composerImpl.startReplaceableGroup(1965690779)
            var remembered = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = mutableIntStateOf(selectedIndex)
                composerImpl.updateRememberedValue(remembered)
            }
            val selectedTab = remembered as MutableIntState
            composerImpl.endReplaceGroup()
            val pagerState = PagerStates.rememberPagerState(selectedIndex, composerImpl, 0)
            val rememberedScope = composerImpl.rememberedValue()
            val coroutineScope = ((if (rememberedScope === empty) ScopeFactory.create(ComposeRuntime.compositionContext(composerImpl), composerImpl) else rememberedScope) as CompositionScope).coroutineScope
            val event = JSONObject()
            event.put("type", "tab_index")
            event.put("index", selectedIndex)
            EventLogger.logEvent(context, "zaldelin_page_event", event)
            onTap?.invoke(details.details.tabs[selectedTab.getIntValue()].pageCtas)
            val refreshState = PullRefreshStates.rememberPullRefreshState(false, onRefresh, composerImpl, changed shr 3 and 0x70 or 6)
            val root = Modifier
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
            Pagers.horizontalPager(tabNames.size, null, pagerState, false, 0.0f, null, null, null, null, false,
                composableLambda(composerImpl, 44652214, true, TabPageContent(details, 5)), composerImpl, 805306368, 6, 506)
            PullRefreshIndicators.indicator(false, refreshState, boxScope.a(root, Alignment.TopCenter), 0L, AppColors.refreshIndicator, true, composerImpl, 196678, 8)
            val scope = GroupOutlines.endAndRestart(composerImpl, true, true)
            if (scope != null) {
                scope.updateScope(ComposableUpdater(changed, 23, details, onTap, onRefresh))
            }
        }
    }
}
