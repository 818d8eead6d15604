// Parts that R8 merged into ComposeCaseLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0, 1, 2, 3, 4, 6, 8, 9, 10, else: no constructor call in the tree builds them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.location

import androidx.activity.ComponentActivity
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.analytics.AppUtils
import app.banner.BannerModel2
import app.obvolio.ObvoLioViewModel
import app.obvolio.FetchAndApplyJob
import app.obvolio.HomeViewModel
import app.cart.ui.ClickLambda
import app.cart.ui.SearchBarAction
import app.cart.ui.SearchScreenContent
import app.core.helpers.CallHelpers
import app.health.support.ComposeUtils2
import app.lambdas.ComposeIcon
import app.lambdas.DateFieldState
import app.lambdas.ProgressIndicator
import app.lambdas.Toggle
import app.lambdas.VerticalLine
import app.resources11.DrawableRes
import app.resources11.StringResources
import app.shared.SharedUtils
import typography.AppTypography as TextStyles
import app.ui.actions.InsuranceComposeLambda
import app.ui.compose2.ComposeScreenUtils
import app.ui.location.BalanceUiState
import app.ui.screens.ComposeScreenContent
import app.ui.screens.MultiLambda
import app.ui.screens.ScreenContent
import abha.journey.ClickForwarder
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import dates.DatePickers
import graphics.AppHelpers
import com.cysalix.eka.R.drawable as IconRes
import images.TextComposables
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.Alignment
import androidx.navigation.NavController
import palette.DesignColors
import androidx.util.logging.ProfileUi
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import screens.EkaScreens
import shapes.Dimens
import androidx.compose.material.BottomSheetScaffoldState
import sheets.PlainText
import sheets.SheetScaffold
import androidx.compose.material3.SheetState
import app.theme.ColorPalette
import com.cysalix.bpm.model.Suggestion
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import eka.care.uhi.data.remote.model.response.ReferralResponse
import eka.care.uhi.presentation.ui.activity.AbhaCareContextActivity
import org.json.JSONObject
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable

/**
 * A two-argument function object that draws one of several Compose screens, chosen by caseIndex;
 * each case treats receiver as the Composer and switchArg as the changed mask, casts the four
 * stored arguments to the types it needs and returns Unit. A wrong type in any slot throws
 * ClassCastException, and caseIndex 5, 7 or any other value not listed reaches the else branch.
 */
