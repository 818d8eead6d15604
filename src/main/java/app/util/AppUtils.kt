@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
import keys.ValueKey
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
import ranges.FloatInterval
import remoteimage.RemoteImages
import request.RequestData
import request.RequestWrapper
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
import storage.FileLocator
import tabpages.TabPageContent
import theme.AppColors
import typography.AppTypography
import app.ui.widget.ListSheetContent
import app.ui.widget.ListSheetUpdater
import androidx.compose.ui.graphics.vector.ImageVector
import app.state2.LeaderboardViewModel
import borders.BorderModifiers
import java.io.File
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

abstract class AppUtils : FileLocator {

    companion object {

        @JvmField
        var config: UtilConfig? = null

        @JvmField
        var initialized: Boolean = false

        // Cached "Rounded.Close" vector, built on first use
        @JvmField
        var closeIcon: ImageVector? = null

        @JvmStatic
        fun Comparable<*>.coerceInRange(range: FloatInterval): Comparable<*> {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            var result: Comparable<*> = this
            val start = range.start
            if (FloatInterval.lessThanOrEquals(result, start) && !FloatInterval.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val end = range.endInclusive
                if (FloatInterval.lessThanOrEquals(end, result) && !FloatInterval.lessThanOrEquals(result, end)) {
                    result = end
                }
            }
            return result
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun packDouble(v: Double): Long = packUnit(4294967296L, v.toFloat())

        @JvmStatic
        fun packInt(v: Int): Long = packUnit(4294967296L, v.toFloat())

        @JvmStatic
        fun RequestData.wrap(): RequestWrapper {
            return RequestWrapper(this, false)
        }

        @JvmStatic
        fun packUnit(type: Long, value: Float): Long {
            return type or (value.toBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun logError(msg: String) {
            System.err.println("" + msg)
        }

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
        fun CareContextButton(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-200680376)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val bottomPadding = 1f
            val borderWidth = bottomPadding
            val padded = fullWidth.padding(top = (16f).dp, bottom = (bottomPadding).dp)
            val white = Color.White
            Cards.card(padded.background(white, RoundedCornerShape((20f).dp)), null, (@Composable { CardDefaults.cardColors(containerColor = white) } as (Composer, Int) -> CardColors)(composerImpl, 0), null,
                BorderStroke((borderWidth).dp, AppColors.cardBorder), composableLambda(composerImpl, -1085456746, true, CareContextContent(0, onClick, context)), composerImpl, 196608, 10)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CareContextUpdater(context, onClick, changed, 1))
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
        fun throwSqlError(error: Int, message: String?) {
            val sb = StringBuilder()
            sb.append("Error code: $error")
            if (message != null) {
                sb.append(", message: $message")
            }
            throw SQLException(sb.toString())
        }

        @JvmStatic
        fun CareContextCard(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1136626371)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val spacing = 16f
            val padded = fullWidth.padding(top = (spacing).dp)
            val white = Color.White
            val background = padded.background(white, RoundedCornerShape((spacing).dp))
            val shape = RoundedCornerShape((spacing).dp)
            val colors = (@Composable { CardDefaults.cardColors(containerColor = white) } as (Composer, Int) -> CardColors)(composerImpl, 0)
            val border = BorderStroke((1f).dp, AppColors.cardBorder)
            Cards.clickableCard(CareContextClick(0, onClick, context), background, false, shape, colors, null, border, null,
                composableLambda(composerImpl, -1980750424, true, CareContextContent(1, onClick, context)), composerImpl, 100663296, 164)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CareContextUpdater(context, onClick, changed, 2))
            }
        }

        @JvmStatic
        fun CareContextDropdown(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            var remembered = StartOutlines.startAndRemember(composerImpl, 2003680361, -1210775860)
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expanded = remembered as MutableState<Boolean>
            composerImpl.endReplaceGroup()
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val spacing = 16f
            val padded = fullWidth.padding(top = (spacing).dp)
            val white = Color.White
            val background = padded.background(white, RoundedCornerShape((spacing).dp))
            composerImpl.startReplaceableGroup(-1210766634)
            var rememberedToggle = composerImpl.rememberedValue()
            if (rememberedToggle === empty) {
                rememberedToggle = ToggleAction(19, expanded)
                composerImpl.updateRememberedValue(rememberedToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val toggle = rememberedToggle as () -> Unit
            composerImpl.endReplaceGroup()
            Cards.card(background.clickable(onClick = toggle), RoundedCornerShape((spacing).dp), (@Composable { CardDefaults.cardColors(containerColor = white) } as (Composer, Int) -> CardColors)(composerImpl, 0), null,
                BorderStroke((1f).dp, AppColors.cardBorder), composableLambda(composerImpl, -1049779877, true, CardContent(context, expanded, onClick, 22)), composerImpl, 196608,
                8)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CareContextUpdater(context, onClick, changed, 0))
            }
        }

