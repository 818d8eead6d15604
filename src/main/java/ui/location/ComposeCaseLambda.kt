/*
 * Implements a two-argument function object whose behaviour is chosen by caseIndex. Case 5 records
 * an analytics event and launches a background job on a view model's scope. Case 7 emits a centred
 * row of UI straight through the composer. The four untyped fields carry each case's inputs and
 * are cast to the types that case expects, so their order must match the case. Any other index
 * does nothing and returns Unit. In case 7, every node start and replace group start must be
 * paired with its end in the same order, or the composer's slot table is corrupted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.location

import androidx.activity.ComponentActivity
import android.content.Context
import app.analytics.AppUtils
import app.obvolio.FetchAndApplyJob
import app.obvolio.HomeViewModel
import app.cart.ui.SearchBarAction
import app.health.support.ComposeUtils2
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import app.resources11.DrawableRes
import app.resources11.StringResources
import typography.AppTypography as TextStyles
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.Arrangement
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.ColorPalette
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import eka.care.uhi.data.remote.model.response.ReferralResponse
import org.json.JSONObject
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable

/**
 * Several composable bodies and callbacks sharing one class; [caseIndex] selects which one runs.
 */
class ComposeCaseLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int
) : (Any?, Any?) -> Any {
    /**
     * Maps effect to thirdArg and job to fourthArg, so the coroutine scope ends up in the fourth
     * slot even though it is the third parameter here.
     */
    constructor(activity: ComponentActivity, runtime: Any?, job: CoroutineScope, effect: Any?, switchIndex: Int) : this(
        activity,
        runtime,
        effect,
        job,
        switchIndex
    )

    /**
     * The two arguments change meaning per case: an index and a checked flag for case 5, and the
     * composer and its changed flags for case 7. A wrong type in either one fails the cast with
     * ClassCastException.
     */
    override fun invoke(receiver: Any?, switchArg: Any?): Any {
        // Composer.Empty marks a remembered slot that has not been written yet; the remember
        // checks below compare against it by identity.
        val composerEmpty = Composer.Empty
        val modifierCompanion = Modifier
        when (caseIndex) {
            5 -> {
                val index = (receiver as Number).toInt()
                val checked = switchArg as Boolean
                val properties = JSONObject()
                // The event's "type" property is the entity title; toString turns a null title
                // into the text "null".
                properties.put("type", (firstArg as ExploreEkaEntityUi).title.toString())
                AppUtils.trackEvent(secondArg as Context, "select_favs_choice_clicks", properties)
                val viewModel = thirdArg as HomeViewModel
                val scope = viewModel.viewModelScope
                val id = fourthArg as String
                // The job runs on the view model's scope, so it is cancelled when that view model
                // is cleared, and invoke returns before the job finishes.
                scope.launch { FetchAndApplyJob(id, viewModel, index, checked).run() }
                return Unit
            }

            7 -> {
                val composer = receiver as Composer
                // When the masked flag bits equal 2 and the composer is skipping, the earlier
                // output is kept and the whole row body is skipped.
                if (((switchArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Children are packed together in the horizontal centre and centred vertically.
                val rowPolicy = RowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifierCompanion)
                val factory = ComposeUiNode.Constructor
                // Checks that the applier can take UI nodes before any node is created.
                if (impl.applier !is Applier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                // On first composition a new node is built; on later passes the existing node is
                // reused, and the setters below update whichever node is current.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is stored in a remembered slot, so it is pushed to the node only on
                // insert or when it differs from the stored value.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val response = firstArg as ReferralResponse?
                val state = fourthArg as MutableState<Any?>
                // Both a null response and a success value other than true fall through to the
                // apply-button branch.
                if (response != null && response.success == true) {
                    // Each branch has its own replace group key, so its remembered slots stay
                    // separate; switching branches drops the other branch's remembered values.
                    impl.startReplaceGroup(557577485)
                    val tick = (@Composable { painterResource(DrawableRes.ic_abha_tick) } as (Composer, Int) -> Painter)(composer, 0)
                    val successColor = ColorPalette.success
                    val iconSize = 16.toFloat()
                    (@Composable { Icon(
                        tick, "success",
                        modifierCompanion.size((iconSize).dp),
                        successColor
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Spacer(modifierCompanion.width((4.toFloat()).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Text(text = stringResource(StringResources.applied), color = successColor, style = TextStyles.labelMedium) } as (Composer, Int) -> Unit)(composer, 0)
                    // The same 8 dp gap sits on both sides of the 1 dp by 22 dp divider.
                    val gap = 8.toFloat()
                    (@Composable { Spacer(modifierCompanion.width((gap).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { VerticalDivider(
                        modifierCompanion.width((1.toFloat()).dp).height((22.toFloat()).dp)
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Spacer(modifierCompanion.width((gap).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                    val cross = (@Composable { painterResource(DrawableRes.ic_abha_cross) } as (Composer, Int) -> Painter)(composer, 0)
                    val crossTint = ColorPalette.iconMuted
                    val crossModifier = modifierCompanion.size((iconSize).dp)
                    // The click action is rebuilt only on first composition or when the composer
                    // reports that onCta changed; otherwise the remembered instance is reused
                    // across recompositions.
                    impl.startReplaceGroup(-1505994192)
                    val onCta = secondArg as (Any?) -> Unit
                    val changed = impl.changed(onCta)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === composerEmpty) {
                        // Built from the callback, the shared state and 2; the apply branch builds
                        // the same type with 3 at the matching point.
                        remembered = SearchBarAction(onCta, state, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    val onCrossClick = remembered as () -> Unit
                    impl.endReplaceGroup()
                    (@Composable { Icon(
                        cross, "cross",
                        crossModifier.clickable(onClick = onCrossClick),
                        crossTint
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    // This call sits in the composition path rather than in a click handler.
                    // A remembered marker limits it so `onCta` receives "success_verifies" once
                    // each time the success branch enters the composition.
                    val sent = impl.rememberedValue()
                    if (sent === composerEmpty) {
                        // The marker is written before onCta runs, so a recomposition that the
                        // callback itself starts already finds the slot filled.
                        impl.updateRememberedValue(true)
                        onCta.invoke(CTA("success_verifies"))
                    }
                    // Closes the success group opened before the tick icon, after its last
                    // remembered slot.
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(559111365)
                    // The label is looked up during composition, so it follows the current
                    // resources.
                    val label = (@Composable { stringResource(StringResources.apply) } as (Composer, Int) -> String)(composer, 0)
                    val shape = RoundedCornerShape((8.toFloat()).dp)
                    val buttonColor = ColorPalette.applyButtonColor
                    val textColor = ColorPalette.applyTextColor
                    impl.startReplaceGroup(-1505982617)
                    // The apply branch takes its callback from thirdArg, while the success branch
                    // uses secondArg; both share the state held in fourthArg.
                    val onCta = thirdArg as (Any?) -> Unit
                    val changed = impl.changed(onCta)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === composerEmpty) {
                        remembered = SearchBarAction(onCta, state, 3)
                        impl.updateRememberedValue(remembered)
                    }
                    val onApplyClick = remembered as () -> Unit
                    impl.endReplaceGroup()
                    // The two colours are passed as their packed values converted to Long, and the
                    // composer and the three trailing integers are passed through as given.
                    ComposeUtils2.primaryButton(
                        null, label, onApplyClick, false, null, null, shape, buttonColor.value.toLong(), 0L, textColor.value.toLong(), null,
                        composer, 0, 0, 1337
                    )
                    impl.endReplaceGroup()
                }
                (@Composable { Spacer(modifierCompanion.width((16.toFloat()).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the node opened by startReusableNode; the 16 dp spacer just before it is
                // the last child in both branches.
                impl.endNode()
                return Unit
            }

            else -> return Unit
        }
    }
}