class ComposeCaseLambdaUncalled(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int
) : (Any?, Any?) -> Any {
    /**
     * Stores job in fourthArg and effect in thirdArg, the reverse of its parameter order, so cases
     * 0, 1 and else, which read a CoroutineScope from fourthArg, get the job.
     */
    constructor(activity: ComponentActivity, runtime: Any?, job: CoroutineScope, effect: Any?, switchIndex: Int) : this(
        activity,
        runtime,
        effect,
        job,
        switchIndex
    )

    /**
     * composerEmpty is the sentinel rememberedValue returns for a slot not yet written, which
     * cases 9 and 10 compare against; modifierCompanion is the empty Modifier the layout cases
     * build on.
     */
    override fun invoke(receiver: Any?, switchArg: Any?): Any {
        val composerEmpty = Composer.Empty
        val modifierCompanion = Modifier
        when (caseIndex) {
            0 -> {
                val composer = receiver as Composer
                // Skip check repeated in every case: the mask ANDed with 0xb (binary 1011) equals
                // 2 only when bit 1 is set and bits 0 and 3 are clear, and only then, with a
                // skipping composer, is the whole group skipped. For example, switchArg 6 gives 2
                // and may skip, while 3 gives 3 and 10 gives 10, so those always compose.
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Evaluates to 305f; the sheet shape below takes 8 for its first two corner
                // arguments and 0 for the next two.
                val sheetShadowElevation = 300.toFloat() + 5
                val cornerRadius = 8.toFloat()
                val sheetShape = Dimens.cornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                val chooserActivity = secondArg as LocationChooserActivity
                val steps = thirdArg as List<*>
                val job = fourthArg as CoroutineScope
                val bottomSheetState = firstArg as BottomSheetScaffoldState
                // Each slot lambda is remembered by composableLambda under a fixed integer key
                // with tracking on; the key ties the lambda to its slot across recompositions, so
                // changing one makes the composer treat it as new. The top bar gets the activity,
                // steps, scope and sheet state; the content gets only the activity.
                val topBar = composableLambda(composer, -459646533, true, InsuranceComposeLambda(chooserActivity, steps, job, bottomSheetState, 1))
                val content = composableLambda(composer, 875435952, true, ComposeScreenContent(chooserActivity, 4))
                val snackbarHost = composableLambda(composer, 1953927588, true, ScreenContent(chooserActivity, job, bottomSheetState, 3))
                // The sheet state is the same object the slot lambdas captured, so they act on the
                // sheet this scaffold shows; the trailing integers are passed as they stand.
                SheetScaffold.scaffold(
                    topBar, null, bottomSheetState, null, null, content, 1, true, sheetShape, 0.0f, 0L, 0L,
                    sheetShadowElevation, 0L, 0L, snackbarHost, composer, 12779526, 196992, 28186
                )
                return Unit
            }
            1 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Case 1 forwards to the activity's renderContent, with the column scope from
                // secondArg, the sheet state from thirdArg and the coroutine scope from fourthArg.
                val sheetState = thirdArg as SheetState
                (firstArg as BpmResultActivity).renderContent(
                    secondArg as ColumnScope,
                    fourthArg as CoroutineScope,
                    sheetState,
                    composer,
                    4672
                )
                return Unit
            }
            2 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Case 2 builds a Row by hand: a full-width node padded 12 dp sideways and 4 dp
                // vertically, holding a weighted title and a toggle.
                val rowModifier = modifierCompanion.padding(horizontal = (12.toFloat()).dp, vertical = (4.toFloat()).dp).fillMaxWidth(1.0f)
                val verticalAlignment = Alignment.CenterVertically
                val measurePolicy = RowMeasurePolicy(Arrangement.Start, verticalAlignment)
                // Node emission follows a fixed order that the later layout cases repeat: read key
                // hash and composition locals, materialize the modifier, confirm the applier,
                // start a reusable node, create it when inserting or reuse the existing one, then
                // set measure policy, locals, key hash and modifier before any child, and close
                // with endNode.
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                // invalidApplier raises an error, so composition stops here if the composer's
                // applier is not a Compose Applier.
                if (impl.applier !is Applier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                // inserting is true on the first composition of this slot, when a new node is
                // created; on recomposition the node already in the tree is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only for a new node or when the remembered hash differs,
                // so an unchanged row skips the write; the remembered slot then holds the current
                // hash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The check passes for the constant 1.0f; the weight element then takes 1.0f with
                // fill true, so the title gets the width the row has left after its unweighted
                // children.
                require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                // A null suggestion title shows as an empty string.
                val suggestion = firstArg as Suggestion
                (@Composable { Text(text = suggestion.title ?: "", modifier = weightElement, color = ColorPalette.textPrimary, style = TextStyles.bodyMedium) } as (Composer, Int) -> Unit)(composer, 0)
                val expandedState = secondArg as MutableState<Any?>
                // Reading the MutableState during composition subscribes this scope, so a later
                // write to expandedState recomposes the row; the cast throws if the value is not a
                // Boolean.
                val expanded = expandedState.value as Boolean
                val activity = thirdArg as BpmResultActivity
                val context = fourthArg as Context
                // expandedState is shared by the MultiLambda and the remembered content lambda, so
                // both work on one flag.
                Toggle.toggle(
                    expanded,
                    MultiLambda(activity, expandedState, suggestion, context, 3),
                    null,
                    composableLambda(composer, -285658085, true, SearchScreenContent(2, expandedState)),
                    false,
                    null,
                    null,
                    composer,
                    3072,
                    116
                )
                // Closes the node begun by startReusableNode above; each start needs exactly one
                // endNode, or the slot table goes out of step.
                impl.endNode()
                return Unit
            }
            3 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val activity = firstArg as CoinsActivity
                // Case 3 reads the balance from the view model's dialog state; a null
                // balanceResponse or balance gives 0, so the event below then records the string
                // "0". The cast throws if the state value is not a BalanceUiState.
                val balanceDetails = (activity.getViewModel().dialogStateUi.value as BalanceUiState).balanceResponse
                val currentBalance = balanceDetails?.balance ?: 0
                // The coin_center event is sent from inside composition, so it goes out on each
                // pass through this case that is not skipped, not only on first display.
                AppUtils.trackEvent(
                    activity,
                    "coin_center",
                    JSONObject().put("balance", currentBalance.toString()),
                )
                val viewModel = activity.getViewModel()
                val onViewHistory = fourthArg as () -> Unit
                val navController = secondArg as NavController
                val onGiftVoucher = thirdArg as () -> Unit
                // The MultiLambda bundles the activity and nav controller with the gift-voucher
                // callback from thirdArg and the history callback from fourthArg.
                EkaScreens.zallaTro(
                    viewModel,
                    currentBalance,
                    MultiLambda(activity, navController, onGiftVoucher, onViewHistory, 5),
                    composer,
                    8
                )
                return Unit
            }
            4 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Case 4 emits a Column holding a message, a row with the trial link and buy
                // button, and a loading bar; the column node opened here stays open until the last
                // endNode of the case.
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifierCompanion)
                val factory = ComposeUiNode.Constructor
                // hasApplier is computed once and reused for the inner row, since both nodes share
                // this composer.
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                val padding = 16.toFloat()
                val textComposableModifier = modifierCompanion.padding((padding).dp)
                val obvoLioViewModel = firstArg as ObvoLioViewModel
                // The message depends on the state: hasTakenTrial true or hasPurchased true gives
                // the exhausted-trial text, while a null state or both flags false gives the
                // purchase prompt. For example, hasTakenTrial false with hasPurchased true still
                // shows the exhausted text.
                val state1 = obvoLioViewModel.state
                (@Composable { Text(text = if (state1?.hasTakenTrial == true) {
                        "You have exhausted your free trial, please purchase pass to continue the chat"
                    } else if (obvoLioViewModel.state?.hasPurchased == true) {
                        "You have exhausted your free trial, please purchase pass to continue the chat"
                    } else {
                        "To continue with the chat experience, please purchase nova pass."
                    }, modifier = textComposableModifier, style = TextStyles.bodySmall) } as (Composer, Int) -> Unit)(composer, 0)

                // The inner row reuses the 16 dp padding with start arrangement and vertical
                // centring, and is created through the same node sequence as the column.
                val widthModifierTyped = modifierCompanion.padding((padding).dp)
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowModifier = composer.materialize(widthModifierTyped)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    impl.updateRememberedValue(rowKeyHash); impl.apply(rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                val rowScope = RowScopeInstance
                // The replace group keyed 1178863891 holds the conditional content, so switching
                // between the link and the analytics branch replaces only that group; it must be
                // closed by endReplaceGroup before the button.
                impl.startReplaceGroup(1178863891)
                val state2 = obvoLioViewModel.state
                // showTrial is true only when neither hasTakenTrial nor hasPurchased is true, so a
                // null state shows the link.
                val showTrial = !(state2?.hasTakenTrial == true || obvoLioViewModel.state?.hasPurchased == true)
                val context = thirdArg as Context
                val loadingState = fourthArg as MutableState<Any?>
                if (showTrial) {
                    (@Composable { Text(text = "Start free trial", modifier = with(rowScope) {
                            // The link takes weight 1 with fill in the row scope, and its click
                            // lambda gets the view model, context and the loading state from
                            // fourthArg.
                            modifierCompanion.clickable(onClick = TrialClickLambda(obvoLioViewModel, context, loadingState, 10)).weight(1.0f, true)
                            }, color = ColorPalette.primary, style = TextStyles.labelBold) } as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // When the link is hidden, an end_of_trial event with the session id is sent
                    // on every non-skipped composition of this case.
                    val callHelpers = CallHelpers.jsonOf("type", "end_of_trial")
                    callHelpers.put("session_id", obvoLioViewModel.sessionId)
                    AppUtils.trackEvent(context, "eka_bot", callHelpers)
                }
                impl.endReplaceGroup()

                // The button also takes weight 1, so with the link shown the two split the row
                // width equally; without it the button takes the whole row. Its click is
                // secondArg.
                ComposeUtils2.primaryButton(
                    with(rowScope) { modifierCompanion.weight(1.0f, true) },
                    "Buy Nova Pass",
                    secondArg as () -> Unit,
                    false, null, null, null, 0L, 0L, 0L, null, composer, 48, 0, 2040
                )
                // Closes the inner row; the loading bar that follows is a child of the column.
                impl.endNode()

                // A second replace group wraps the optional loading bar, so its presence can
                // change between passes without disturbing the slots around it.
                impl.startReplaceGroup(-2090487771)
                // loadingState is the same MutableState given to the trial click lambda, and
                // reading it here means any write to it recomposes this check; the cast throws if
                // the value is not a Boolean.
                val loading = loadingState.value as Boolean
                if (loading) {
                    val backgroundModifierTyped = modifierCompanion.fillMaxWidth(1.0f)
                    ProgressIndicator.linear(
                        backgroundModifierTyped,
                        ColorPalette.progressIndicator,
                        ColorPalette.progressTrack,
                        0,
                        composer,
                        6,
                        8
                    )
                }
                impl.endReplaceGroup()
                // Closes the column opened at the start of case 4.
                impl.endNode()
                return Unit
            }
            6 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Case 6 builds one CareContextLambda from the activity, the back callback and the
                // state, and passes it with the care-context response from firstArg to the screen.
                val onBack = thirdArg as () -> Unit
                val state = fourthArg as MutableState<Any?>
                val activity = secondArg as AbhaCareContextActivity
                val onItemClick = CareContextLambda(activity, onBack, state, 11)
                ComposeUtils2.careContextScreen(firstArg as GetHIPCareContextResp, onItemClick, composer, 8)
                return Unit
            }
            8 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Case 8 draws a Box sized 156 by 140 dp on the modifier from firstArg, with the
                // subtitle at top start, the CTA button at bottom start and a 69 dp image at
                // bottom end.
                val boxWidth = 156.toFloat()
                val boxHeight = 140.toFloat()
                val boxModifier = (firstArg as Modifier).size((boxWidth).dp, (boxHeight).dp)
                // The box policy uses TopStart with propagateMinConstraints false, so children
                // with no align modifier, such as the subtitle, sit at the top start.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val factory = ComposeUiNode.Constructor
                if (impl.applier !is Applier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val boxScope = BoxScopeInstance
                val padding = 12.toFloat()
                val textModifier = modifierCompanion.padding((padding).dp)
                val bannerModel = secondArg as BannerModel2
                val subtitle = bannerModel.subtitle
                (@Composable { Text(text = subtitle, modifier = textModifier, color = ColorPalette.textPrimary, style = TextStyles.titleSmall) } as (Composer, Int) -> Unit)(composer, 0)
                // align exists only in BoxScope, hence the with(boxScope) blocks for the button
                // and the image.
                val ctaModifier = with(boxScope) {
                    modifierCompanion.padding((padding).dp).align(Alignment.BottomStart)
                }
                // The button's label comes from bannerModel.cta, while the click lambda is handed
                // the CTA from fourthArg together with onCtaClick.
                val title: String = bannerModel.cta.title
                val onCtaClick = thirdArg as (Any?) -> Unit
                val cta = fourthArg as CTA
                ComposeUtils2.primaryButton(
                    ctaModifier, title, ClickLambda(onCtaClick, cta, 3), false, null, null, null, 0L, 0L, 0L, null,
                    composer, 0, 0, 2040
                )
                val imageModifier = with(boxScope) { modifierCompanion.align(Alignment.BottomEnd) }.size((69.toFloat()).dp)
                TextComposables.image(
                    bannerModel.icon, "", imageModifier, null, null, null, null, 0.0f, null, 0, composer, 48, 1016
                )
                // Closes the Box; all three children were emitted inside it.
                impl.endNode()
                return Unit
            }
            9 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Case 9 emits a Column with two form rows; each row is a centred Box with an icon
                // and a star mark, a 12 dp spacer, then the input, a chip row in the first and a
                // date field in the second. Five nodes are started and five endNode calls close
                // them, innermost first.
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifierCompanion)
                val factory = ComposeUiNode.Constructor
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)

                val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                val horizontalPadding = 16.toFloat()
                val verticalPadding = 8.toFloat()
                // Both rows are full width with 16 dp horizontal and 8 dp vertical padding;
                // horizontalPadding also sets the icon size and verticalPadding the chip spacing.
                val firstRowModifier = fullWidth.padding(horizontal = (horizontalPadding).dp, vertical = (verticalPadding).dp)
                val startArrangement = Arrangement.Start
                val centerVertically = Alignment.CenterVertically
                val firstRowPolicy = RowMeasurePolicy(startArrangement, centerVertically)
                val firstRowKeyHash = impl.compoundKeyHash
                val firstRowLocals = impl.currentCompositionLocalMap
                val firstRowMaterialized = composer.materialize(firstRowModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(firstRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(firstRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != firstRowKeyHash) {
                    impl.updateRememberedValue(firstRowKeyHash); impl.apply(firstRowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(firstRowMaterialized, setModifier)

                val boxAlignment = Alignment.Center
                // The icon box centres its children; the star mark drawn after the icon carries 16
                // dp start and 22 dp bottom padding.
                val firstBoxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val firstBoxKeyHash = impl.compoundKeyHash
                val firstBoxLocals = impl.currentCompositionLocalMap
                val firstBoxMaterialized = composer.materialize(modifierCompanion)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(firstBoxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(firstBoxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != firstBoxKeyHash) {
                    impl.updateRememberedValue(firstBoxKeyHash); impl.apply(firstBoxKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(firstBoxMaterialized, setModifier)
                val fileIcon = IconRes.ic_file_regular
                val iconTint = DesignColors.iconTint
                SharedUtils.icon(
                    fileIcon, "File", modifierCompanion.size((horizontalPadding).dp),
                    iconTint, 0.0f, composer, 432, 16
                )
                val markColor = DesignColors.danger
                val markBottomPadding = 22.toFloat()
                PlainText.text(
                    "*",
                    modifierCompanion.padding(start = (horizontalPadding).dp, bottom = (markBottomPadding).dp),
                    markColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54,
                    0, 131064
                )
                // Closes the first icon box, leaving the first row open for the spacer and chip
                // row.
                impl.endNode()
                val spacerWidth = 12.toFloat()
                (@Composable { Spacer(modifierCompanion.width((spacerWidth).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                val chipSpacing = Arrangement.spacedBy((verticalPadding).dp)
                impl.startReplaceGroup(-1815183505)
                // rememberedValue yields composerEmpty on the first composition, when a
                // StateSetterLambda for the chip state in firstArg is created and stored; later
                // passes reuse it. It is not keyed on firstArg, so if a different MutableState
                // arrives later, the stored setter keeps the first one.
                var chipRemembered = impl.rememberedValue()
                if (chipRemembered === composerEmpty) {
                    val chipState = firstArg as MutableState<Any?>
                    chipRemembered = StateSetterLambda(18, chipState)
                    impl.updateRememberedValue(chipRemembered)
                }
                val onChipClick = chipRemembered as (Any?) -> Unit
                impl.endReplaceGroup()
                // chipRow receives only the 8 dp spacing and the remembered click; its other
                // arguments are null or false.
                EkaScreens.chipRow(
                    null, null, null, false, chipSpacing, null, null, false, onChipClick, composer, 100687872, 239
                )
                // Closes the first row; the second row is built as a sibling inside the column.
                impl.endNode()

                val secondRowModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = (horizontalPadding).dp, vertical = (verticalPadding).dp)
                val secondRowPolicy = RowMeasurePolicy(startArrangement, centerVertically)
                val secondRowKeyHash = impl.compoundKeyHash
                val secondRowLocals = impl.currentCompositionLocalMap
                val secondRowMaterialized = composer.materialize(secondRowModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(secondRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(secondRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != secondRowKeyHash) {
                    impl.updateRememberedValue(secondRowKeyHash); impl.apply(secondRowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(secondRowMaterialized, setModifier)

                val secondBoxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val secondBoxKeyHash = impl.compoundKeyHash
                val secondBoxLocals = impl.currentCompositionLocalMap
                val secondBoxMaterialized = composer.materialize(modifierCompanion)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(secondBoxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(secondBoxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != secondBoxKeyHash) {
                    impl.updateRememberedValue(secondBoxKeyHash); impl.apply(secondBoxKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(secondBoxMaterialized, setModifier)
                // The second icon uses the calendar drawable, with the same 16 dp size and tint,
                // followed by the same star mark as the first.
                SharedUtils.icon(
                    IconRes.ic_calendar_regular, "File",
                    modifierCompanion.size((horizontalPadding).dp),
                    iconTint, 0.0f, composer, 432, 16
                )
                PlainText.text(
                    "*",
                    modifierCompanion.padding(start = (horizontalPadding).dp, bottom = (markBottomPadding).dp),
                    markColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54,
                    0, 131064
                )
                impl.endNode()
                (@Composable { Spacer(modifierCompanion.width((spacerWidth).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                impl.startReplaceGroup(-1815131356)
                var dateRemembered = impl.rememberedValue()
                // Same remember-once pattern as the chip setter, here binding the date state from
                // fourthArg.
                if (dateRemembered === composerEmpty) {
                    val dateState = fourthArg as MutableState<Any?>
                    dateRemembered = StateSetterLambda(19, dateState)
                    impl.updateRememberedValue(dateRemembered)
                }
                val onDateSelected = dateRemembered as (Any?) -> Unit
                impl.endReplaceGroup()
                // The date field receives secondArg, the pattern "EEE, dd MMM, yyyy", the
                // remembered setter and thirdArg as its DateFieldState.
                DatePickers.dateField(
                    null, secondArg as String, "", null, "EEE, dd MMM, yyyy", onDateSelected, null, false,
                    thirdArg as DateFieldState, composer, 221568, 201
                )
                // These two calls close the second row and then the column.
                impl.endNode()
                impl.endNode()
                return Unit
            }
            10 -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Case 10 turns a null label into an empty string.
                val label = firstArg as String?
                val text = label ?: ""
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(1278797206)
                val firstAction = secondArg as () -> Unit
                // changed compares firstAction with the value stored last time, so a new callback
                // instance makes a fresh ClickForwarder while an unchanged one reuses the
                // remembered forwarder. Each lookup sits in its own replace group, so the two do
                // not share slots.
                val firstChanged = impl.changed(firstAction)
                var firstRemembered = impl.rememberedValue()
                if (firstChanged || firstRemembered === composerEmpty) {
                    firstRemembered = ClickForwarder(27, firstAction)
                    impl.updateRememberedValue(firstRemembered)
                }
                val onFirstClick = firstRemembered as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(1278794548)
                val secondAction = thirdArg as () -> Unit
                val secondChanged = impl.changed(secondAction)
                var secondRemembered = impl.rememberedValue()
                if (secondChanged || secondRemembered === composerEmpty) {
                    secondRemembered = ClickForwarder(28, secondAction)
                    impl.updateRememberedValue(secondRemembered)
                }
                val onSecondClick = secondRemembered as () -> Unit
                impl.endReplaceGroup()
                // ProfileUi.content receives the two forwarders, the text and the ArrayList from
                // fourthArg; the 512 is passed as it stands.
                ProfileUi.content(512, impl, onFirstClick, onSecondClick, text, fourthArg as ArrayList<*>)
                return Unit
            }
            else -> {
                val composer = receiver as Composer
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The fallback branch draws the pass details through EkaPassActivity, with the
                // sheet state from secondArg, the JSON from thirdArg and the scope from fourthArg.
                val details = thirdArg as JSONObject
                (firstArg as EkaPassActivity).renderPassDetails(
                    secondArg as SheetState,
                    fourthArg as CoroutineScope,
                    details,
                    composer,
                    4680
                )
                return Unit
            }
        }
    }
}
