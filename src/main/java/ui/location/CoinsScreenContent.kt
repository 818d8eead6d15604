/*
 * Renders one of fifteen Compose pieces of UI from a single function object that is called with a
 * Composer and a change mask. These include a cart top bar, a coins intro sheet, an action card,
 * menu and ABHA option lists, sort and options sheets, several buttons and a week label. The
 * constructor stores three untyped arguments and a variant number; invoke picks the renderer by
 * variant, and each renderer casts the three arguments to the types it expects, so callers must
 * pass them in the order that renderer reads or the casts throw during composition. Layout nodes
 * are emitted directly through the Composer: each container is started as a reusable node, created
 * on insert or reused otherwise, given its measure policy, composition locals, key hash and
 * modifier, then filled with children and closed with endNode, so starts and ends must stay
 * balanced. Most click handlers are kept in remembered slots inside replaceable groups and rebuilt
 * only when the callbacks they wrap change.
 */
package ui.location

import com.cysalix.eka.R as AbhaR
import abhaactions.AbhaAction
import abhaui.AbhaOptionCard
import actions.ActivityStateAction
import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import animationstate.AnimationComposition
import animationstate.AnimationProgress
import app.records.ui2.AppButton
import buttonstyle.ButtonType
import cards.CardBadge
import cards.MenuOptionRow
import com.cysalix.eka.R as CartR
import com.cysalix.eka.R as CoinsR
import coinsintro.CoinsIntroAction
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.WeekDetail
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.files.ui.activity.insurance.InsuranceCenterActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.ui.state.ActionCardModel
import common.IndexedAction
import components.OptionsSheetContent
import components.PrimaryButton
import eka.care.records.client.model.SortOrder
import home.HomeState
import images.rememberIconPainter
import insurance.InsuranceAction
import insurancestate.InsuranceUiState
import intro.IntroAnimationContent
import java.util.Locale
import kotlin.jvm.internal.Ref
import launchpad.LaunchpadContent
import menu.ContextAction
import androidx.navigation.Navigator
import options.OptionsData
import records.RecordsCallback
import records.SortOptionItem
import app.files.viewmodel.RecordsViewModel
import shared.CoinsList
import shared.MenuDivider
import sheetactions.RecordsComposables
import sheetactions.SheetAction
import sheets.SheetController
import sheetui.SheetComposables
import theme.AppColors
import theme.AppTypography
import topbar.AppTopBar
import wallet.WalletActions
import wallet.WalletState

/**
 * Holds three untyped arguments whose meaning depends on variant; variant is fixed at
 * construction, so one instance always renders the same piece, and the order in which each
 * renderer casts firstArg, secondArg and thirdArg is the contract with whoever builds the
 * instance.
 */
