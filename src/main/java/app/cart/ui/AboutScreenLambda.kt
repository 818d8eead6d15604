/*
 * Supplies three composable bodies as one function-object class, and the kind field picks which
 * one runs: kind 0 builds the about section, kind 1 calls UiUtils.SkeletonPlaceholder, and any
 * other kind shows a fixed coupon label. Each body takes a Composer and a Number, and does no work
 * when the number passes the mask test while the composer is skipping. The about body emits four
 * layout nodes by hand: an outer node holding the body text and a spacer, and a RowLayout-measured
 * node holding two column nodes of two feature items each. Every node repeats the same steps in
 * the same order: capture the hash, the locals and the modifier, start the node, create or reuse
 * it, then set its properties. Nodes must be closed in reverse order of opening.
 */
package app.cart.ui

import app.ads.CommonUtils
import app.common.AppUtils
import app.ui.compose2.ComposeScreenUtils
import helpers.ComposeGroups
import app.lambdas.Button2
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnLayout
import layout.Divider
import layout.RowLayout
import layout.WeightScope
import node.ComposeNodeHolder
import app.theme.ColorPalette
import app.resources7.DrawableIds
import com.cysalix.eka.R
import androidx.compose.runtime.Applier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.cognito.serializers.UiUtils
import text.PendingConsentsFragment
import app.typography.TextStyles
import app.ui.widget.AlignmentRefs
import app.ui.widget.ComposedModifierHelper
import androidx.compose.ui.Modifier

/**
 * Implementing the (Any?, Any?) -> Unit function type lets callers invoke any instance with a
 * composer and a number. A null or wrongly typed argument makes the casts below throw before
 * anything is emitted.
 */