        @JvmStatic
        fun EarnTypeRow(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-598228239)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(text)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val rowHeight = 40f
                val rowModifier = modifier.height((rowHeight).dp)
                val startArrangement = Arrangement.Start
                val rowPolicy = RowMeasurePolicy(startArrangement, Alignment.Top)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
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
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                (@Composable { Image(painter = painterResource(CoinDrawables.earn_type_left), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                val root = Modifier
                val badgeModifier = androidx.compose.foundation.layout.d_2.y(root.height((rowHeight).dp), null, 3).background(AppColors.highlight, RectangleShape)
                val topStart = Alignment.TopStart
                val badgePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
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
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val innerSize = androidx.compose.foundation.layout.d_2.y(root.height((24f).dp), null,
                    3)
                val center = Alignment.Center
                val innerModifier = boxScope.a(innerSize, center)
                val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val innerHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerMaterialized = composerImpl.materialize(innerModifier)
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
                Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    composerImpl.updateRememberedValue(innerHash); composerImpl.apply(innerHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(innerMaterialized, setModifier)
                val backgroundModifier = boxScope.b()
                (@Composable { Image(painter = painterResource(CoinDrawables.coins_earn_type_bg), contentDescription = "", modifier = backgroundModifier, contentScale = ContentScale.FillBounds) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val labelRowModifier = boxScope.a(androidx.compose.foundation.layout.d_2.y(root, null, 3), center)
                val labelRowPolicy = RowMeasurePolicy(startArrangement, Alignment.CenterVertically)
                val labelRowHash = composerImpl.compoundKeyHash
                val labelRowLocals = composerImpl.currentCompositionLocalMap
                val labelRowMaterialized = composerImpl.materialize(labelRowModifier)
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
                Updater<ComposeUiNode>(composerImpl).set(labelRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(labelRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelRowHash) {
                    composerImpl.updateRememberedValue(labelRowHash); composerImpl.apply(labelRowHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(labelRowMaterialized, setModifier)
                val labelStyle = AppTypography.labelBold
                (@Composable { Text(text = text, color = AppColors.coinText, style = labelStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                ComposeOutlines.endGroups(composerImpl, true, true, true)
                (@Composable { Image(painter = painterResource(CoinDrawables.earn_type_right), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CoinRowUpdater(modifier, text, changed, 1))
            }
        }

        @JvmStatic
        fun FileCard(item: FileItem, onTap: (FileItem) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(541410216)
            val root = Modifier
            val clipped = root.clip(RoundedCornerShape((16f).dp))
            val cardBackground = AppColors.surfaceMuted
            val rectangle = RectangleShape
            val cardModifier = (clipped.background(cardBackground, rectangle).clickable(onClick = FileClick(11, item, onTap))).size((160f).dp, (90f).dp)
            val topStart = Alignment.TopStart
            val cardPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val cardHash = composerImpl.compoundKeyHash
            val cardLocals = composerImpl.currentCompositionLocalMap
            val cardMaterialized = composerImpl.materialize(cardModifier)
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
            Updater<ComposeUiNode>(composerImpl).set(cardPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(cardLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardHash) {
                composerImpl.updateRememberedValue(cardHash); composerImpl.apply(cardHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(cardMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            RemoteImages.asyncImage(item.url, "", null, null, null, null, ContentScale.FillBounds, 0.5f, null, 0, composerImpl, 14155824, 828)
            val centered = boxScope.a(root, Alignment.Center)
            val labelPadding = 8f
            val labelModifier = centered.clip(RoundedCornerShape((labelPadding).dp)).background(AppColors.overlay, rectangle).padding(horizontal = (labelPadding).dp, vertical = (4f).dp)
            val labelPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val labelHash = composerImpl.compoundKeyHash
            val labelLocals = composerImpl.currentCompositionLocalMap
            val labelMaterialized = composerImpl.materialize(labelModifier)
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
            Updater<ComposeUiNode>(composerImpl).set(labelPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(labelLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != labelHash) {
                composerImpl.updateRememberedValue(labelHash); composerImpl.apply(labelHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(labelMaterialized, setModifier)
            val title = item.cta?.title ?: ""
            val captionStyle = AppTypography.caption
            val textColor = AppColors.overlayText
            LegacyTexts.text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530)
            val scope = GroupOutlines.endAndRestart(composerImpl, true, true)
            if (scope != null) {
                scope.updateScope(FileCardUpdater(item, onTap, changed, 12))
            }
        }

        @JvmStatic
        fun FilesList(modifier: Modifier?, data: FilesModel, onTap: (FileItem) -> Unit, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2051348831)
            val listModifier: Modifier? = if ((defaults and 1) != 0) {
                Modifier
            } else {
                modifier
            }
            LazyLists.lazyRow(listModifier, null, null, false, Arrangement.spacedBy((8f).dp), null, null, false, FilesRowContent(11, onTap, data), composerImpl, changed and 0xe or 0x6000,
                238)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FilesListUpdater(listModifier, data, onTap, changed, defaults, 16))
            }
        }

        @JvmStatic
        fun LeaderboardHeader(viewModel: LeaderboardViewModel, steps: Long?, name: String?, oid: String?, onLongPress: () -> Unit, totalSteps: Long?, isLeader: Boolean,
            avatar: String, userKey: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            var remembered = StartOutlines.startAndRemember(composerImpl, -615019441, 1195973515)
            val empty = Composer.Empty
            if (remembered === empty) {
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expanded = remembered as MutableState<Boolean>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceableGroup(1195976087)
            val invalid = ((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(steps) || (changed and 0x30) == 32
            var rememberedEffect = composerImpl.rememberedValue()
            if (invalid || rememberedEffect === empty) {
                rememberedEffect = ExpandEffect(steps, expanded, null)
                composerImpl.updateRememberedValue(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = rememberedEffect as Function2<Any?, Any?, Any?>
            composerImpl.endReplaceGroup()
            (@Composable { LaunchedEffect(Unit, effect) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val gradientStops = arrayOf(
                Pair(0.0f, Color(AppColors.highlight)),
                Pair(10000.0f, Color(AppColors.gradientEnd))
            )
            val gradient = Gradients.horizontalGradient(gradientStops)
            var screenWidthDp = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp
            val currentSteps = steps ?: 0L
            val maxSteps = totalSteps ?: 0L
            screenWidthDp -= 212
            // The bar grows with the share of steps once expanded; 74 is its collapsed width
            val barWidth = if (expanded.value) (currentSteps.toFloat() / maxSteps * screenWidthDp + 74).toInt() else 74
            val easing = Easings.LINEAR
            val tween = TweenSpec(500, 100, easing)
            val animatedWidth = AnimateAsState.animateValue(barWidth, Converters.INT, tween, null, "", null, composerImpl, 24576, 8)
            val root = Modifier
            val sidePadding = 16f
            val padded = root.padding(top = (20f).dp, end = (sidePadding).dp)
            val cornerRadius = 38f
            val clipped = padded.clip(RoundedCornerShape(topEnd = (cornerRadius).dp, bottomEnd = (cornerRadius).dp))
            val rowHeight = 60f
            val barModifier = androidx.compose.foundation.a_2.a(clipped.height((rowHeight).dp), gradient, null, 6)
            val longPressHandler = LongPressHandler(viewModel, name, oid, userKey, onLongPress)
            val pressModifier = ComposedModifiers.composed(barModifier, LongPressElement(true, null, null, null, null, null, longPressHandler))
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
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
            RemoteImages.asyncImage(avatar, "",
                ((BorderModifiers.border(root.padding(horizontal = (8f).dp), 1f, AppColors.surfaceMuted, RoundedCornerShape(50))).clip(CircleShape)).size((32f).dp), null, null, null, ContentScale.Crop, 0.0f, null, 0, composerImpl,
                changed shr 21 and 0xe or 0x180030, 952)
            composerImpl.startReplaceableGroup(-1050717822)
            if (isLeader) {
                (@Composable { Image(painter = painterResource(LeaderboardDrawables.ic_crown), contentDescription = null, modifier = root.size((sidePadding).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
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
            (@Composable { Text(text = ImageResources.formattedString(LeaderboardStrings.name_leaderboard, arrayOf<Any>(name.toString()), composerImpl), color = AppColors.nameText, overflow = TextOverflow(2), maxLines = 1, style = AppTypography.titleMedium) } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.startReplaceableGroup(-1050693516)
            val user = UserSession.currentUser()
            // Marks the row of the signed-in user
            if (user?.oid == oid) {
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
                composerImpl.endNode()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endNode()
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
            val stepsText = steps.toString()
            val stepsStyle = AppTypography.stepsCount
            val accent = AppColors.accent
            (@Composable { Text(text = stepsText, modifier = root.height((24f).dp), color = accent, overflow = TextOverflow(1), style = stepsStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
            (@Composable { Text(text = "Steps", color = accent, style = AppTypography.stepsLabel) } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.endNode()
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HeaderUpdater(viewModel, steps, name, oid, onLongPress, totalSteps, isLeader, avatar, userKey, changed))
            }
        }

        @JvmStatic
        fun ListSheet(modifier: Modifier, data: ListModel, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1144337612)
            androidx.work.M_2.b(modifier, null, false, 0.0f, null, BorderStroke((1f).dp, Color(4293190138L)), 0L,
                composableLambda(composerImpl, 853530948, true, ListSheetContent(data, 1)), composerImpl, changed and 0xe or 0xc30000, 94)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListSheetUpdater(modifier, data, changed, 1))
            }
        }

        @JvmStatic
        fun WeeklyLeaderboard(viewModel: LeaderboardViewModel, leaderBoardUiState: LeaderBoardUiState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(387129417)
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
            val timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            val weekStart: Calendar = Calendar.getInstance(timeZone)
            weekStart.firstDayOfWeek = Calendar.MONDAY
            weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val startDate: Date = weekStart.time
            val weekEnd: Calendar = Calendar.getInstance(timeZone)
            weekEnd.firstDayOfWeek = Calendar.MONDAY
            weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            val endDate: Date = weekEnd.time
            val start = dateFormat.format(startDate)
            val end = dateFormat.format(endDate)
            var leaderSteps: Long? = null
            val result = leaderBoardUiState.result
            val entries = result?.data?.getEntries()
            val sortedEntries = entries?.sortedWith(StepsComparator())
            if (sortedEntries != null) {
                val leader: LeaderboardEntry? = sortedEntries[0]
                if (leader != null) {
                    leaderSteps = leader.getSteps()
                }
            }
            val topBar = composableLambda(composerImpl, 1612527629, true, TopBarContent(0, onAction))
            val bottomBar = LeaderboardSingletons.BOTTOM_BAR
            val content = composableLambda(composerImpl, -1411386600, true, LeaderboardContent(start, end, leaderBoardUiState, sortedEntries, onAction, viewModel, leaderSteps, 0))
            Scaffolds.scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, content, composerImpl, 805306800, 505)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LeaderboardUpdater(changed, 5, viewModel, leaderBoardUiState, onAction))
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

        @JvmStatic
        fun UseTypeRow(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1544534658)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(text)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val rowHeight = 40f
                val rowModifier = modifier.height((rowHeight).dp)
                val startArrangement = Arrangement.Start
                val rowPolicy = RowMeasurePolicy(startArrangement, Alignment.Top)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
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
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                (@Composable { Image(painter = painterResource(CoinDrawables.use_type_left), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                val root = Modifier
                val badgeModifier = androidx.compose.foundation.layout.d_2.y(root.height((rowHeight).dp), null, 3).background(AppColors.highlight, RectangleShape)
                val topStart = Alignment.TopStart
                val badgePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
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
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val innerSize = androidx.compose.foundation.layout.d_2.y(root.height((24f).dp), null,
                    3)
                val center = Alignment.Center
                val innerModifier = boxScope.a(innerSize, center)
                val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val innerHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerMaterialized = composerImpl.materialize(innerModifier)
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
                Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    composerImpl.updateRememberedValue(innerHash); composerImpl.apply(innerHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(innerMaterialized, setModifier)
                val backgroundModifier = boxScope.b()
                (@Composable { Image(painter = painterResource(CoinDrawables.coins_use_type_bg), contentDescription = "", modifier = backgroundModifier, contentScale = ContentScale.FillBounds) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val labelRowModifier = boxScope.a(androidx.compose.foundation.layout.d_2.y(root, null, 3), center)
                val labelRowPolicy = RowMeasurePolicy(startArrangement, Alignment.CenterVertically)
                val labelRowHash = composerImpl.compoundKeyHash
                val labelRowLocals = composerImpl.currentCompositionLocalMap
                val labelRowMaterialized = composerImpl.materialize(labelRowModifier)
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
                Updater<ComposeUiNode>(composerImpl).set(labelRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(labelRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelRowHash) {
                    composerImpl.updateRememberedValue(labelRowHash); composerImpl.apply(labelRowHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(labelRowMaterialized, setModifier)
                val labelStyle = AppTypography.labelBold
                (@Composable { Text(text = text, color = AppColors.coinText, style = labelStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                ComposeOutlines.endGroups(composerImpl, true, true, true)
                (@Composable { Image(painter = painterResource(CoinDrawables.burn_type_right), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CoinRowUpdater(modifier, text, changed, 0))
            }
        }

        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            return if (value > maximumValue) maximumValue else value
        }

    }

    override fun find(): ArrayList<File> {
        val results = ArrayList<File>()
        for (path in getPaths()) {
            val entry = File(path)
            try {
                if (entry.exists() && entry.canRead()) {
                    results.add(entry)
                }
            } catch (ignored: SecurityException) {
            }
        }
        return results
    }

    abstract fun hasValue(key: ValueKey): Boolean

    abstract fun readValue(key: ValueKey): Any?

    abstract fun getPaths(): Array<String>

    abstract fun setProto(value: com.google.protobuf.t_2)

    abstract fun setDoubleValue(value: Double)

    abstract fun clearValue()

    abstract fun setLongValue(value: Long)

    abstract fun setStringValue(value: String?)
}
