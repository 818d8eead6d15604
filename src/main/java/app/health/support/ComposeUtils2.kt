/*
 * Builds several Jetpack Compose screens and widgets by driving the runtime's ComposerImpl
 * directly, and adds a few small validation and conversion helpers, all as companion functions of
 * ComposeUtils2. Each UI function follows the same order. It opens a restart group under a fixed
 * key and decides from the changed bit fields and the composer whether it may skip. It then
 * remembers any state in replaceable groups and emits layout nodes by opening a reusable node and
 * setting its measure policy, composition locals, key hash and modifier. Finally it closes every
 * node and then the restart group, handing the returned scope a lambda built from the same
 * arguments. permissionDisclosureScreen calls permissionRow once per permission and calls
 * primaryButton with a defaults mask, so the button fills in most of its own arguments. Every
 * start call must be matched by its end call in reverse order, or the slot table the composer
 * keeps for later recompositions falls out of step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.health.support

import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItem
import androidx.compose.material3.ripple
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.ComposerImpl
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import app.animation.DotsAnimationEffect
import app.buttons.ButtonAppearance
import app.ui.button.OutlinedButtonContent
import androidx.util.logging.ProfileUi
import androidx.compose.foundation.BorderStroke
import app.buttons.ButtonDefaultValues
import app.ui.button.ButtonContentLambda as ButtonRecomposeLambda
import app.ui.location.ZallaTroUiState
import app.ui6.CallbackAction as ClickLambda
import app.disclosure.DisclosureRecomposeLambda
import app.gartelin.BottomSheetItemContent
import app.gartelin.BottomSheetItemPostfixContent
import app.gartelin.BottomSheetItemTitleContent
import app.indicator.IndicatorRecomposeLambda
import ui.location.FileOptionItem
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import com.cysalix.eka.R
import app.recompose.RecomposeLambda
import app.recompose.StateRecomposeLambda
import app.textcomponents.TextRecomposeLambda
import theme.AppColors
import typography.AppTypography as TextStyles
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.Image
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonColors
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Has no fields and no instance members. Every function sits in the companion object and is called
 * as ComposeUtils2.name, so no instance is ever needed.
 */
abstract class ComposeUtils2() {

    companion object {

        /**
         * Turns a resource id into printable text. Ids at or below 0xffffff, which includes zero
         * and every negative id, are returned as their decimal digits without touching Resources.
         * Larger ids are looked up with getResourceName, and an id the resources do not know falls
         * back to its decimal digits instead of throwing. For example, 42 gives "42", and an
         * unknown id above the threshold also gives its own digits.
         */
        fun resolveResourceName(context: Context, id: Int): String = if (id <= 0xffffff) id.toString() else try {
            context.resources.getResourceName(id)
        }
        catch (e: Resources.NotFoundException) {
            id.toString()
        }

        /**
         * Reads the state's current value and casts it to Boolean. A state holding null or any
         * non-Boolean value makes the cast throw rather than return false, so only pass states
         * created with a Boolean value.
         */
        fun isStateTrue(state: MutableState<*>): Boolean = state.value as Boolean

        /**
         * Checks an inclusive range by running the lower-bound check first and the upper one
         * second, so when both would fail only the lower-bound message is reported. For example,
         * requireInRange(12, 0, 10, "count") passes the first check and then throws
         * IllegalArgumentException with "count must not be more than 10, currently 12.". A value
         * equal to either bound passes.
         */
        fun <T : Comparable<T>> requireInRange(value: T, minimumValue: T, maximumValue: T, name: String) {
            requireAtLeast(value, minimumValue, name)
            requireAtMost(value, maximumValue, name)
        }

        /**
         * Accepts zero and positive values. -0.0 also passes because it compares equal to 0.0. NaN
         * fails because every comparison with NaN is false, so NaN throws IllegalArgumentException
         * with the same message as a negative number.
         */
        fun requireNonNegative(name: String, value: Double) {
            require(value >= 0.0) { name + " must not be negative" }
        }

        /**
         * This is an inclusive lower bound, so equal values pass. The message is built only when
         * require fails, and it embeds both the bound and the offending value in their toString
         * forms.
         */
        fun <T : Comparable<T>> requireAtLeast(value: T, other: T, name: String) {
            require(value >= other) { "$name must not be less than $other, currently $value." }
        }

        /**
         * This is the inclusive upper bound that mirrors requireAtLeast. A value equal to other
         * passes, and the failure message is built only when the check fails.
         */
        fun <T : Comparable<T>> requireAtMost(value: T, other: T, name: String) {
            require(value <= other) { "$name must not be more than $other, currently $value." }
        }

        /**
         * Inverts a name-to-number map into a number-to-name map that keeps the source iteration
         * order. Each Number is narrowed with toInt, so fractional values are truncated toward
         * zero and Long values keep only their low 32 bits. When two entries land on the same Int
         * key, the later name replaces the earlier one while the key keeps the position where it
         * was first inserted. For example, {a=1.9, b=1, c=2} becomes {1=b, 2=c}.
         */
        fun toIntKeyedMap(map: Map<String, Number>): LinkedHashMap<Int, String> {
            // The initial capacity comes from mapCapacity of the entry count but is never below
            // 16, so small inputs start with the same capacity as a default LinkedHashMap.
            val result = LinkedHashMap<Int, String>(mapCapacity(map.entries.size).coerceAtLeast(16))
            for (entry in map.entries) {
                result[entry.value.toInt()] = entry.key
            }
            return result
        }

        /**
         * Appends value to appendable using the first rule that fits. A non-null transform always
         * wins and receives the value even when that value is null. Otherwise null and
         * CharSequence values go through append(CharSequence), a Char goes through append(char),
         * and anything else is appended as its toString. With no transform, a null value reaches
         * Appendable.append, which for standard implementations writes the four characters null.
         */
        fun appendWithTransform(appendable: Appendable, value: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> appendable.append(transform(value))
                // The cast to CharSequence? lets a null value reach append(CharSequence) without
                // failing. Without the Char branch below, a single Char would fall through to
                // toString and be appended as a String.
                value == null || value is CharSequence -> appendable.append(value as CharSequence?)
                value is Char -> appendable.append(value)
                else -> appendable.append(value.toString())
            }
        }