class CoinsScreenContent(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val variant: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Reorders its parameters so the state holder lands in firstArg, the view model in secondArg
     * and extra in thirdArg, which is the order renderRecordsSheet casts them in; the variant is
     * passed through as given.
     */
    constructor(
        viewModel: androidx.lifecycle.a_2,
        extra: Any?,
        state: MutableState<*>,
        variant: Int
    ) : this(state, viewModel, extra, variant)

    /**
     * Fixes the variant at 8 and maps isLoading to firstArg, selection to secondArg and onSave to
     * thirdArg, the order renderSaveButton reads; onSave is later cast to Function0, so the object
     * passed must also implement it.
     */
    constructor(
        onSave: RecordsCallback,
        isLoading: MutableState<*>,
        selection: MutableState<*>
    ) : this(isLoading, selection, onSave, 8)

    /**
     * Called as a composable lambda: p1 must be the Composer and p2 a Number holding the change
     * mask, and both are forwarded unchanged to the chosen renderer.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Variants 0 to 13 map one to one onto renderers; any other value, whether negative or 14
        // and above, falls through to renderBottomSheet instead of failing.
        when (variant) {
            0 -> renderTopBar(composer, changed)
            1 -> renderLaunchpadHeader(composer, changed)
            2 -> renderCoinSheet(composer, changed)
            3 -> renderHomeContent(composer, changed)
            4 -> renderMenuOptions(composer, changed)
            5 -> renderCoinsList(composer, changed)
            6 -> renderLoginOptions(composer, changed)
            7 -> renderInsuranceCenter(composer, changed)
            8 -> renderSaveButton(composer, changed)
            9 -> renderSortSheet(composer, changed)
            10 -> renderWeekDetail(composer, changed)
            11 -> renderRecordsSheet(composer, changed)
            12 -> renderSheetTextButton(composer, changed)
            13 -> renderOkDialog(composer, changed)
            else -> renderBottomSheet(composer, changed)
        }
    }

    // Cart top bar with a back arrow and the CTA title as its action.
    private fun renderTopBar(composer: Composer, changed: Int) {
        // Skip check shared by every renderer: when the change mask ANDed with 0xb equals 2 and
        // the composer reports it may skip, the content emitted last time is kept and nothing
        // below runs, so later steps such as the onStart check in renderCoinSheet do not run on a
        // skipped pass.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = androidx.compose.foundation.a_2.b(Modifier, AppColors.tileBackground, RectangleShape)
        val backIcon = CartR.drawable.ic_back_arrow
        // The title is read from the holder at composition time, so a new value in the
        // MutableState recomposes the bar; a null title is passed on as null.
        val screenTitle = (firstArg as MutableState<*>).value as String?
        val ctaState = secondArg as State<*>
        // Reading the State value during composition subscribes this renderer to it; when no CTA
        // is present, ctaTitle becomes null and is passed as such.
        val cta = ctaState.value as CTA?
        val ctaTitle = cta?.title
        val activity = thirdArg as CartActivity
        // The back handler wraps only the activity, while the second handler receives the State
        // holder itself rather than the cta value read above; both handler objects are created
        // anew on every pass that is not skipped.
        AppTopBar(
            modifier, screenTitle, null, null, backIcon, null, ActivityActions(activity, 4), null, ctaTitle, null,
            null, null, null, null, null, ActivityStateAction(8, activity, ctaState), null, null, null, composer,
            0, 0, 491180
        )
    }

    /**
     * Delegates the whole screen to LaunchpadContent; firstArg must be a HomeState, secondArg the
     * LaunchpadActivity and thirdArg a Navigator.
     */
    private fun renderLaunchpadHeader(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the activity's application context is passed on, not the activity itself.
        val applicationContext = (secondArg as LaunchpadActivity).applicationContext
        LaunchpadContent(firstArg as HomeState, applicationContext, thirdArg as Navigator, composer, 576)
    }

    // Coins intro: close bar, animated content and a start button that calls back once the animation ends.
    private fun renderCoinSheet(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val backgroundModifier = androidx.compose.ui.draw.a_2.d(
            androidx.compose.foundation.layout.d_2.c,
            painterResource(CoinsR.drawable.coins_intro_bg, composer, 0), null, ContentScale.Crop, 0.0f, null, 54
        )
        // Outer column with items stacked from the top and aligned to the start edge; it holds, in
        // order, the top bar, the weighted card and the button row.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materializeModifier(backgroundModifier)
        val factory = ComposeUiNode.Constructor
        // Checked once and reused for every node this method emits; invalidApplier throws when the
        // check fails, which stops composition before any node is started.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        // On first composition (inserting) a new layout node is created from the factory; on later
        // passes the node already in the slot table is reused, so the same start, create-or-use
        // and endNode shape must be emitted on every pass.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set and the key-hash check below both write only when inserting or when the
        // value differs from the one remembered, so an unchanged policy, set of locals or modifier
        // is not reapplied to the node.
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val columnScope = ColumnScopeInstance
        val closeClick = IndexedAction(24)
        val closeIcon = CoinsR.drawable.ic_close
        // The close action is remembered in its own replaceable group and rebuilt only when
        // onStart is a different instance or the slot is still empty on first composition;
        // otherwise the same object is handed to AppTopBar again.
        composer.startReplaceableGroup(1532487692)
        val onStart = firstArg as Function0<*>
        val onStartChanged = composer.changed(onStart)
        var closeAction = composer.rememberedValue()
        if (onStartChanged || closeAction == Composer.Empty) {
            closeAction = CoinsIntroAction(2, onStart)
            composer.updateRememberedValue(closeAction)
        }
        val onClose = closeAction as Function0<*>
        composer.endReplaceableGroup()
        // The title is an empty string and the icon is ic_close, so the bar carries only the close
        // control; closeClick and onClose go into different argument positions.
        AppTopBar(
            null, "", null, null, null, null, closeClick, null, null, null, null, null, null, null, closeIcon,
            null, null, null, onClose, composer, 1572912, 0, 245693
        )
        // weight(1f, true) inside the column scope gives the card all the height left after the
        // top bar and the button row, and fill makes it occupy that height rather than only its
        // content size.
        val weightedModifier = with(columnScope) {
            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f).weight(1.0f, true)
        }
        // The same 16 value is passed to the card and button modifiers and is used as the card's
        // corner radius in dp.
        val spacing = 16f
        val cardModifier = androidx.compose.foundation.layout.a_2.n(weightedModifier, spacing, 0.0f, 2)
            .clip(RoundedCornerShape(spacing.dp))
        val centerHorizontally = Alignment.CenterHorizontally
        val center = Arrangement.Center
        // The card column centres its content both vertically and horizontally.
        val cardPolicy = columnMeasurePolicy(center, centerHorizontally, composer, 54)
        val cardHash = composer.compoundKeyHash
        val cardLocals = composer.currentCompositionLocalMap
        val cardContent = composer.materializeModifier(cardModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(cardLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != cardHash) {
            composer.updateRememberedValue(cardHash)
            composer.apply(cardHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(cardContent, setModifier)
        // The intro content fades in over 1000 ms.
        val enter = fadeIn(tween(1000))
        // secondArg must be the AnimationProgress and thirdArg the AnimationComposition; progress
        // is read again below for the onStart check.
        val progress = secondArg as AnimationProgress
        val composition = thirdArg as AnimationComposition
        androidx.compose.animation.a_2.b(
            columnScope, true, null, enter, null, null,
            rememberComposableLambda(1745801982, true, IntroAnimationContent(8, progress, composition), composer),
            composer, 1575990, 26
        )
        // This check runs during composition, not in an effect, so a remembered flag lets onStart
        // fire once each time progress reaches exactly 1.0f. The comparison is exact: a value
        // just short of 1.0f, such as 0.999f, never triggers it.
        composer.startReplaceableGroup(1745801983)
        // A one-element BooleanArray acts as a mutable box that survives recompositions; Compose
        // does not observe writes to it, so setting the flag never schedules another
        // recomposition.
        var startFired = composer.rememberedValue()
        if (startFired == Composer.Empty) {
            startFired = BooleanArray(1)
            composer.updateRememberedValue(startFired)
        }
        composer.endReplaceableGroup()
        val startFlag = startFired as BooleanArray
        val reachedEnd = (progress.value as Number).toFloat() == 1.0f
        if (reachedEnd && !startFlag[0]) {
            onStart.invoke()
        }
        // Trace: progress 0.5 stores false; 1.0 with a false flag calls onStart and stores true;
        // 1.0 again does nothing; a drop to 0.2 stores false, so a later return to 1.0 fires
        // again.
        startFlag[0] = reachedEnd
        // Closes the card column; the row opened next is a sibling of the card inside the outer
        // column.
        composer.endNode()
        val rowModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
        // The button row centres its content horizontally.
        val rowPolicy = rowMeasurePolicy(center, Alignment.Top, composer, 6)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = composer.materializeModifier(rowModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(rowContent, setModifier)
        val buttonText = stringResource(CoinsR.string.start_using_coins, composer, 0)
        val buttonModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), spacing
        )
        val buttonBackground = AppColors.primaryButtonBackground
        val buttonTextColor = AppColors.primaryButtonText
        // A second remembered action under a different group key wraps the same onStart for the
        // start button and is keyed on onStart in the same way as the close action.
        composer.startReplaceableGroup(913471671)
        val onStartChangedAgain = composer.changed(onStart)
        var startAction = composer.rememberedValue()
        if (onStartChangedAgain || startAction == Composer.Empty) {
            startAction = CoinsIntroAction(3, onStart)
            composer.updateRememberedValue(startAction)
        }
        val onStartClick = startAction as Function0<*>
        composer.endReplaceableGroup()
        // The button receives the remembered wrapper, not onStart directly, so a click does not
        // depend on the progress check above.
        PrimaryButton(
            buttonModifier, buttonText, onStartClick, false, null, null, null, buttonBackground, 0L,
            buttonTextColor, null, composer, 6, 0, 1400
        )
        // The first endNode closes the button row and the second closes the outer column opened at
        // the top.
        composer.endNode()
        composer.endNode()
    }

    // Action card: icon, title and subtitle, close icon, call to action and an optional badge.
    private fun renderHomeContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Node tree built below: a padded full-width box holds a row made of an icon box, a spacer
        // and a text column; the text column holds a header row (title column plus close icon) and
        // a footer row (call-to-action row plus optional badge).
        val fullWidth = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
        val cardPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, cardPadding)
        val topStart = Alignment.TopStart
        // Plain box with content at the top start; the false argument is the
        // propagateMinConstraints flag.
        val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxContent = composer.materializeModifier(paddedModifier)
        val factory = ComposeUiNode.Constructor
        // Computed once; every nested node below reuses the same check, factory and setter
        // references.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            composer.updateRememberedValue(boxHash)
            composer.apply(boxHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(boxContent, setModifier)
        val mainRowModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
        val start = Arrangement.Start
        val top = Alignment.Top
        val mainRowPolicy = rowMeasurePolicy(start, top, composer, 0)
        val mainRowHash = composer.compoundKeyHash
        val mainRowLocals = composer.currentCompositionLocalMap
        val mainRowContent = composer.materializeModifier(mainRowModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(mainRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(mainRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != mainRowHash) {
            composer.updateRememberedValue(mainRowHash)
            composer.apply(mainRowHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(mainRowContent, setModifier)
        val rowScope = RowScopeInstance
        val borderColor = AppColors.iconBorder
        val corner = 12f
        // The icon frame has a 1 dp border in the icon border colour with 12 dp rounded corners;
        // the same 12 value is reused for the spacer after the icon.
        val iconFrame = Modifier.border(1.dp, borderColor, RoundedCornerShape(corner.dp))
        val iconSize = 40f
        val iconBoxModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.d_2.q(iconFrame, iconSize), 10f
        )
        val iconBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val iconBoxHash = composer.compoundKeyHash
        val iconBoxLocals = composer.currentCompositionLocalMap
        val iconBoxContent = composer.materializeModifier(iconBoxModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(iconBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(iconBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != iconBoxHash) {
            composer.updateRememberedValue(iconBoxHash)
            composer.apply(iconBoxHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(iconBoxContent, setModifier)
        val iconModifier = androidx.compose.foundation.layout.d_2.q(Modifier, iconSize)
        // firstArg must be an ActionCardModel; its icon, title, subtitle and ctaText are each read
        // once in this pass.
        val model = firstArg as ActionCardModel
        val icon = model.icon
        // rememberIconPainter runs inside its own replace group, so its remembered state keeps a
        // fixed slot.
        composer.startReplaceGroup(1998134191)
        val iconPainter = rememberIconPainter(icon, composer, 8)
        composer.endReplaceGroup()
        // The icon image is given an empty content description.
        Image(iconPainter, "", iconModifier, null, null, 0.0f, null, composer, 432, 120)
        composer.endNode()
        // The spacer separates the icon box from the text column.
        Spacer(androidx.compose.foundation.layout.d_2.u(Modifier, corner), composer, 0)
        // Weight 1 with fill lets the text column take all the row width left after the icon box
        // and the spacer.
        val textColumnModifier = with(rowScope) { Modifier.weight(1.0f, true) }
        val topArrangement = Arrangement.Top
        val startAlignment = Alignment.Start
        val textColumnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
        val textColumnHash = composer.compoundKeyHash
        val textColumnLocals = composer.currentCompositionLocalMap
        val textColumnContent = composer.materializeModifier(textColumnModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnHash) {
            composer.updateRememberedValue(textColumnHash)
            composer.apply(textColumnHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(textColumnContent, setModifier)
        val headerRowModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
        val headerRowPolicy = rowMeasurePolicy(start, top, composer, 48)
        val headerRowHash = composer.compoundKeyHash
        val headerRowLocals = composer.currentCompositionLocalMap
        val headerRowContent = composer.materializeModifier(headerRowModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(headerRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(headerRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerRowHash) {
            composer.updateRememberedValue(headerRowHash)
            composer.apply(headerRowHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(headerRowContent, setModifier)
        val titleColumnModifier = with(rowScope) { Modifier.weight(1.0f, true) }
        val titleColumnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
        val titleColumnHash = composer.compoundKeyHash
        val titleColumnLocals = composer.currentCompositionLocalMap
        val titleColumnContent = composer.materializeModifier(titleColumnModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(titleColumnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(titleColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != titleColumnHash) {
            composer.updateRememberedValue(titleColumnHash)
            composer.apply(titleColumnHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(titleColumnContent, setModifier)
        val title = model.title
        // The title is emitted inside a replaceable group, so a null title, which emits nothing,
        // leaves the slot table shaped the same way for the nodes after it.
        composer.startReplaceableGroup(1854692654)
        if (title != null) {
            Text(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.cardTitle, composer, 0, 0, 65534
            )
        }
        composer.endReplaceableGroup()
        val thin = 2f
        Spacer(androidx.compose.foundation.layout.d_2.g(Modifier, thin), composer, 0)
        val subtitle = model.subtitle
        // The subtitle has the same guard and is drawn in the secondary text colour; a null
        // subtitle skips the Text but still opens and closes the group.
        composer.startReplaceableGroup(1854705422)
        if (subtitle != null) {
            val subtitleStyle = AppTypography.cardSubtitle
            Text(
                subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, subtitleStyle, composer, 0, 0, 65530
            )
        }
        composer.endReplaceableGroup()
        // Closes the title column; the gap spacer and the close icon follow inside the header row.
        composer.endNode()
        val gap = 8f
        Spacer(androidx.compose.foundation.layout.d_2.u(Modifier, gap), composer, 0)
        val closeModifier = androidx.compose.foundation.layout.d_2.q(Modifier, cardPadding)
        // The close handler is remembered and rebuilt only when secondArg is a different Function0
        // instance.
        composer.startReplaceableGroup(874091907)
        val onClose = secondArg as Function0<*>
        val onCloseChanged = composer.changed(onClose)
        var closeAction = composer.rememberedValue()
        if (onCloseChanged || closeAction == Composer.Empty) {
            closeAction = CoinsIntroAction(8, onClose)
            composer.updateRememberedValue(closeAction)
        }
        val onCloseClick = closeAction as Function0<*>
        composer.endReplaceableGroup()
        val clickableClose = androidx.compose.foundation.a_2.g(closeModifier, false, null, onCloseClick, 7)
        // The Icon gets the modifier built from the remembered close action and the close tint
        // colour.
        Icon(painterResource(2131231710, composer, 0), "", clickableClose, AppColors.closeIconTint, composer, 56, 0)
        // Closes the header row; the footer row below is its sibling in the text column.
        composer.endNode()
        Spacer(androidx.compose.foundation.layout.d_2.g(Modifier, gap), composer, 0)
        val footerModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
        val centerVertically = Alignment.CenterVertically
        // SpaceBetween with vertical centring puts the call-to-action row at the start and the
        // badge, when present, at the end; with no badge, the call-to-action row is the only child
        // and sits at the start.
        val footerPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)
        val footerHash = composer.compoundKeyHash
        val footerLocals = composer.currentCompositionLocalMap
        val footerContent = composer.materializeModifier(footerModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(footerPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(footerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != footerHash) {
            composer.updateRememberedValue(footerHash)
            composer.apply(footerHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(footerContent, setModifier)
        val ctaRowPolicy = rowMeasurePolicy(start, centerVertically, composer, 48)
        val ctaRowHash = composer.compoundKeyHash
        val ctaRowLocals = composer.currentCompositionLocalMap
        val ctaRowContent = composer.materializeModifier(Modifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(ctaRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(ctaRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != ctaRowHash) {
            composer.updateRememberedValue(ctaRowHash)
            composer.apply(ctaRowHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(ctaRowContent, setModifier)
        val ctaText = model.ctaText
        composer.startReplaceableGroup(1854755665)
        // A null ctaText leaves only the spacer and the arrow icon in the row.
        if (ctaText != null) {
            val ctaStyle = AppTypography.cardAction
            Text(
                ctaText, null, AppColors.actionText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ctaStyle, composer, 0, 0, 65530
            )
        }
        composer.endReplaceableGroup()
        val small = 4f
        Spacer(androidx.compose.foundation.layout.d_2.u(Modifier, small), composer, 0)
        // The arrow drawable is rotated by 180 degrees and tinted with the same action colour as
        // the call-to-action text.
        val arrowModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.d_2.q(Modifier, cardPadding).rotate(180.0f), thin
        )
        Icon(painterResource(2131231606, composer, 0), "", arrowModifier, AppColors.actionText, composer, 440, 0)
        // Closes the call-to-action row before the badge, so the badge becomes the footer row's
        // second child.
        composer.endNode()
        composer.startReplaceableGroup(874155119)
        // thirdArg may be null; then no badge text is emitted, though the replaceable group is
        // still opened and closed.
        val badge = thirdArg as CardBadge?
        if (badge != null) {
            val text = badge.text
            val textColor = badge.textColor
            // The badge text is drawn over the badge's own background colour with 8 dp rounded
            // corners and uses the card action style.
            Text(
                text,
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(Modifier, badge.backgroundColor, RoundedCornerShape(gap.dp)),
                    small, thin
                ),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.cardAction, composer, 0, 0, 65528
            )
        }
        composer.endReplaceableGroup()
        // These four closes unwind, in order, the footer row, the text column, the main row and
        // the outer box.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        composer.endNode()
    }

    // Two menu entries separated by a divider, each bound to the given context.
    private fun renderMenuOptions(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A single column holds the two rows and the divider between them, in source order.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = composer.materializeModifier(Modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(columnContent, ComposeUiNode.SetModifier)
        // The ContextAction objects are created anew on every pass that is not skipped; both
        // capture the same context, with secondArg in the first and thirdArg in the second.
        val firstLabel = stringResource(2132019615, composer, 0)
        val context = firstArg as Context
        val onFirst = secondArg as Function0<*>
        MenuOptionRow(firstLabel, null, 2131232329, ContextAction(context, onFirst, 3), composer, 0, 2)
        MenuDivider(0, 1, composer, null)
        val secondLabel = stringResource(2132017287, composer, 0)
        val onSecond = thirdArg as Function0<*>
        MenuOptionRow(secondLabel, null, 2131231565, ContextAction(context, onSecond, 4), composer, 0, 2)
        composer.endNode()
    }

    private fun renderCoinsList(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null list renders nothing at all, while an empty list is still passed to CoinsList.
        val items = firstArg as List<*>?
        if (items != null) {
            // thirdArg must be a WalletState; when its amount is null, coins is null and CoinsList
            // receives null.
            val amount = (thirdArg as WalletState).amount
            val coins = amount?.coins
            CoinsList(secondArg as WalletActions, coins, items, composer, 520)
        }
    }

    // ABHA login and creation options, followed by the approving authorities' logos.
    private fun renderLoginOptions(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val padding = 16f
        // The caller's Modifier from firstArg is the base that the further modifiers are chained
        // onto.
        val columnModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.l(firstArg as Modifier, padding), 1.0f
        )
        val centerHorizontally = Alignment.CenterHorizontally
        // Children are stacked from the top and centred horizontally.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = composer.materializeModifier(columnModifier)
        val factory = ComposeUiNode.Constructor
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnContent, setModifier)
        val loginIcon = AbhaR.drawable.login_abha
        // The login and create handlers are each remembered in their own group, keyed on their own
        // callback, secondArg and thirdArg respectively.
        composer.startReplaceableGroup(1050633549)
        val onLogin = secondArg as Function0<*>
        val onLoginChanged = composer.changed(onLogin)
        var loginAction = composer.rememberedValue()
        if (onLoginChanged || loginAction == Composer.Empty) {
            loginAction = AbhaAction(2, onLogin)
            composer.updateRememberedValue(loginAction)
        }
        val onLoginClick = loginAction as Function0<*>
        composer.endReplaceableGroup()
        // The card texts are fixed English strings, unlike the caption below, which comes from
        // resources.
        AbhaOptionCard(loginIcon, "Login to ABHA", "Login", onLoginClick, composer, 432)
        val gap = 8f
        Spacer(androidx.compose.foundation.layout.d_2.g(Modifier, gap), composer, 0)
        val createIcon = AbhaR.drawable.ic_create_abha
        composer.startReplaceableGroup(1050643630)
        val onCreate = thirdArg as Function0<*>
        val onCreateChanged = composer.changed(onCreate)
        var createAction = composer.rememberedValue()
        if (onCreateChanged || createAction == Composer.Empty) {
            createAction = AbhaAction(3, onCreate)
            composer.updateRememberedValue(createAction)
        }
        val onCreateClick = createAction as Function0<*>
        composer.endReplaceableGroup()
        AbhaOptionCard(createIcon, "Create your ABHA", "Create", onCreateClick, composer, 432)
        Spacer(androidx.compose.foundation.layout.d_2.g(Modifier, 24f), composer, 0)
        // The caption is uppercased with the device's default locale, so the result can vary by
        // locale; a Turkish locale, for example, maps i to a dotted capital İ.
        val approvedBy = stringResource(AbhaR.string.approved_by, composer, 0).uppercase(Locale.getDefault())
        val captionStyle = AppTypography.caption
        val captionColor = AppColors.captionText
        Text(
            approvedBy, androidx.compose.foundation.a_2.g(Modifier, false, null, IndexedAction(24), 7), captionColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528
        )
        Spacer(androidx.compose.foundation.layout.d_2.g(Modifier, gap), composer, 0)
        val logoRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val logoRowHash = composer.compoundKeyHash
        val logoRowLocals = composer.currentCompositionLocalMap
        val logoRowContent = composer.materializeModifier(Modifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(logoRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(logoRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != logoRowHash) {
            composer.updateRememberedValue(logoRowHash)
            composer.apply(logoRowHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(logoRowContent, setModifier)
        // Both logo tiles share the tile colour and 8 dp rounded corners and are built the same
        // way; only the image and its tint differ.
        val tileHeight = 48f
        val firstTileHeight = androidx.compose.foundation.layout.d_2.g(Modifier, tileHeight)
        val tileColor = AppColors.tileBackground
        val firstTileModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(firstTileHeight, tileColor, RoundedCornerShape(gap.dp)), gap
        )
        val topStart = Alignment.TopStart
        val firstTilePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val firstTileHash = composer.compoundKeyHash
        val firstTileLocals = composer.currentCompositionLocalMap
        val firstTileContent = composer.materializeModifier(firstTileModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(firstTilePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(firstTileLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != firstTileHash) {
            composer.updateRememberedValue(firstTileHash)
            composer.apply(firstTileHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(firstTileContent, setModifier)
        // The first logo is drawn without a colour filter.
        Image(painterResource(AbhaR.drawable.ic_abdm, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124)
        composer.endNode()
        Spacer(androidx.compose.foundation.layout.d_2.u(Modifier, gap), composer, 0)
        val secondTileModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.g(Modifier, tileHeight), tileColor, RoundedCornerShape(gap.dp)
            ),
            gap
        )
        val secondTilePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val secondTileHash = composer.compoundKeyHash
        val secondTileLocals = composer.currentCompositionLocalMap
        val secondTileContent = composer.materializeModifier(secondTileModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(secondTilePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(secondTileLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != secondTileHash) {
            composer.updateRememberedValue(secondTileHash)
            composer.apply(secondTileHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(secondTileContent, setModifier)
        val nhaPainter = painterResource(AbhaR.drawable.ic_nha, composer, 0)
        val nhaTint = AppColors.brandIconTint
        // SrcIn keeps the logo's shape and alpha and replaces its colours with the brand tint.
        val colorFilter = ColorFilter.tint(nhaTint, BlendMode.SrcIn)
        Image(nhaPainter, "", null, null, null, 0.0f, colorFilter, composer, 56, 60)
        composer.endNode()
        // These three closes unwind the second tile, the logo row and the outer column.
        composer.endNode()
        composer.endNode()
    }

    private fun renderInsuranceCenter(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null name becomes an empty title.
        val name = firstArg as String?
        val screenTitle = name ?: ""
        val activity = thirdArg as InsuranceCenterActivity
        // Both actions capture the activity and differ only by index; they are rebuilt on every
        // pass that is not skipped.
        val firstAction = InsuranceAction(activity, 5)
        val secondAction = InsuranceAction(activity, 6)
        // A null state, null content or null items all collapse to an empty list for the call
        // below.
        val insuranceState = secondArg as InsuranceUiState?
        val insurances = insuranceState?.content?.items
        com.bumptech.glide.d_2.h(4096, composer, firstAction, secondAction, screenTitle, insurances ?: emptyList<Any?>())
    }

    private fun renderSaveButton(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fullWidth = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.o(fullWidth, padding, padding, padding, 32f)
        // The loading flag must be a non-null Boolean; a null value in the holder makes the cast
        // throw.
        val isSaving = (firstArg as MutableState<*>).value as Boolean
        // True whenever the selection holder contains any String; only null makes it false.
        val isValid = (secondArg as MutableState<*>).value as String? != null
        // The label is fixed as Save, and the click handler is thirdArg, the onSave given to the
        // secondary constructor.
        AppButton(modifier, null, "Save", isSaving, thirdArg as Function0<*>, isValid, 0.0f, null, 0L, composer, 384, 962)
    }

    private fun renderSortSheet(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // One item is drawn per SortOrder entry, in declaration order; the when must cover every
        // entry, so adding a SortOrder value needs a label here before the code compiles.
        SortOrder.entries.forEach { sortOrder ->
            val label = when (sortOrder) {
                SortOrder.CREATED_AT_ASC -> "Created at low to high"
                SortOrder.CREATED_AT_DSC -> "Created at high to low"
                SortOrder.UPDATED_AT_ASC -> "Updated at low to high"
                SortOrder.UPDATED_AT_DSC -> "Updated at high to low"
                SortOrder.DOC_DATE_ASC -> "Document date low to high"
                SortOrder.DOC_DATE_DSC -> "Document date high to low"
            }
            // Compares each entry against the selected order in firstArg; a null selection marks
            // no item as selected.
            val isSelected = firstArg as SortOrder? == sortOrder
            // Each item's action is remembered per loop position and rebuilt when the select
            // callback, this sort order or the dismiss callback changes; the checks are joined
            // with the non-short-circuit or, so all three changed calls run and record their
            // values on every pass.
            composer.startReplaceableGroup(-632024401)
            val onSelect = secondArg as Function1<*, *>
            val selectChanged = composer.changed(onSelect) or composer.changed(sortOrder)
            val onDismiss = thirdArg as Function0<*>
            val anyChanged = selectChanged or composer.changed(onDismiss)
            var selectAction = composer.rememberedValue()
            if (anyChanged || selectAction == Composer.Empty) {
                selectAction = SortSelectAction(onSelect, sortOrder, onDismiss, 21)
                composer.updateRememberedValue(selectAction)
            }
            val onClick = selectAction as Function0<*>
            composer.endReplaceableGroup()
            SortOptionItem(label, isSelected, onClick, composer, 0)
        }
    }

    // Week label centred in a circle whose background and text colours come from captured colour values.
    private fun renderWeekDetail(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The colour is read from a plain LongRef, not a State, so a later change to element is
        // picked up only when something else recomposes this renderer.
        val background = (firstArg as Ref.LongRef).element
        val circleSize = 42f
        // 42 is the corner radius of the background shape and is also passed to the outer
        // modifier.
        val modifier = androidx.compose.foundation.layout.d_2.q(
            androidx.compose.foundation.a_2.b(Modifier, background, RoundedCornerShape(circleSize.dp)), circleSize
        )
        // Centre alignment places the label in the middle of the box.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxContent = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            composer.updateRememberedValue(boxHash)
            composer.apply(boxHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(boxContent, ComposeUiNode.SetModifier)
        val displayText = (secondArg as WeekDetail).displayText
        val labelStyle = AppTypography.weekLabel
        // Uses the Material (not Material3) Text; the text colour is read from the element of
        // thirdArg's LongRef.
        MaterialText(
            displayText, null, (thirdArg as Ref.LongRef).element, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, labelStyle, composer, 0, 0, 65530
        )
        composer.endNode()
    }

    private fun renderRecordsSheet(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The casts follow the order set by the first secondary constructor: state, view model,
        // then context.
        val state = firstArg as MutableState<*>
        val viewModel = secondArg as RecordsViewModel
        val context = thirdArg as Context
        // The click handler is a new SheetAction on each pass that is not skipped, unlike
        // renderSheetTextButton, which remembers its action; the button body comes from
        // RecordsComposables.
        TextButton(
            SheetAction(viewModel, context, state, 1), null, false, null, null, null, null, null, null,
            RecordsComposables.textButtonContent, composer, 805306368, 510
        )
    }

    private fun renderSheetTextButton(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The click action is remembered and rebuilt when the state holder, the callback or the
        // sheet controller changes; the non-short-circuit or makes every changed call run on each
        // pass.
        composer.startReplaceableGroup(-1677281988)
        val state = firstArg as MutableState<*>
        val stateChanged = composer.changed(state)
        val callback = secondArg as Function1<*, *>
        val callbackChanged = stateChanged or composer.changed(callback)
        val sheetController = thirdArg as SheetController
        val anyChanged = callbackChanged or composer.changed(sheetController)
        var clickAction = composer.rememberedValue()
        if (anyChanged || clickAction == Composer.Empty) {
            clickAction = SheetAction(state, callback, sheetController, 4)
            composer.updateRememberedValue(clickAction)
        }
        val onClick = clickAction as Function0<*>
        composer.endReplaceableGroup()
        // Same TextButton setup as renderRecordsSheet, but with SheetComposables' content.
        TextButton(
            onClick, null, false, null, null, null, null, null, null, SheetComposables.textButtonContent, composer,
            805306368, 510
        )
    }

    private fun renderOkDialog(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The button uses the TEXT style with the fixed label OK.
        val buttonType = ButtonType.TEXT
        // The OK action is remembered and rebuilt when the callback, the controller or onDone
        // changes; firstArg, secondArg and thirdArg are cast in that order.
        composer.startReplaceGroup(2063452206)
        val callback = firstArg as Function1<*, *>
        val callbackChanged = composer.changed(callback)
        val sheetController = secondArg as SheetController
        val controllerChanged = callbackChanged or composer.changed(sheetController)
        val onDone = thirdArg as Function0<*>
        val anyChanged = controllerChanged or composer.changed(onDone)
        var okAction = composer.rememberedValue()
        if (anyChanged || okAction == Composer.Empty) {
            okAction = SheetAction(callback, sheetController, onDone, 5)
            composer.updateRememberedValue(okAction)
        }
        val onOk = okAction as Function0<*>
        composer.endReplaceGroup()
        AppButton(null, buttonType, "OK", false, onOk, false, 0.0f, null, 0L, composer, 432, 1001)
    }

    private fun renderBottomSheet(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The update action is built only when the slot is empty on first composition and is not
        // keyed on any input, so every later pass reuses it with the state holder it captured
        // first.
        composer.startReplaceableGroup(272691728)
        var updateAction = composer.rememberedValue()
        val state = firstArg as MutableState<*>
        if (updateAction == Composer.Empty) {
            updateAction = StateUpdateAction(26, state)
            composer.updateRememberedValue(updateAction)
        }
        val onChange = updateAction as Function1<*, *>
        composer.endReplaceableGroup()
        // The expanded flag comes from the same holder and must be a non-null Boolean; reading it
        // here recomposes the sheet when it changes.
        val isExpanded = state.value as Boolean
        val onDismiss = thirdArg as Function0<*>
        // secondArg must be OptionsData and thirdArg the dismiss callback.
        OptionsSheetContent(secondArg as OptionsData, onDismiss, onChange, isExpanded, composer, 392)
    }
}