class AboutScreenLambda(@JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                p1 as Composer
                // Only the low bits of p2 are tested. With p2 = 2, 2 and 11 gives 2, so the group
                // may be skipped. With p2 = 3 the result is 3, so the body composes. The
                // ComposerImpl cast inside the test runs only when the mask matches, because &&
                // short-circuits.
                p2 as Number
                // Nothing changed since the last composition: skip this group
                if (p2.toInt() and 11 == 2 && (p1 as ComposerImpl).skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The outer node's modifier is built in two steps, and the second step takes
                    // the first as input along with 16f. Nothing here is remembered, so it is
                    // rebuilt on every pass that is not skipped.
                    val fillMaxWidthModifier = androidx.compose.foundation.layout.d_2.e(Modifier.Companion, 1f)
                    val labelModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidthModifier, 16f)
                    // The measure policy is obtained before the node is started, so it is ready to
                    // be set right after creation or reuse.
                    val rowLayout = RowLayout.measurePolicy(
                        Arrangement.top,
                        AlignmentRefs.start,
                        p1,
                        0
                    )
                    // Needed for compoundKeyHash, currentCompositionLocalMap and the node calls
                    // below. A Composer that is not a ComposerImpl throws here.
                    p1 as ComposerImpl
                    // The hash, the locals and the materialized modifier are captured before
                    // startReusableNode, so they describe the position where the node is emitted,
                    // not the inside of the new node.
                    val currentCompositeKeyHash = p1.compoundKeyHash
                    val localContext = p1.currentCompositionLocalMap
                    val beyondBoundsModifier = ComposedModifierHelper.materialize(p1, labelModifier)
                    // The same constructor is used for all four nodes in this body.
                    val constructor = ComposeNodeHolder.constructor
                    // The applier is checked before any node is started. A mismatch is handed to
                    // ComposeUtils.invalidApplier.
                    if (p1.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier();
                    }
                    p1.startReusableNode()
                    // Create the layout node on first composition, reuse it afterwards
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    // Properties are applied in a fixed order: measure policy, locals, key hash,
                    // then modifier. The three later nodes follow this same order.
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setMeasurePolicy,
                        rowLayout
                    )
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setLocalMap,
                        localContext
                    )
                    // The hash is written on first insertion, and later only when it changes. If
                    // the remembered value is 41 and the current one is 41, nothing is written. If
                    // the current one becomes 57, configure runs again.
                    if (p1.inserting || p1.rememberedValue() != currentCompositeKeyHash) {
                        CommonUtils.configure(
                            currentCompositeKeyHash,
                            p1,
                            currentCompositeKeyHash,
                            ComposeNodeHolder.setCompositeKeyHash
                        )
                    }
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setModifier,
                        beyondBoundsModifier
                    )
                    // The text is resolved through the composer on every pass that is not skipped,
                    // not cached in a field.
                    val aboutText = ComposeScreenUtils.getString2(
                        p1,
                        R.string.hxng_about_body
                    )
                    val bodyStyle = TextStyles.labelSmall14
                    // Only the text, aboutBodyColor and bodyStyle carry values here. The remaining
                    // slots get zeros, nulls or false.
                    PendingConsentsFragment.text(
                        aboutText,
                        null,
                        ColorPalette.aboutBodyColor,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        p1,
                        0,
                        0,
                        65530
                    )
                    // The spacer is sized with 16f and sits between the body text and the node
                    // below it.
                    Divider.spacer(
                        p1, androidx.compose.foundation.layout.d_2.g(
                            Modifier.Companion,
                            16f
                        )
                    )
                    // The benefits node gets only the first modifier step, without the 16f step
                    // used by the outer node.
                    val benefitsRowModifier = androidx.compose.foundation.layout.d_2.e(Modifier.Companion, 1f)
                    val rowLayout2 = RowLayout.measurePolicy(
                        Arrangement.top,
                        AlignmentRefs.start,
                        p1,
                        0
                    )
                    // The values are read again because the composer is now inside the outer node,
                    // so the key hash and locals can differ from the first capture.
                    val currentCompositeKeyHash2 = p1.compoundKeyHash
                    val localContext2 = p1.currentCompositionLocalMap
                    val beyondBoundsModifier2 = ComposedModifierHelper.materialize(p1, benefitsRowModifier)
                    if (p1.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier();
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setMeasurePolicy,
                        rowLayout2
                    )
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setLocalMap,
                        localContext2
                    )
                    if (p1.inserting || p1.rememberedValue() != currentCompositeKeyHash2) {
                        CommonUtils.configure(
                            currentCompositeKeyHash2,
                            p1,
                            currentCompositeKeyHash2,
                            ComposeNodeHolder.setCompositeKeyHash
                        )
                    }
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setModifier,
                        beyondBoundsModifier2
                    )
                    // Kept in a local so that both column nodes are measured with the same
                    // arrangement.
                    val columnLayoutHelper = Arrangement.start
                    val columnLayout = ColumnLayout.measurePolicy(
                        columnLayoutHelper,
                        AlignmentRefs.top,
                        p1,
                        0
                    )
                    val currentCompositeKeyHash3 = p1.compoundKeyHash
                    val localContext3 = p1.currentCompositionLocalMap
                    // The column has no modifier of its own, so its size comes from its measure
                    // policy and its children.
                    val beyondBoundsModifier3 =
                        ComposedModifierHelper.materialize(p1, Modifier.Companion)
                    if (p1.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier();
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setMeasurePolicy,
                        columnLayout
                    )
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setLocalMap,
                        localContext3
                    )
                    if (p1.inserting || p1.rememberedValue() != currentCompositeKeyHash3) {
                        CommonUtils.configure(
                            currentCompositeKeyHash3,
                            p1,
                            currentCompositeKeyHash3,
                            ComposeNodeHolder.setCompositeKeyHash
                        )
                    }
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setModifier,
                        beyondBoundsModifier3
                    )
                    // Each feature item gets its own weight modifier from WeightScope.instance,
                    // and all four pass the same values, 1f and true.
                    val weightModifier = WeightScope.instance.weight(
                        Modifier.Companion,
                        1f,
                        true
                    )
                    // Arguments are the modifier, the resolved label, the icon id, the composer
                    // and 0.
                    AppUtils.featureItem(
                        weightModifier,
                        ComposeScreenUtils.getString2(
                            p1,
                            R.string.hxng_about_1
                        ),
                        DrawableIds.ic_safe,
                        p1,
                        0
                    )
                    AppUtils.featureItem(
                        WeightScope.instance.weight(
                            Modifier.Companion,
                            1f,
                            true
                        ), ComposeScreenUtils.getString2(
                            p1,
                            R.string.hxng_about_2
                        ), DrawableIds.ic_doorstep, p1, 0
                    )
                    // This closes the first column, so the second column becomes its sibling
                    // inside the benefits node. Without this call, the second column would nest
                    // inside the first.
                    p1.end(true)
                    // Built from the same inputs as the first column, so both columns lay out
                    // their items alike.
                    val columnLayout2 = ColumnLayout.measurePolicy(
                        columnLayoutHelper,
                        AlignmentRefs.top,
                        p1,
                        0
                    )
                    val currentCompositeKeyHash4 = p1.compoundKeyHash
                    val localContext4 = p1.currentCompositionLocalMap
                    val beyondBoundsModifier4 =
                        ComposedModifierHelper.materialize(p1, Modifier.Companion)
                    if (p1.applier !is Applier<*>) {
                        ComposeUtils.invalidApplier();
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setMeasurePolicy,
                        columnLayout2
                    )
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setLocalMap,
                        localContext4
                    )
                    if (p1.inserting || p1.rememberedValue() != currentCompositeKeyHash4) {
                        CommonUtils.configure(
                            currentCompositeKeyHash4,
                            p1,
                            currentCompositeKeyHash4,
                            ComposeNodeHolder.setCompositeKeyHash
                        )
                    }
                    ComposeUtils.updateNode(
                        p1,
                        ComposeNodeHolder.setModifier,
                        beyondBoundsModifier4
                    )
                    // The third and fourth items fill the second column in the same way as the
                    // first two.
                    AppUtils.featureItem(
                        WeightScope.instance.weight(
                            Modifier.Companion,
                            1f,
                            true
                        ), ComposeScreenUtils.getString2(
                            p1,
                            R.string.hxng_about_3
                        ), DrawableIds.ic_authentic, p1, 0
                    )
                    // After this item, four nodes have been started and one has been ended. Three
                    // are still open for the call below: the second column, the benefits node and
                    // the outer node.
                    AppUtils.featureItem(
                        WeightScope.instance.weight(
                            Modifier.Companion,
                            1f,
                            true
                        ), ComposeScreenUtils.getString2(
                            p1,
                            R.string.hxng_about_4
                        ), DrawableIds.ic_tracking, p1, 0
                    )
                    // Closes the remaining open layout nodes
                    ComposeGroups.endAll(p1, true, true, true)
                }
                // Both the skipped path and the composed path reach this return.
                return Unit
            }

            // Uses the same skip test as kind 0. When composing, its whole body is a single call.
            1 -> {
                p1 as Composer
                p2 as Number
                if (p2.toInt() and 11 == 2 && (p1 as ComposerImpl).skipping) {
                    p1.skipToGroupEnd()
                } else {
                    UiUtils.SkeletonPlaceholder(p1, 0)
                }
                return Unit
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so a kind of 7 or -1 also shows the
                // coupon label.
                p1 as Composer
                p2 as Number
                if (p2.toInt() and 11 == 2 && (p1 as ComposerImpl).skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val style = TextStyles.label14Bold
                    // The label text is a fixed literal rather than a string resource. This call
                    // passes 6 in the slot where the about text passes 0.
                    Button2.label(
                        "Enter Coupon Code",
                        null,
                        ColorPalette.couponLabelColor,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        p1,
                        6,
                        0,
                        65530
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The only state is kind, so one shared instance per branch can be reused rather than creating
     * new objects.
     */
    companion object {
        @JvmField
        val aboutBody: AboutScreenLambda = AboutScreenLambda(0)

        @JvmField
        val placeholderBody: AboutScreenLambda = AboutScreenLambda(1)

        /**
         * Kind 2 has no branch of its own and reaches the else branch.
         */
        @JvmField
        val couponBody: AboutScreenLambda = AboutScreenLambda(2)
    }
}