        /**
         * Draws a full-size screen with the care-context background around one full-width
         * LazyColumn, whose items come from FileOptionItem built from onAction, resp and a
         * remembered expanded flag. There is no skip test, so every call composes the whole body,
         * whether it comes from a parent or from this function's own restart scope. The flag lives
         * in the slot table: it survives recompositions of this group but starts again at false
         * whenever the group leaves composition and is inserted anew.
         */
        fun careContextScreen(resp: GetHIPCareContextResp, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            // On the first composition rememberedValue returns Composer.Empty, so a new
            // mutableStateOf(false) is created and stored. On later passes the same slot returns
            // that stored state, which is how the flag keeps its value between recompositions. The
            // surrounding replaceable group gives this slot a fixed place in the group structure.
            composerImpl.startRestartGroup(656952029); composerImpl.startReplaceableGroup(-1424095036); var expandedSlot = composerImpl.rememberedValue()
            if (expandedSlot === Composer.Empty) {
                expandedSlot = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(expandedSlot)
            }
            // The cast only widens the element type so the state can be handed to FileOptionItem.
            // The stored value is still false or whatever was written into it since.
            val expanded = expandedSlot as MutableState<Any?>
            composerImpl.endReplaceableGroup()
            val base = Modifier
            val fillMaxSize = Modifier.fillMaxSize()
            val screenBackground = AppColors.careContextBackground
            val rectangle = RectangleShape
            // background comes after fillMaxSize, so the colour paints the whole screen area.
            // RectangleShape means the fill has no rounded or clipped corners.
            val screenModifier = fillMaxSize.background(screenBackground, rectangle)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = ColumnMeasurePolicy(top, start)
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node is opened, at this function's position in the composition.
            // materialize resolves any composed modifiers against that scope.
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composerImpl.materialize(screenModifier)
            val constructor = ComposeUiNode.Constructor
            if (composerImpl.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the column node. During the first composition inserting is true and createNode
            // builds a new ComposeUiNode from the constructor. On recomposition useNode picks up
            // the node already in the tree, so the setters below update it rather than rebuild it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only when the node is new or when the hash
            // remembered in the slot differs from the current one. On an unchanged recomposition
            // the comparison is equal and no apply is queued. Every node in this class repeats
            // this check.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
            }
            // The modifier is set last, after the policy, locals and hash, which is the order used
            // for every node here. Updater.set applies a value only while inserting or when it
            // differs from the one stored before.
            Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, ComposeUiNode.SetModifier)
            (@Composable { LazyColumn(modifier = base.fillMaxWidth(1.0f).background(AppColors.careContextListBackground, rectangle), verticalArrangement = Arrangement.Center, horizontalAlignment = start, content = FileOptionItem(onAction, resp, expanded, 12) as LazyListScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // Closes the column after its only child, the LazyColumn, has been emitted. Each
            // startReusableNode needs exactly one endNode, in reverse order of opening.
            composerImpl.endNode()
            // endRestartGroup may return null, hence the safe call. When a scope is returned, it
            // receives a RecomposeLambda built from resp, onAction and changed, which the runtime
            // invokes when this group must be recomposed on its own.
            composerImpl.endRestartGroup()?.updateScope(RecomposeLambda(resp, onAction, changed, 3))
        }

        /**
         * Shows the chat icon followed by a run of dots whose count is a remembered
         * MutableIntState handed to DotsAnimationEffect. Three objects are remembered in a fixed
         * order: the dot count, a running flag that starts true, and the effect object built from
         * both. Because of this, the effect always works with the same two states across
         * recompositions. A LaunchedEffect keyed on Unit launches the effect object once when the
         * function enters composition. A DisposableEffect keyed on Unit sets the running flag to
         * false when it leaves.
         */
        fun typingIndicator(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1512709188)
            // The function has no inputs of its own, so any non-zero changed forces the body to
            // run. changed == 0 together with composer.skipping skips everything and leaves the
            // slot table as it was. A later write to dotCount still recomposes this group, because
            // the body reads it.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(1689364434)
                var dotCountSlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (dotCountSlot === empty) {
                    // mutableIntStateOf holds the count as a primitive Int, so updates are not
                    // boxed. It starts at 0, which renders an empty dots text on the first pass.
                    dotCountSlot = mutableIntStateOf(0)
                    composerImpl.updateRememberedValue(dotCountSlot)
                }
                val dotCount = dotCountSlot as MutableIntState
                composerImpl.endReplaceableGroup(); composerImpl.startReplaceableGroup(1689366258); var runningSlot = composerImpl.rememberedValue()
                if (runningSlot === empty) {
                    // Starts true. In this function, only the dispose callback further down ever
                    // writes false into it.
                    runningSlot = mutableStateOf(true, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(runningSlot)
                }
                val isRunning = runningSlot as MutableState<Any?>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(1689368257)
                var animationSlot = composerImpl.rememberedValue()
                if (animationSlot === empty) {
                    // Built once from the very states remembered above and then stored, so every
                    // recomposition hands the identical instance to LaunchedEffect. That effect is
                    // keyed on Unit, so its block is launched once per entry into composition and
                    // cancelled when the group leaves.
                    animationSlot = DotsAnimationEffect(isRunning, dotCount)
                    composerImpl.updateRememberedValue(animationSlot)
                }
                val animation = animationSlot as DotsAnimationEffect
                composerImpl.endReplaceableGroup()
                (@Composable { LaunchedEffect(Unit, animation) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.startReplaceableGroup(1689372694)
                var disposeSlot = composerImpl.rememberedValue()
                if (disposeSlot === empty) {
                    // Remembered so that DisposableEffect always receives one stable lambda. Its
                    // onDispose callback writes false into isRunning, the same state object that
                    // was passed to DotsAnimationEffect.
                    disposeSlot = { scope: DisposableEffectScope -> scope.onDispose { isRunning.value = false } }
                    composerImpl.updateRememberedValue(disposeSlot)
                }
                val onDispose = disposeSlot as DisposableEffectScope.() -> DisposableEffectResult
                composerImpl.endReplaceableGroup()
                (@Composable { DisposableEffect(Unit, onDispose) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val base = Modifier
                val rowModifier = base.fillMaxWidth(1.0f)
                val centerVertically = Alignment.CenterVertically
                // Row children start at the leading edge and are centred vertically, so the 32 dp
                // icon and the shorter dots text line up on their middles.
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
                val constructor = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, ComposeUiNode.SetModifier)
                // padding(end = 8.dp) comes before size(32.dp), so the icon's 32 dp box gets an
                // extra 8 dp of trailing space, which forms the gap before the dots without a
                // Spacer. Passing Color.Unspecified as the tint leaves the drawable's own colours
                // untouched.
                val iconModifier = base.padding(end = (8f).dp).size((32f).dp)
                (@Composable { Icon(painterResource(R.drawable.ic_ai_chat_button), "", iconModifier, Color.Unspecified) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Builds the visible text by appending one period per count. For example, a count
                // of 3 yields three periods, while 0 or any negative count yields nothing because
                // the range 0 until count is then empty. Reading intValue here is what ties this
                // group's recomposition to the changing count.
                val builder = StringBuilder()
                val count = dotCount.intValue
                for (i in 0 until count) {
                    builder.append(".")
                }
                val dots = builder.toString()
                val style = TextStyles.chatIndicator
                val color = AppColors.typingDots
                (@Composable { Text(text = dots, color = color, style = style) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the row node. This must happen before endRestartGroup so that node and
                // group nesting stay balanced.
                composerImpl.endNode()
            }
            // IndicatorRecomposeLambda receives only changed, since this function has no other
            // inputs to replay.
            composerImpl.endRestartGroup()?.updateScope(IndicatorRecomposeLambda(changed, 1))
        }

        /**
         * Renders a full-width column that starts with a header row: an icon in a rounded tinted
         * box, then a heading and a subheading. Below it is a horizontally scrolling LazyRow whose
         * items come from FileOptionItem built from the response's use value, the Context and
         * onEvent. The list state and a snap fling behaviour are remembered here and share that
         * state, so the row keeps its scroll position across recompositions and snaps when a fling
         * ends. zallaTroResponse may be null, in which case coins is null and is passed on as
         * null.
         */
        fun zallaTroContent(zallaTroUiState: ZallaTroUiState, onEvent: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(67656428)
            // Bits 1 to 3 of changed describe zallaTroUiState. If the caller left them 0, the
            // composer is asked whether the value differs from last time, and the field becomes 4
            // for changed or 2 for unchanged. If the caller already filled them, its answer is
            // kept. For example, changed = 0 with an equal state gives dirty = 2.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(zallaTroUiState)) 4 else 2) or changed
            } else {
                changed
            }
            // onEvent gets the same treatment in bits 4 to 6, compared by instance: 32 means
            // changed, 16 means unchanged. The test against 0x5b passes only when both fields read
            // unchanged and bit 0 is clear. Both unchanged gives 2 or 16 = 18, and 18 and 0x5b =
            // 18, so the body is skipped if the composer allows it. A changed state gives 4 or 16
            // = 20, which masks to 16, so the body runs.
            if (((if ((changed and 0x70) == 0) dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16) else dirty) and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // consume reads LocalContext at this position, which makes this group a reader of
                // that local, so a different Context provided above recomposes it. The Context is
                // passed on to FileOptionItem for the row items.
                val context = composerImpl.consume(LocalContext) as Context
                val response = zallaTroUiState.zallaTroResponse
                // The safe call keeps a null zallaTroResponse from throwing. coins is then null
                // and the list content receives null.
                val coins = response?.use
                // rememberLazyListState keeps the scroll position in the slot table. The same
                // listState goes both to the snap fling behaviour and to LazyRow, which is what
                // lets the snapping see the row's item positions.
                val listState = (@Composable { rememberLazyListState() } as (Composer, Int) -> LazyListState)(composerImpl, 0)
                val flingBehavior = (@Composable { rememberSnapFlingBehavior(listState) } as (Composer, Int) -> FlingBehavior)(composerImpl, 0)
                val base = Modifier
                val columnModifier = base.fillMaxWidth(1.0f)
                val top = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = ColumnMeasurePolicy(top, start)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composerImpl.materialize(columnModifier)
                val constructor = ComposeUiNode.Constructor
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
                // The header row and the LazyRow's contentPadding both use the same 16 dp
                // horizontal inset, so the first list item starts at the same x offset as the
                // header icon. Changing one value without the other breaks that alignment.
                val headerWidth = base.fillMaxWidth(1.0f)
                val horizontalPadding = 16f
                val headerModifier = headerWidth.padding(horizontal = (horizontalPadding).dp)
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(headerModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setPolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                // background is applied before padding, so the 12 dp rounded tint covers the image
                // plus a 10 dp margin on every side, not just the image bounds.
                val iconBoxModifier = base.background(AppColors.coinIconBackground, RoundedCornerShape((12f).dp)).padding((10f).dp)
                // This is a Box policy that places its single image at the top start. false keeps
                // the box's own minimum size out of the child's constraints.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = composerImpl.materialize(iconBoxModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setPolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, setModifier)
                (@Composable { Image(painter = painterResource(2131231595), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endNode()
                // The 8 dp value serves twice: as the Spacer between the icon box and the texts,
                // and as the gap between LazyRow items below.
                val spacing = 8f
                (@Composable { Spacer(base.width((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val textColumnPolicy = ColumnMeasurePolicy(top, start)
                val textColumnHash = composerImpl.compoundKeyHash
                val textColumnLocals = composerImpl.currentCompositionLocalMap
                // The text column gets the plain Modifier, so it only takes the width its two
                // texts need within whatever space the row leaves it.
                val textColumnMaterialized = composerImpl.materialize(base)
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(textColumnPolicy, setPolicy)
                Updater<ComposeUiNode>(composerImpl).set(textColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnHash) {
                    composerImpl.updateRememberedValue(textColumnHash); composerImpl.apply(textColumnHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(textColumnMaterialized, setModifier)
                // The heading and subheading are resolved through stringResource during
                // composition, so they follow the current configuration when it changes.
                val heading = (@Composable { stringResource(2132019652) } as (Composer, Int) -> String)(composerImpl, 0)
                val headingStyle = TextStyles.coinHeading
                (@Composable { Text(text = heading, color = AppColors.coinHeadingText, style = headingStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val subheading = (@Composable { stringResource(2132019413) } as (Composer, Int) -> String)(composerImpl, 0)
                val subheadingStyle = TextStyles.coinSubheading
                (@Composable { Text(text = subheading, color = AppColors.textPrimary, style = subheadingStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The first endNode closes the text column and the second closes the header row.
                // The icon box was already closed after its image, so the Spacer and LazyRow that
                // follow become children of the outer column.
                composerImpl.endNode()
                composerImpl.endNode()
                (@Composable { Spacer(base.height((28f).dp)); LazyRow(modifier = base.fillMaxWidth(1.0f), state = listState, contentPadding = PaddingValues(horizontal = (horizontalPadding).dp),
                    horizontalArrangement = Arrangement.spacedBy((spacing).dp), flingBehavior = flingBehavior, content = FileOptionItem(coins, context, onEvent, 9) as LazyListScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the outer column after the 28 dp spacer and the LazyRow. At this point
                // all four nodes opened in this function have been closed.
                composerImpl.endNode()
            }
            // StateRecomposeLambda receives the original changed value, not the computed dirty
            // one, along with the state and the callback.
            composerImpl.endRestartGroup()?.updateScope(StateRecomposeLambda(zallaTroUiState, onEvent, changed, 1))
        }

        /**
         * Draws an outlined button from Material's Button with a 1 dp border, a container colour,
         * zero inner padding and content built by OutlinedButtonContent. Colours arrive as Long
         * values holding Color's packed bits and are turned back into Color through toULong. The
         * defaults mask names the arguments to ignore: 0x1 modifier, 0x2 text, 0x4 onClick, 0x8
         * enabled, 0x10 leading, 0x20 trailing, 0x40 shape, 0x80 container, 0x100 border, 0x200
         * content, 0x400 appearance. changed carries the fields for the first ten arguments and
         * changed1 carries the field for appearance.
         */
        fun primaryButton(
            modifier: Modifier?,
            text: String?,
            onClick: () -> Unit,
            enabled: Boolean,
            leadingIcon: ProfileUi?,
            trailingIcon: ProfileUi?,
            shape: Shape?,
            containerColor: Long,
            borderColor: Long,
            contentColor: Long,
            appearance: ButtonAppearance?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // These locals start as the passed arguments and are overwritten only where a default
            // applies. They, not the raw parameters, are what the button and the restart lambda
            // receive.
            var modifierValue = modifier
            var enabledValue = enabled
            var containerColorValue = containerColor
            var borderColorValue = borderColor
            var contentColorValue = contentColor
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1823852097)
            val modifierDefault = defaults and 1
            // Each argument owns a 3-bit field in dirty, starting at bit 1 for modifier and moving
            // up three bits per argument. A defaulted argument gets 6 shifted into its field (6,
            // 0x30, 0x180 and so on) and is not compared. Otherwise, a field the caller left at 0
            // becomes 4 when the composer sees a change and 2 when it does not.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val textDefault = defaults and 2
            if (textDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
            }
            // onClick has a bit in the defaults mask even though no replacement value is ever
            // substituted for it later. The bit only marks its field as 0x180 so that it is not
            // compared.
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(enabled)) 2048 else 1024)
            }
            val leadingDefault = 0x10 and defaults
            var leadingValue = leadingIcon
            if (leadingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(leadingIcon)) 16384 else 8192)
            }
            val trailingDefault = 0x20 and defaults
            if (trailingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changed(trailingIcon)) 131072 else 65536)
            }
            // shape is handled differently. With its default bit 0x40 set, it is never compared
            // and is marked unchanged with 524288. Without that bit, a change gives 1048576 and no
            // change gives 524288. The default shape is only built later, inside its own
            // replaceable group.
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.changed(shape)) 1048576 else 524288)
            }
            val containerDefault = 0x80 and defaults
            if (containerDefault != 0) {
                dirty = dirty or 12582912
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(containerColor)) 8388608 else 4194304)
            }
            val borderDefault = 0x100 and defaults
            if (borderDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(borderColor)) 67108864 else 33554432)
            }
            val contentDefault = defaults and 0x200
            if (contentDefault != 0) {
                dirty = dirty or 805306368
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentColor)) 536870912 else 268435456)
            }
            // appearance is the eleventh argument. Bit 0 plus ten 3-bit fields already use 31 bits
            // of dirty, so its field lives in bits 1 to 3 of dirty1 and uses the same 6, 4 and 2
            // patterns.
            val appearanceDefault = 0x400 and defaults
            val dirty1 = if (appearanceDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composerImpl.changed(appearance)) 4 else 2)
            } else {
                changed1
            }
            val textValue: String?
            val trailingValue: ProfileUi?
            val shapeValue: Shape?
            val appearanceValue: ButtonAppearance?
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                textValue = text
                trailingValue = trailingIcon
                shapeValue = shape
                appearanceValue = appearance
            } else {
                // startDefaults opens the group in which default values are resolved. When bit 0
                // of changed is set and the composer still holds valid defaults, that group is
                // skipped and the passed values are taken as already resolved.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    textValue = text
                    shapeValue = shape
                    appearanceValue = appearance
                    trailingValue = trailingIcon
                } else {
                    // On fresh defaults, modifier becomes the plain Modifier, text an empty
                    // string, enabled true, both icons null and the shape an 8 dp rounded
                    // rectangle. The three colours and appearance come from ButtonDefaultValues.
                    // Arguments whose default bit is clear keep the caller's values.
                    if (modifierDefault != 0) {
                        modifierValue = Modifier
                    }
                    textValue = if (textDefault != 0) "" else text
                    if (enabledDefault != 0) {
                        enabledValue = true
                    }
                    if (leadingDefault != 0) {
                        leadingValue = null
                    }
                    trailingValue = if (trailingDefault == 0) trailingIcon else null
                    if ((defaults and 0x40) != 0) {
                        // The default shape is built inside its own replaceable group, so the
                        // slots it uses sit in a group of their own whether or not this branch
                        // runs.
                        composerImpl.startReplaceableGroup(-2046148973)
                        shapeValue = RoundedCornerShape((8f).dp)
                        composerImpl.endReplaceableGroup()
                        dirty = dirty and 0x380000.inv()
                    } else {
                        shapeValue = shape
                    }
                    if (containerDefault != 0) {
                        containerColorValue = ButtonDefaultValues.containerColor
                    }
                    borderColorValue = if (borderDefault != 0) ButtonDefaultValues.borderColor else borderColorValue
                    contentColorValue = if (contentDefault != 0) ButtonDefaultValues.contentColor else contentColorValue
                    appearanceValue = if (appearanceDefault != 0) ButtonDefaultValues.appearance else appearance
                }
                composerImpl.endDefaults()
                // The border is always 1 dp wide and uses the resolved border colour, whatever the
                // value of enabled.
                val border = BorderStroke((1).dp, Color(borderColorValue.toULong()))
                // Only the background colour is given to buttonColors, so the other colour roles
                // keep Material's defaults. The resolved content colour goes to
                // OutlinedButtonContent instead.
                val colors = (@Composable { ButtonDefaults.buttonColors(backgroundColor = Color((containerColorValue).toULong())) } as (Composer, Int) -> ButtonColors)(composerImpl, 0)
                val noPadding = 0f
                // All four paddings are zero, so Button adds no inner padding around the content
                // lambda.
                val contentPadding = PaddingValues((noPadding).dp, (noPadding).dp, (noPadding).dp, (noPadding).dp)
                // The !! on appearance and text means that a null in either one throws here
                // whenever its default bit is clear. The two icons may stay null.
                val content = OutlinedButtonContent(appearanceValue!!, leadingValue, textValue!!, Color(contentColorValue.toULong()), trailingValue, 2)
                // material's Button (shape in its sixth slot, after interactionSource and elevation).
                (@Composable { Button(onClick = onClick, modifier = modifierValue!!, enabled = enabledValue, shape = shapeValue!!, border = border,
                    colors = colors, contentPadding = contentPadding, content = { content(this) }) } as (Composer, Int) -> Unit)(composerImpl, 0)
            }
            // The resolved values are captured together with changed, changed1 and defaults, so a
            // restart calls this function again with the same inputs and the same default mask.
            composerImpl.endRestartGroup()?.updateScope(ButtonRecomposeLambda(modifierValue, textValue, onClick, enabledValue, leadingValue, trailingValue, shapeValue,
                containerColorValue, borderColorValue, contentColorValue, appearanceValue, changed, changed1, defaults, 2))
        }

        /**
         * Emits one padded row for a single Android permission string: an icon, then a column
         * holding a title, a 4 dp gap, a secondary-coloured reason, a 16 dp gap and a divider.
         * Each recognised permission has its own replaceable group with its own key, so switching
         * the string swaps the whole branch instead of reusing slots laid out for another one.
         * Fine and coarse location share a branch, and any other string still emits the row, but
         * with no children.
         */
        fun permissionRow(permission: String, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1466981664)
            // With a single parameter, the test masks bits 0, 1 and 3. changed 0 with an equal
            // permission gives 2, and 2 and 0xb = 2, so the row is skipped when the composer
            // allows it. A new string gives 4, which masks to 0, so the row is rebuilt.
            if ((((if ((changed and 0xe) == 0) (if (composerImpl.changed(permission)) 4 else 2) or changed else changed)) and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = Modifier
                val horizontalPadding = 16f
                // Padding comes before fillMaxWidth, so the row spans the parent's width with 16
                // dp kept free on each side and 8 dp above and below.
                val rowModifier = base.padding(horizontal = (horizontalPadding).dp, vertical = (8f).dp).fillMaxWidth(1.0f)
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
                val constructor = ComposeUiNode.Constructor
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                val start = Alignment.Start
                // The match is exact and case-sensitive against the standard android.permission
                // names. Only the six listed strings, spread over five branches, produce content.
                when (permission) {
                    "android.permission.POST_NOTIFICATIONS" -> {
                        composerImpl.startReplaceableGroup(1827788331)
                        (@Composable { Image(painter = painterResource(R.drawable.ic_notification_permission), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                        // The text column has 16 dp on both sides, which also forms the gap
                        // between the icon and the texts. It is measured after the icon, so it
                        // gets the width the row has left.
                        val textModifier = base.padding(horizontal = (horizontalPadding).dp)
                        val textPolicy = ColumnMeasurePolicy(Arrangement.Top, start)
                        val textHash = composerImpl.compoundKeyHash
                        val textLocals = composerImpl.currentCompositionLocalMap
                        val textMaterialized = composerImpl.materialize(textModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textPolicy, setPolicy)
                        Updater<ComposeUiNode>(composerImpl).set(textLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textHash) {
                            composerImpl.updateRememberedValue(textHash); composerImpl.apply(textHash, setHash)
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textMaterialized, setModifier)
                        (@Composable { Text(text = stringResource(R.string.notifications), style = TextStyles.permissionTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val reason = (@Composable { stringResource(R.string.notification_reason) } as (Composer, Int) -> String)(composerImpl, 0)
                        val reasonStyle = TextStyles.permissionReason
                        (@Composable { Text(text = reason, color = AppColors.textSecondary, style = reasonStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((horizontalPadding).dp)); HorizontalDivider(modifier = base.fillMaxWidth(1.0f), color = AppColors.divider) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        // Closes the text column for this branch. The divider was emitted inside
                        // that column, so it spans the text column rather than the whole row.
                        composerImpl.endNode()
                        // Ends the branch's replaceable group before the endNode at the bottom
                        // closes the row, so the group stays inside the row node.
                        composerImpl.endReplaceableGroup()
                    }
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" -> {
                        // Both location permissions land here, so a list that holds both draws two
                        // identical location rows.
                        composerImpl.startReplaceableGroup(1828758910)
                        (@Composable { Image(painter = painterResource(R.drawable.ic_location_permission), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val textModifier = base.padding(horizontal = (horizontalPadding).dp)
                        val textPolicy = ColumnMeasurePolicy(Arrangement.Top, start)
                        val textHash = composerImpl.compoundKeyHash
                        val textLocals = composerImpl.currentCompositionLocalMap
                        val textMaterialized = composerImpl.materialize(textModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textPolicy, setPolicy)
                        Updater<ComposeUiNode>(composerImpl).set(textLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textHash) {
                            composerImpl.updateRememberedValue(textHash); composerImpl.apply(textHash, setHash)
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textMaterialized, setModifier)
                        (@Composable { Text(text = stringResource(R.string.location), style = TextStyles.permissionTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val reason = (@Composable { stringResource(R.string.location_reason) } as (Composer, Int) -> String)(composerImpl, 0)
                        val reasonStyle = TextStyles.permissionReason
                        (@Composable { Text(text = reason, color = AppColors.textSecondary, style = reasonStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((horizontalPadding).dp)); HorizontalDivider(modifier = base.fillMaxWidth(1.0f), color = AppColors.divider) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.endNode()
                        composerImpl.endReplaceableGroup()
                    }
                    "android.permission.READ_EXTERNAL_STORAGE" -> {
                        // The storage branch is built the same way as the notification branch,
                        // with its own group key, icon and strings.
                        composerImpl.startReplaceableGroup(1826938652)
                        (@Composable { Image(painter = painterResource(R.drawable.ic_storage_permission), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val textModifier = base.padding(horizontal = (horizontalPadding).dp)
                        val textPolicy = ColumnMeasurePolicy(Arrangement.Top, start)
                        val textHash = composerImpl.compoundKeyHash
                        val textLocals = composerImpl.currentCompositionLocalMap
                        val textMaterialized = composerImpl.materialize(textModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textPolicy, setPolicy)
                        Updater<ComposeUiNode>(composerImpl).set(textLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textHash) {
                            composerImpl.updateRememberedValue(textHash); composerImpl.apply(textHash, setHash)
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textMaterialized, setModifier)
                        (@Composable { Text(text = stringResource(R.string.file_storage), style = TextStyles.permissionTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val reason = (@Composable { stringResource(R.string.storage_reason) } as (Composer, Int) -> String)(composerImpl, 0)
                        val reasonStyle = TextStyles.permissionReason
                        (@Composable { Text(text = reason, color = AppColors.textSecondary, style = reasonStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((horizontalPadding).dp)); HorizontalDivider(modifier = base.fillMaxWidth(1.0f), color = AppColors.divider) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.endNode()
                        composerImpl.endReplaceableGroup()
                    }
                    "android.permission.CAMERA" -> {
                        // The camera branch repeats the same node structure under its own group
                        // key.
                        composerImpl.startReplaceableGroup(1826096196)
                        (@Composable { Image(painter = painterResource(R.drawable.ic_camera_permission), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val textModifier = base.padding(horizontal = (horizontalPadding).dp)
                        val textPolicy = ColumnMeasurePolicy(Arrangement.Top, start)
                        val textHash = composerImpl.compoundKeyHash
                        val textLocals = composerImpl.currentCompositionLocalMap
                        val textMaterialized = composerImpl.materialize(textModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textPolicy, setPolicy)
                        Updater<ComposeUiNode>(composerImpl).set(textLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textHash) {
                            composerImpl.updateRememberedValue(textHash); composerImpl.apply(textHash, setHash)
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textMaterialized, setModifier)
                        (@Composable { Text(text = stringResource(R.string.camera), style = TextStyles.permissionTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val reason = (@Composable { stringResource(R.string.camera_reason) } as (Composer, Int) -> String)(composerImpl, 0)
                        val reasonStyle = TextStyles.permissionReason
                        (@Composable { Text(text = reason, color = AppColors.textSecondary, style = reasonStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((horizontalPadding).dp)); HorizontalDivider(modifier = base.fillMaxWidth(1.0f), color = AppColors.divider) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.endNode()
                        composerImpl.endReplaceableGroup()
                    }
                    "android.permission.RECORD_AUDIO" -> {
                        composerImpl.startReplaceableGroup(1829597863)
                        (@Composable { Image(painter = painterResource(R.drawable.ic_audio_permission), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val textModifier = base.padding(horizontal = (horizontalPadding).dp)
                        val textPolicy = ColumnMeasurePolicy(Arrangement.Top, start)
                        val textHash = composerImpl.compoundKeyHash
                        val textLocals = composerImpl.currentCompositionLocalMap
                        val textMaterialized = composerImpl.materialize(textModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textPolicy, setPolicy)
                        Updater<ComposeUiNode>(composerImpl).set(textLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textHash) {
                            composerImpl.updateRememberedValue(textHash); composerImpl.apply(textHash, setHash)
                        }
                        Updater<ComposeUiNode>(composerImpl).set(textMaterialized, setModifier)
                        // The audio branch resolves its title into a local before calling Text,
                        // while the other branches call stringResource inside the Text call. The
                        // rendered result is the same.
                        val title = (@Composable { stringResource(R.string.audio) } as (Composer, Int) -> String)(composerImpl, 0)
                        val titleStyle = TextStyles.permissionTitle
                        (@Composable { Text(text = title, style = titleStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        val reason = (@Composable { stringResource(R.string.audio_reason) } as (Composer, Int) -> String)(composerImpl, 0)
                        val reasonStyle = TextStyles.permissionReason
                        (@Composable { Text(text = reason, color = AppColors.textSecondary, style = reasonStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        (@Composable { Spacer(base.height((horizontalPadding).dp)); HorizontalDivider(modifier = base.fillMaxWidth(1.0f), color = AppColors.divider) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.endNode()
                        composerImpl.endReplaceableGroup()
                    }
                    else -> {
                        // An unrecognised permission opens and closes an empty group, so one group
                        // is still recorded at this position and the row node stays present but
                        // empty.
                        composerImpl.startReplaceableGroup(1830365082)
                        composerImpl.endReplaceableGroup()
                    }
                }
                // Closes the row for every branch, including the empty one.
                composerImpl.endNode()
            }
            composerImpl.endRestartGroup()?.updateScope(TextRecomposeLambda(permission, changed, 7))
        }

        /**
         * Lays out a permission disclosure as a column with two parts. The upper part is a
         * weighted, vertically scrolling, centred column with a title, an image, a centred
         * subtitle and one permissionRow per entry. The lower part is a surface-coloured column
         * with an agree button and a tappable not-now text. The scrolling area takes all height
         * left after the lower part, so both actions stay visible however long the list is.
         * onCtaClick and onClose are wrapped in remembered ClickLambda objects that are rebuilt
         * only when a new instance is detected.
         */
        fun permissionDisclosureScreen(permissions: List<String>, onClose: () -> Unit, onCtaClick: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1378457094)
            val base = Modifier
            val top = Arrangement.Top
            val outerPolicy = ColumnMeasurePolicy(top, Alignment.Start)
            val outerHash = composerImpl.compoundKeyHash
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerMaterialized = composerImpl.materialize(base)
            val constructor = ComposeUiNode.Constructor
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(outerPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(outerLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                composerImpl.updateRememberedValue(outerHash); composerImpl.apply(outerHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(outerMaterialized, setModifier)
            val fullWidth = base.fillMaxWidth(1.0f)
            // This is the same positivity check that Modifier.weight performs. With the fixed 1.0f
            // it always passes.
            if (!(1.0f > 0.0)) {
                val message = "invalid weight " + 1.0f + "; must be greater than zero"
                throw IllegalArgumentException(message.toString())
            }
            // LayoutWeightElement with weight 1 and fill true gives this child the height the
            // outer column has left after measuring the lower part. coerceAtMost keeps the weight
            // finite.
            val weighted = fullWidth.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val backgroundColor = AppColors.background
            val rectangle = RectangleShape
            // The weight comes first, then the background, then verticalScroll with a remembered
            // ScrollState. The background therefore covers the fixed viewport rather than the
            // scrolled content, and the scroll position survives recomposition.
            val scrollModifier = weighted.background(backgroundColor, rectangle).verticalScroll((@Composable { rememberScrollState() } as (Composer, Int) -> ScrollState)(composerImpl, 0), true)
            val centerHorizontally = Alignment.CenterHorizontally
            val scrollPolicy = ColumnMeasurePolicy(top, centerHorizontally)
            val scrollHash = composerImpl.compoundKeyHash
            val scrollLocals = composerImpl.currentCompositionLocalMap
            val scrollMaterialized = composerImpl.materialize(scrollModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(scrollPolicy, setPolicy)
            Updater<ComposeUiNode>(composerImpl).set(scrollLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != scrollHash) {
                composerImpl.updateRememberedValue(scrollHash); composerImpl.apply(scrollHash, setHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(scrollMaterialized, setModifier)
            val spacing = 16f
            val titleModifier = base.padding(top = (spacing).dp, bottom = (8f).dp)
            val title = (@Composable { stringResource(R.string.prominent_disclosure) } as (Composer, Int) -> String)(composerImpl, 0)
            val titleStyle = TextStyles.disclosureTitle
            (@Composable { Text(text = title, modifier = titleModifier, color = AppColors.textPrimary, style = titleStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
            (@Composable { Image(painter = painterResource(R.drawable.ic_permissions), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
            val subtitle = (@Composable { stringResource(R.string.might_need_app_permissions) } as (Composer, Int) -> String)(composerImpl, 0)
            (@Composable { Text(text = subtitle, textAlign = TextAlign.Center) } as (Composer, Int) -> Unit)(composerImpl, 0)
            (@Composable { Spacer(base.height((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // The loop runs inside its own replaceable group, so a different number of permissions
            // only reshapes this group. Rows are matched by position, not by key, so reordering
            // the list recomposes the rows in place.
            composerImpl.startReplaceableGroup(421049578)
            for (permission in permissions) {
                // Passing 0 as changed makes each row ask the composer whether its permission
                // string changed.
                permissionRow(permission, composerImpl, 0)
            }
            composerImpl.endReplaceableGroup()
            // Closes the scrolling column. The lower column opened next is its sibling under the
            // outer column.
            composerImpl.endNode()
            val bottomModifier = base.fillMaxWidth(1.0f).background(AppColors.surface, rectangle)
            val bottomPolicy = ColumnMeasurePolicy(Arrangement.Top, centerHorizontally)
            val bottomHash = composerImpl.compoundKeyHash
            val bottomLocals = composerImpl.currentCompositionLocalMap
            val bottomMaterialized = composerImpl.materialize(bottomModifier)
            val bottomConstructor = ComposeUiNode.Constructor
            if (!hasApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(bottomConstructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(bottomPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(bottomLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val bottomSetHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != bottomHash) {
                composerImpl.updateRememberedValue(bottomHash); composerImpl.apply(bottomHash, bottomSetHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(bottomMaterialized, ComposeUiNode.SetModifier)
            // fillMaxWidth before padding makes the button span the full width minus 16 dp on each
            // side, with 16 dp above and below.
            val buttonModifier = base.fillMaxWidth(1.0f).padding((spacing).dp)
            val agreeLabel = (@Composable { stringResource(R.string.i_agree) } as (Composer, Int) -> String)(composerImpl, 0)
            composerImpl.startReplaceableGroup(421060138)
            // Decides whether to rebuild the agree wrapper from the onCtaClick field in bits 7 to
            // 9 of changed. A field of 0 gives 0 xor 0x180 = 384, which is above 256, so the
            // composer compares instances. A field of 256 gives 128, but 256 and 0x180 = 256, so
            // the wrapper is rebuilt. Fields of 128 or 384 give 256 or 0 and reuse it. An empty
            // slot on first composition also builds it.
            val ctaChanged = (((changed and 0x380) xor 0x180) > 256 && composerImpl.changed(onCtaClick)) || (changed and 0x180) == 256
            var ctaSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (ctaChanged || ctaSlot === empty) {
                ctaSlot = ClickLambda(5, onCtaClick)
                composerImpl.updateRememberedValue(ctaSlot)
            }
            val onAgree = ctaSlot as ClickLambda
            composerImpl.endReplaceableGroup()
            // changed 6 marks the modifier field as fixed. defaults 2040 (0x7F8) sets bits 3 to
            // 10, so the false enabled becomes true, and the null icons, null shape, 0L colours
            // and null appearance all take primaryButton's defaults. Only the modifier, the label
            // and onAgree come from here.
            primaryButton(buttonModifier, agreeLabel, onAgree, false, null, null, null, 0L, 0L, 0L, null, composerImpl, 6, 0, 2040)
            val notNowLabel = (@Composable { stringResource(R.string.not_now) } as (Composer, Int) -> String)(composerImpl, 0)
            val linkStyle = TextStyles.linkLabel
            val notNowModifier = base.padding(start = (spacing).dp, end = (spacing).dp, bottom = (spacing).dp)
            composerImpl.startReplaceableGroup(421076307)
            // The same decision is made for onClose, whose field sits in bits 4 to 6. A field of 0
            // leads to a compare, 32 forces a rebuild, and 16 or 48 reuse the remembered wrapper.
            val closeChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(onClose)) || (changed and 0x30) == 32
            var closeSlot = composerImpl.rememberedValue()
            if (closeChanged || closeSlot === empty) {
                // The wrapper is remembered so that clickable below receives the same instance
                // until onClose itself is detected as new.
                closeSlot = ClickLambda(6, onClose)
                composerImpl.updateRememberedValue(closeSlot)
            }
            val onNotNow = closeSlot as ClickLambda
            composerImpl.endReplaceableGroup()
            (@Composable { Text(text = notNowLabel, modifier = notNowModifier.clickable(onClick = onNotNow), color = AppColors.linkText, style = linkStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // Closes the lower column, then the outer column, then the restart group, in that
            // order. DisclosureRecomposeLambda captures the list, both callbacks and changed.
            composerImpl.endNode(); composerImpl.endNode(); composerImpl.endRestartGroup()?.updateScope(DisclosureRecomposeLambda(permissions, onClose, onCtaClick, changed, 0))
        }

        /**
         * Draws a small outlined chip: the text in Material 3 labelSmall, coloured
         * onSecondaryContainer, inside a box with an 8 dp rounded transparent fill, a 1 dp
         * outlineVariant border and 8 dp by 2 dp padding. The colours and the style come from
         * composition locals read at this position, so providing a different theme above
         * recomposes the chip.
         */
        fun labelChip(text: String, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(845787621)
            // The skip logic is the same single-parameter logic as in permissionRow. changed 0
            // with an equal text gives dirty 2, which passes (dirty and 0xb) == 2.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = Modifier
                // Color.Transparent's packed value is taken as a Long and turned straight back
                // into a Color. The fill is therefore fully transparent, and the visible edge
                // comes only from the border.
                val background = Color.Transparent.value.toLong()
                val cornerRadius = 8f
                val backgroundModifier = base.background(Color((background).toULong()), RoundedCornerShape((cornerRadius).dp))
                val colorScheme = LocalColorScheme
                // The border follows the background with the same 8 dp corner radius, so both
                // share one outline. The radius value is also reused as the horizontal padding,
                // giving 8 dp at the sides and 2 dp at the top and bottom.
                val chipModifier = backgroundModifier.border((1f).dp, (composerImpl.consume(colorScheme) as ColorScheme).outlineVariant, RoundedCornerShape((cornerRadius).dp)).padding(horizontal = (cornerRadius).dp, vertical = (2f).dp)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = composerImpl.materialize(chipModifier)
                val constructor = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(boxMaterialized, ComposeUiNode.SetModifier)
                // labelSmall is read from the current Typography local. The colour scheme local is
                // read again inside the Text call to get the text colour.
                val style = (composerImpl.consume(LocalTypography) as Typography).labelSmall
                (@Composable { Text(text = text, color = (composerImpl.consume(colorScheme) as ColorScheme).onSecondaryContainer, style = style) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endNode()
            }
            composerImpl.endRestartGroup()?.updateScope(TextRecomposeLambda(text, changed, 16))
        }

        /**
         * Shows one bottom-sheet option as a Material 3 ListItem on the surface container colour.
         * Its headline, leading and trailing slots are filled by the BottomSheetItem content
         * functions, each given the same item. The whole item is clickable, with a bounded ripple
         * tied to a remembered MutableInteractionSource. There is no skip test, so each call
         * composes the item again.
         */
        fun documentOptionItem(item: DocumentBottomSheetItemModel, onClick: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(406012156)
            val base = Modifier
            composerImpl.startReplaceableGroup(-2012102029)
            val interactionSlot = composerImpl.rememberedValue()
            // A new MutableInteractionSource is created and stored only when the slot is empty, so
            // press and ripple state stay on one source across recompositions.
            val interactionSource = (if (interactionSlot === Composer.Empty) MutableInteractionSource().also { composerImpl.updateRememberedValue(it) } else interactionSlot) as MutableInteractionSource
            composerImpl.endReplaceableGroup()
            // ripple(true) bounds the ripple to the item. Passing the explicit interaction source
            // links the click handling and the ripple indication to the same stream of
            // interactions.
            val itemModifier = base.clickable(interactionSource, ripple(true), onClick = onClick)
            // ListItemDefaults.colors is called with only containerColor set, so the text and icon
            // colours keep Material's defaults.
            val colors = (@Composable { ListItemDefaults.colors(containerColor = AppColors.surface) } as (Composer, Int) -> ListItemColors)(composerImpl, 0)
            (@Composable { ListItem(headlineContent = { BottomSheetItemTitleContent(item) }, modifier = itemModifier,
                leadingContent = { BottomSheetItemContent(item) },
                trailingContent = { BottomSheetItemPostfixContent(item) }, colors = colors) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // RecomposeLambda receives item, onClick and changed for restarts of this group.
            composerImpl.endRestartGroup()?.updateScope(RecomposeLambda(item, onClick, changed, 21))
        }

    }
}
