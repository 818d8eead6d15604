// Parts that R8 merged into RecordsUiKt and that nothing in the app calls, moved here unchanged; out of the build (README).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.records.ui2

import D0.J3_2
import D0.M5_2
import D0.f4_2
import D0.k6_2
import androidx.compose.runtime.ComposerImpl
import Un.Z_2
import Y0.Q_2
import animation.H_2
import animation.I_2
import animation.X_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import b0.C_2
import com.cysalix.eka.base.model.CTA
import eka.care.uhi.data.remote.model.response.JourneyCards
import eka.care.uhi.presentation.ui.state.AbhaJourneyCardsUiState
import h0.z0
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.State
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect

/**
 * Builds a full-screen column. The weighted content column holds a header box with a progress bar
 * and a clickable skip text, a row with the heading and subheading beside an image, a body title,
 * and a lazy list built from the current card. The banner for the same card follows below the
 * content column. The card is the entry of the ui state's journeyCards whose id matches the
 * journey's current step.
 */
fun AbhaJourneyScreen(
    viewModel: Yn.z_2,
    onCtaClick: (CTA?) -> Unit,
    onSkipClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    // This restart group closes at the end with endRestartGroup. The updateScope there stores the
    // same arguments, so this screen can be re-run on its own.
    composerImpl.startRestartGroup(2026995992)
    // Collecting the flow as State means that each read of uiState.value below subscribes this
    // scope to later ui state changes.
    val uiState = (@Composable { viewModel.g.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
    viewModel.p.value as String
    val journey = viewModel.e()
    val currentCard = Ref.ObjectRef<JourneyCards?>()
    val searchQuery = viewModel.q
    val card: JourneyCards?
    if ((searchQuery.value as CharSequence).length == 0) {
        card = (uiState.value as AbhaJourneyCardsUiState).abhaJourneyCardsResp?.journeyCards
            ?.firstOrNull { it?.id == journey?.e()?.c() }
    } else {
        val match = journey?.a(searchQuery.value as String)
        card = (uiState.value as AbhaJourneyCardsUiState).abhaJourneyCardsResp?.journeyCards
            ?.firstOrNull { it?.id == (match?.b as Kn.c_2?)?.c() }
    }
    currentCard.element = card
    val totalSteps = Ref.IntRef()
    // Both counts default to 1 when the journey or its list is null. With 5 items in c() and 2 in
    // f(), remaining is 3 and progress is 3 / 5 = 0.6. With no journey, remaining is 0 and
    // progress stays 0.
    totalSteps.element = journey?.c()?.size ?: 1
    val completedSteps = Ref.IntRef()
    val completedCount = journey?.f()?.size ?: 1
    completedSteps.element = completedCount
    val remainingSteps = Ref.IntRef()
    val remaining = totalSteps.element - completedCount
    remainingSteps.element = remaining
    val progress = Ref.FloatRef()
    val total = totalSteps.element
    // Progress is computed only when the total is not zero, so it never divides by zero. Otherwise
    // the FloatRef keeps its initial 0.
    if (total != 0 && total >= remaining) {
        progress.element = remaining.toFloat() / total
    }
    // The ui state object is the effect's key, so the effect restarts whenever a new state object
    // arrives. The Ref holders are handed to Un.k_2, so it receives the same card and counter
    // objects that this screen reads.
    val uiStateValue = uiState.value as AbhaJourneyCardsUiState
    (@Composable { LaunchedEffect(uiStateValue, Un.k_2(currentCard, viewModel, journey, totalSteps, completedSteps, remainingSteps, progress, uiState, null)) } as (Composer, Int) -> Unit)(composerImpl, 0)
    val modifier = Modifier
    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
    val topArrangement = Arrangement.Top
    val startAlignment = Alignment.Start
    val outerMeasure = ColumnMeasurePolicy(topArrangement, startAlignment)
    val outerKey = composerImpl.compoundKeyHash
    val outerLocals = composerImpl.currentCompositionLocalMap
    val outerModifier = composerImpl.materialize(fillMaxSize)
    val nodeFactory = ComposeUiNode.Constructor
    // A node can only be emitted through an Applier. Without one, invalidApplier runs and the call
    // fails before any node starts.
    val validApplier = composerImpl.applier is Applier<*>
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    // Every node below follows the same order: start a reusable node, create it while inserting or
    // reuse the existing one, set the measure policy, locals, composite key and modifier, and
    // later close it with endNode. The order of the endNode calls decides the nesting of the tree.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(composerImpl).set(outerMeasure, setMeasurePolicy)
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(composerImpl).set(outerLocals, setLocals)
    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
    // The composite key is written only on insertion or when it differs from the remembered one,
    // so a recomposition with the same key skips this write.
    if (composerImpl.inserting || composerImpl.rememberedValue() != outerKey) {
        composerImpl.updateRememberedValue(outerKey); composerImpl.apply(outerKey, setCompositeKey)
    }
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(composerImpl).set(outerModifier, setModifier)
    val backgroundModifier = modifier.fillMaxWidth(1.0f).background(Color((sk.a_2.N0).toULong()), RectangleShape)
    // The weight must be above zero. The constant 1.0 always passes, so this check matters only if
    // the weight is changed.
    if (!(1.0f > 0.0)) {
        throw IllegalArgumentException(ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero"))
    }
    // The weight element has fill set to true. This makes the content column take the outer
    // column's leftover height, while the banner emitted after it keeps its own height.
    val weightedModifier = backgroundModifier.k(LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true))
    val contentMeasure = ColumnMeasurePolicy(topArrangement, startAlignment)
    val contentKey = composerImpl.compoundKeyHash
    val contentLocals = composerImpl.currentCompositionLocalMap
    val contentModifier = composerImpl.materialize(weightedModifier)
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    Updater<ComposeUiNode>(composerImpl).set(contentMeasure, setMeasurePolicy)
    Updater<ComposeUiNode>(composerImpl).set(contentLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != contentKey) {
        composerImpl.updateRememberedValue(contentKey); composerImpl.apply(contentKey, setCompositeKey)
    }
    Updater<ComposeUiNode>(composerImpl).set(contentModifier, setModifier)
    val fillWidth = modifier.fillMaxWidth(1.0f)
    val largePadding = 24f
    // The header box spans the full width with 24 dp of top padding. It stacks the progress bar
    // and the skip text, each placed by its own alignment.
    val headerPadding = fillWidth.padding(top = (largePadding).dp)
    val headerMeasure = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
    val headerKey = composerImpl.compoundKeyHash
    val headerLocals = composerImpl.currentCompositionLocalMap
    val headerModifier = composerImpl.materialize(headerPadding)
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    Updater<ComposeUiNode>(composerImpl).set(headerMeasure, setMeasurePolicy)
    Updater<ComposeUiNode>(composerImpl).set(headerLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != headerKey) {
        composerImpl.updateRememberedValue(headerKey); composerImpl.apply(headerKey, setCompositeKey)
    }
    Updater<ComposeUiNode>(composerImpl).set(headerModifier, setModifier)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val progressWidth = modifier.width((76f).dp)
    val smallPadding = 8f
    // The progress bar is 76 dp wide and 8 dp tall with 4 dp rounded corners, and it is centered
    // in the header box.
    val progressModifier = boxScope.a(
        M6.b_2.S(progressWidth.height((smallPadding).dp), RoundedCornerShape((4f).dp)),
        Alignment.Center,
    )
    val trackColor = sk.a_2.t0
    val progressValue = progress.element
    // An empty bar is still drawn with a small visible fraction
    val displayedProgress = if (progressValue == 0.0f) 0.05f else progressValue
    M5_2.c(displayedProgress, 0, 0, 16, trackColor, sk.a_2.D1, composerImpl, progressModifier)
    val skipText = (@Composable { stringResource(xk.h_2.skip) } as (Composer, Int) -> String)(composerImpl, 0)
    val skipStyle = vk.b_2.n
    val horizontalPadding = 20f
    // The skip text is placed in the box by R0.b_2.i, with 20 dp of end padding.
    val skipModifier = boxScope.a(
        modifier.padding(end = (horizontalPadding).dp),
        R0.b_2.i,
    )
    composerImpl.startReplaceableGroup(115580268)
    // The bits 0x380 of changed belong to onSkipClick. If they equal 256, it counts as changed. If
    // ((changed and 0x380) xor 0x180) is above 256, it is compared through changed. For example,
    // bits 0 give 384, so the value is compared, and bits 0x180 give 0, so it is treated as
    // unchanged.
    val skipChanged = (((changed and 0x380) xor 0x180) > 256 && composerImpl.changed(onSkipClick)) ||
        (changed and 0x180) == 256
    var skipHandler = composerImpl.rememberedValue()
    // The skip handler is rebuilt only when onSkipClick changed or nothing is remembered yet, so a
    // recomposition reuses the same handler instance.
    if (skipChanged || skipHandler === Composer.Empty) {
        skipHandler = Tn.Q_2(14, onSkipClick)
        composerImpl.updateRememberedValue(skipHandler)
    }
    val onSkip = skipHandler as () -> Unit
    composerImpl.endReplaceableGroup()
    (@Composable { Text(text = skipText, modifier = skipModifier.clickable(onClick = onSkip), color = Color((sk.a_2.j1).toULong()), style = skipStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
    // This endNode closes the header box, so the row that follows is placed under it in the
    // content column.
    composerImpl.endNode()
    val rowWidth = androidx.compose.foundation.layout.d_2.w(modifier.fillMaxWidth(1.0f))
    val mediumPadding = 16f
    // The row has 20 dp start, 32 dp top, 16 dp end and 24 dp bottom padding. It holds the text
    // column and the image side by side, both aligned to the top.
    val rowPadding = rowWidth.padding(start = (horizontalPadding).dp, top = (32f).dp, end = (mediumPadding).dp, bottom = (largePadding).dp)
    val rowMeasure = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
    val rowKey = composerImpl.compoundKeyHash
    val rowLocals = composerImpl.currentCompositionLocalMap
    val rowModifier = composerImpl.materialize(rowPadding)
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    Updater<ComposeUiNode>(composerImpl).set(rowMeasure, setMeasurePolicy)
    Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
        composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setCompositeKey)
    }
    Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
    // The text column has a fixed width of 256 dp, whatever the screen width.
    val textColumnWidth = androidx.compose.foundation.layout.d_2.w(modifier.width((256f).dp))
    val textColumnMeasure = ColumnMeasurePolicy(topArrangement, startAlignment)
    val textColumnKey = composerImpl.compoundKeyHash
    val textColumnLocals = composerImpl.currentCompositionLocalMap
    val textColumnModifier = composerImpl.materialize(textColumnWidth)
    if (!validApplier) {
        invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    Updater<ComposeUiNode>(composerImpl).set(textColumnMeasure, setMeasurePolicy)
    Updater<ComposeUiNode>(composerImpl).set(textColumnLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKey) {
        composerImpl.updateRememberedValue(textColumnKey); composerImpl.apply(textColumnKey, setCompositeKey)
    }
    Updater<ComposeUiNode>(composerImpl).set(textColumnModifier, setModifier)
    // The heading is limited to 4 lines.
    val heading = currentCard.element?.heading ?: ""
    val headingStyle = vk.b_2.b
    val headingColor = sk.a_2.h1
    (@Composable { Text(text = heading, modifier = modifier.padding(end = (mediumPadding).dp), color = Color((headingColor).toULong()), maxLines = 4, style = headingStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
    val subHeading = currentCard.element?.subHeading ?: ""
    val subHeadingStyle = vk.b_2.g
    val subHeadingModifier = modifier.padding(top = (largePadding).dp, end = (2f).dp)
    val secondaryTextColor = sk.a_2.i1
    (@Composable { Text(text = subHeading, modifier = subHeadingModifier, color = Color((secondaryTextColor).toULong()), style = subHeadingStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
    // This endNode closes the text column. The image that follows is emitted as the row's second
    // child, 112 dp tall, with the card's bodyImg and an empty description.
    composerImpl.endNode()
    val imageModifier = modifier.height((112f).dp)
    N7.r_2.a(
        currentCard.element?.bodyImg, "", imageModifier, null, null, null, null, 0.0f, null, 0, composerImpl, 432, 1016,
    )
    // This endNode closes the row, so the body title and the list are stacked under it in the
    // content column.
    composerImpl.endNode()
    val bodyTitle = currentCard.element?.bodyTitle ?: ""
    val bodyTitleStyle = vk.b_2.e
    (@Composable { Text(text = bodyTitle, modifier = modifier.padding(start = (horizontalPadding).dp, end = (horizontalPadding).dp), color = Color((secondaryTextColor).toULong()), style = bodyTitleStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
    (@Composable { LazyColumn(modifier = modifier.fillMaxWidth(1.0f).padding(horizontal = (horizontalPadding).dp, vertical = (smallPadding).dp), verticalArrangement = h0.o_2.f, userScrollEnabled = true, content = An.b_2(currentCard, 14) as LazyListScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
    // This endNode closes the weighted content column. The banner is emitted after it, directly in
    // the outer column.
    composerImpl.endNode()
    JourneyBanner(
        currentCard.element?.bannerTitle,
        currentCard.element?.bannerImg,
        currentCard.element?.cta,
        onCtaClick,
        composerImpl,
        ((changed shl 6) and 0x1c00) or 0x200,
    )
    // This closes the outer column that was started at the top of the screen.
    composerImpl.endNode()
    composerImpl.endRestartGroup()?.updateScope(Un.j_2(viewModel, onCtaClick, onSkipClick, changed, 0))
}

/**
 * Puts a full-width strip in the background color Y0.w_2.e and passes it to f4_2.e, with a shape
 * whose top corners are rounded by 16 dp. It also passes the elevation from f4_2.I and a content
 * lambda that holds the image URL, title, CTA and click callback.
 */
fun JourneyBanner(
    title: String?,
    imageUrl: String?,
    cta: CTA?,
    onCtaClick: (CTA?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    // This composable never checks for skipping, so every call emits its content again. The
    // updateScope at the end repeats the call with the same four values.
    composerImpl.startRestartGroup(1197750535)
    val modifier = Modifier.fillMaxWidth(1.0f).background(Color((Y0.w_2.e).toULong()), RectangleShape)
    val elevation = f4_2.I(8f, composerImpl, 62)
    val cornerRadius = 16f
    f4_2.e(
        modifier, RoundedCornerShape(topStart = (cornerRadius).dp, topEnd = (cornerRadius).dp), null, elevation, null,
        composableLambda(composerImpl, 1033679481, true, Bg.y_2(imageUrl, title, cta, onCtaClick, 7)), composerImpl, 196614, 20,
    )
    composerImpl.endRestartGroup()?.updateScope(Fi.k_2(title, imageUrl, cta, onCtaClick, changed, 16))
}

fun JourneyPoint(point: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1282162813)
    // When the caller leaves the flags for point empty, point is compared. The result is 4 if it
    // changed and 2 if not. With changed 0 and the same point, dirty is 2.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(point)) 4 else 2) or changed
    } else {
        changed
    }
    // With dirty 2, the mask gives 2, so while the composer is skipping, the old row is kept and
    // nothing below runs.
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = Modifier
        // The row spans the full width with 4 dp of vertical padding. It holds a 20 dp tick icon
        // and the point text, which has 14 dp of start padding.
        val rowPadding = modifier.fillMaxWidth(1.0f).padding(vertical = (4f).dp)
        val rowMeasure = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(rowPadding)
        val nodeFactory = ComposeUiNode.Constructor
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
            composerImpl.updateRememberedValue(compositeKey); composerImpl.apply(compositeKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(rowModifier, ComposeUiNode.SetModifier)
        val tickPainter = (@Composable { painterResource(xk.d_2.ic_abha_tick) } as (Composer, Int) -> Painter)(composerImpl, 0)
        val tickColor = sk.a_2.t1
        // On API 29 (Q) and up, the filter's platform object comes from Y0.o_2.a.a. On older
        // versions, a PorterDuffColorFilter is built directly. Both use the same tick color and
        // mode 5.
        val colorFilter = Y0.n_2(
            tickColor,
            5,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Y0.o_2.a.a(tickColor, 5)
            } else {
                PorterDuffColorFilter(Q_2.K(tickColor), Q_2.N(5))
            },
        )
        (@Composable { Image(painter = tickPainter, contentDescription = "", modifier = modifier.size((20f).dp), colorFilter = colorFilter) } as (Composer, Int) -> Unit)(composerImpl, 0)
        val pointStyle = vk.b_2.g
        (@Composable { Text(text = point, modifier = modifier.padding(start = (14f).dp), color = Color((sk.a_2.i1).toULong()), style = pointStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
        composerImpl.endNode()
    }
    composerImpl.endRestartGroup()?.updateScope(Bg.r_2(point, changed, 11))
}

/**
 * Emits a row with 8 dp spacing and children centered vertically. The row holds one block that
 * shows or hides based on visible. Showing combines a fade-in with a 500 ms slide from k6_2(10,
 * ...). Hiding combines a fade-out with a 500 ms slide from k6_2(12, ...). Both slides use easing
 * C_2.d. The content lambda wraps openMedicalRecords.
 */
fun MedicalRecordsActions(
    openPatientSelection: () -> Unit,
    openMedicalRecords: () -> Unit,
    showActions: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var visible = showActions
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1784803996)
    // Bit 2 of defaults sets the openMedicalRecords flags to 0x30 without a comparison. Otherwise,
    // empty flags lead to an instance comparison, giving 32 if changed and 16 if not.
    val dirty = if ((defaults and 2) != 0) {
        changed or 0x30
    } else if ((changed and 0x70) == 0) {
        changed or (if (composerImpl.changedInstance(openMedicalRecords)) 32 else 16)
    } else {
        changed
    }
    // A dirty value of 16, meaning openMedicalRecords is unchanged, gives 16 under the mask, so
    // the block is skipped while the composer is skipping. A dirty value of 32 gives 0, so the row
    // is emitted.
    if ((dirty and 0x51) == 16 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Bit 4 of defaults means showActions was not given, so visible becomes true. The resolved
        // value is what updateScope stores below.
        visible = if ((defaults and 4) != 0) true else visible
        composerImpl.consume(LocalContext) as Context
        val spacing = Arrangement.spacedBy((8f).dp)
        val centerVertically = Alignment.CenterVertically
        val modifier = Modifier
        val rowMeasure = RowMeasurePolicy(spacing, centerVertically)
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
            composerImpl.updateRememberedValue(compositeKey); composerImpl.apply(compositeKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(rowModifier, ComposeUiNode.SetModifier)
        val rowScope = z0.a
        val fadeIn = a0.B_2.d(null, 0.0f, 3)
        val easing = C_2.d
        val enterTween = b0.e_2.s(500, 0, easing, 2)
        val enterOffset = ii.y_2(18)
        val enterSlide = k6_2(10, enterOffset)
        val enterTransition = fadeIn.a(H_2(X_2(null, a0.V_2(enterSlide, enterTween), null, null, false, null, 61)))
        val fadeOut = a0.B_2.e(null, 3)
        val exitTween = b0.e_2.s(500, 0, easing, 2)
        val exitOffset = ii.y_2(19)
        val exitSlide = k6_2(12, exitOffset)
        androidx.compose.animation.a_2.c(
            rowScope, visible, null, enterTransition,
            fadeOut.a(I_2(X_2(null, a0.V_2(exitSlide, exitTween), null, null, false, null, 61))), null,
            composableLambda(composerImpl, -1110232616, true, bj.B_2(2, openMedicalRecords)), composerImpl, 1572918, 18,
        )
        composerImpl.endNode()
    }
    composerImpl.endRestartGroup()?.updateScope(Z_2(openPatientSelection, openMedicalRecords, visible, changed, defaults))
}

/**
 * Builds a settings row: an icon, a 16 dp spacer, a column with the headline and subtext, and,
 * when showArrow is true, a weighted spacer and an arrow control at the end. The whole row accepts
 * clicks only when onClick is not null. The end padding shrinks to 0 when the arrow is shown.
 */
fun SettingsItem(
    iconRes: Int,
    headline: String,
    headlineStyle: z1.O_2,
    subText: String,
    iconSize: Float,
    onClick: (() -> Unit)?,
    showArrow: Boolean?,
    onArrowClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var clickAction = onClick
    var arrowVisible = showArrow
    var arrowAction = onArrowClick
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-291884430)
    // Each of the eight parameters takes its own 3-bit group in dirty. A defaulted parameter gets
    // a fixed code, such as 6 or 0x30. Otherwise its value is compared: for iconSize, a change
    // gives 16384 and no change gives 8192.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(headline)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(headlineStyle)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(subText)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconSize)) 16384 else 8192)
    }
    val clickDefault = defaults and 0x20
    if (clickDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(clickAction)) 131072 else 65536)
    }
    val arrowDefault = defaults and 0x40
    if (arrowDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changed(arrowVisible)) 1048576 else 524288)
    }
    val arrowClickDefault = defaults and 0x80
    if (arrowClickDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(arrowAction)) 8388608 else 4194304)
    }
    // 4793490 is the unchanged code in every one of the eight groups with bit 0 clear. The fixed
    // codes of defaulted parameters reduce to the same pattern under the mask, so they count as
    // unchanged too.
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Defaults are resolved only when the row is emitted. The resolved values, not the raw
        // arguments, go to updateScope.
        if (clickDefault != 0) {
            clickAction = null
        }
        if (arrowDefault != 0) {
            arrowVisible = false
        }
        if (arrowClickDefault != 0) {
            arrowAction = null
        }
        // Screen width in dp, from the current Configuration. The text column takes 70% of it, so
        // a 360 dp screen gives a 252 dp column.
        val screenWidth = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
        composerImpl.consume(LocalContext) as Context
        val modifier = Modifier
        val clickEnabled = clickAction != null
        composerImpl.startReplaceableGroup(-1959189096)
        // 131072 is the changed code for onClick's group. The click handler is rebuilt only in
        // that case or when nothing is remembered yet.
        val clickChanged = (dirty and 0x70000) == 131072
        var clickHolder = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (clickChanged || clickHolder === empty) {
            clickHolder = app.ui6.C_2(17, clickAction)
            composerImpl.updateRememberedValue(clickHolder)
        }
        val clickHandler = clickHolder as () -> Unit
        composerImpl.endReplaceableGroup()
        val clickableModifier = androidx.compose.foundation.a_2.g(modifier, clickEnabled, null, clickHandler, 6)
        val startPadding = 16f
        // When the arrow is shown, the arrow control sits at the row's end, so the end padding
        // drops from 8 dp to 0.
        val endPadding = if (arrowVisible == true) 0f else 8f
        val verticalPadding = 12f
        val paddedModifier = clickableModifier.padding(start = (startPadding).dp, top = (verticalPadding).dp, end = (endPadding).dp, bottom = (verticalPadding).dp)
        val arrangement = Arrangement.Center
        // The row aligns its children to the top, and the same Alignment.Top value is passed to
        // VerticalAlignElement for the arrow below.
        val centerVertically = Alignment.Top
        val rowMeasure = RowMeasurePolicy(arrangement, centerVertically)
        val rowKey = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(paddedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        val validApplier = composerImpl.applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(rowMeasure, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setCompositeKey)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
        val iconPainter = (@Composable { painterResource(iconRes) } as (Composer, Int) -> Painter)(composerImpl, 0)
        val iconColor = sk.a_2.O1
        J3_2.a(
            iconPainter,
            null,
            modifier.size((iconSize).dp).padding(top = (2f).dp),
            iconColor,
            composerImpl,
            56,
            0,
        )
        (@Composable { Spacer(modifier.width((startPadding).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        val textColumnWidth = modifier.width((screenWidth * 0.7f).dp)
        val columnMeasure = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
        val columnKey = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(textColumnWidth)
        if (!validApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(columnMeasure, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
            composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
        (@Composable { Text(text = headline, color = Color((sk.a_2.P1).toULong()), style = headlineStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
        (@Composable { Spacer(modifier.height((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
        (@Composable { Text(text = subText, color = Color((iconColor).toULong()), style = vk.b_2.h) } as (Composer, Int) -> Unit)(composerImpl, 0)
        composerImpl.endNode()
        // The replaceable group wraps the optional arrow, so the slots recorded for it stay
        // separate whether showArrow is true or false between compositions.
        composerImpl.startReplaceableGroup(958084808)
        if (arrowVisible == true) {
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException(ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero"))
            }
            (@Composable { Spacer(LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.startReplaceableGroup(958088481)
            // 8388608 is the changed code for onArrowClick's group. The arrow handler is rebuilt
            // only in that case or when nothing is remembered yet.
            val arrowChanged = (dirty and 0x1c00000) == 8388608
            var arrowHolder = composerImpl.rememberedValue()
            if (arrowChanged || arrowHolder === empty) {
                arrowHolder = app.ui6.C_2(18, arrowAction)
                composerImpl.updateRememberedValue(arrowHolder)
            }
            val arrowHandler = arrowHolder as () -> Unit
            composerImpl.endReplaceableGroup()
            f4_2.p(arrowHandler, VerticalAlignElement(centerVertically), false, null, null, u9.o_2.a, composerImpl, 196608, 28)
        }
        composerImpl.endReplaceableGroup()
        // This closes the row started above. The column inside it was already closed before the
        // arrow group.
        composerImpl.endNode()
    }
    composerImpl.endRestartGroup()?.updateScope(u9.x_2(
        iconRes, headline, headlineStyle, subText, iconSize, clickAction, arrowVisible, arrowAction, changed, defaults,
    ))
}

/**
 * Emits a 48-unit row that holds a RecordTabRow with the labels "Smart Report" and "Original
 * Record", in that order. The pager state and the tab callback are passed through unchanged.
 */
fun RecordTabs(pagerState: ca.u_2, onTabSelected: (Int) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2104509865)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(pagerState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTabSelected)) 32 else 16)
    }
    // 18 is the code for both parameters unchanged (2 for pagerState and 16 for onTabSelected)
    // with bit 0 clear. In that case, the previous row is kept while the composer is skipping.
    if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val rowSize = androidx.compose.foundation.layout.d_2.g(
            Modifier.fillMaxWidth(1.0f),
            48f,
        )
        val rowMeasure = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
        val compositeKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(rowSize)
        val nodeFactory = ComposeUiNode.Constructor
        if (composerImpl.applier !is Applier<*>) {
            invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
            composerImpl.updateRememberedValue(compositeKey); composerImpl.apply(compositeKey, setCompositeKey)
        }
        Updater<ComposeUiNode>(composerImpl).set(rowModifier, ComposeUiNode.SetModifier)
        RecordTabRow(
            pagerState,
            listOf("Smart Report", "Original Record"),
            onTabSelected,
            composerImpl,
            ((dirty shl 3) and 0x380) or (0x30 or (dirty and 0xe)),
        )
        composerImpl.endNode()
    }
    // updateScope stores the original changed value, not dirty, together with both arguments for a
    // later re-run.
    composerImpl.endRestartGroup()?.updateScope(Rj.r_2(pagerState, onTabSelected, changed, 22))
}
