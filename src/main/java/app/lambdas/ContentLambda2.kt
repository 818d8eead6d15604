/*
 * Emits a labelled switch for the content producer and, only while isVisible is false, a row
 * holding a start button and an end button after it. Invoke follows the composer's group and node
 * protocol. It skips when nothing changed; otherwise it opens groups, creates or reuses the row
 * node, sets its measure policy, locals and key hash, emits the two buttons and closes the groups
 * in order.
 */
package app.lambdas

import arrangement.Arrangements
import arrangement.RowPolicies
import composables.LambdaFactory
import corekit.UnitValue
import functionkit.BinaryFunction
import functionkit.Producer
import helpers.CompositionHelpers
import kotlin.jvm.internal.Lambda
import layout.LayoutHelpers
import runtime.ComposerHandle
import runtime.ComposerHelpers
import runtime.ComposerState
import runtime.NodeApplier
import runtime.UpdaterScope
import shared.Utilities
import app.ui.widget.Alignments
import app.ui.widget.UiModifier
import uinode.NodeSetters

/**
 * Emits the labelled control for [content]; while [isVisible] is false a row holding the
 * start and end buttons follows it.
 */
class ContentLambda2(
    @JvmField val content: Producer,
    @JvmField val isVisible: Boolean,
    @JvmField val label: String,
    @JvmField val startIcon: Producer,
    @JvmField val startEnabled: Boolean,
    @JvmField val endIcon: Producer,
    @JvmField val endEnabled: Boolean,
) : Lambda<Any?>(2), BinaryFunction {

    override fun invoke(`$composer`: Any?, `$changed`: Any?): Any? {
        val composer = `$composer` as ComposerHandle
        // When the low two bits of $changed equal 2 and the composer is skipping, nothing has
        // changed, so the whole group is skipped and Unit is returned.
        if ((((`$changed` as Number).toInt()) and 3) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The label lambda is remembered under a fixed key, so recomposition reuses the same
            // instance.
            val labelContent = LambdaFactory.rememberLambda(1377272806, composer, LabelContent(label, 1))
            SwitchComponents.labeledSwitch(content, isVisible, null, labelContent, composer, 3072, 4)
            if (!isVisible) {
                val state = composer as ComposerState
                state.startGroup(693286680)
                val modifier = UiModifier.empty
                val measurePolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowAlignment, state, 0)
                state.startGroup(-1323940314)
                val keyHash = state.compoundKeyHash
                val locals = state.currentLocals()
                val factory = NodeSetters.factory
                val materialized = LayoutHelpers.materializerOf(modifier)
                // An applier that is not a NodeApplier is reported before any node is started.
                if (state.applier !is NodeApplier) {
                    ComposerHelpers.invalidApplier()
                }
                state.startNode()
                // A new node is created while inserting; otherwise the node already at this
                // position is reused.
                if (state.inserting) {
                    state.createNode(factory)
                } else {
                    state.useNode()
                }
                ComposerHelpers.update(state, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposerHelpers.update(state, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (state.inserting || state.rememberedValue() != keyHash) {
                    CompositionHelpers.updateKeyHash(keyHash, state, keyHash, setKeyHash)
                }
                Utilities.invokeContent(0, materialized, UpdaterScope(state), state, 2058660585)
                val startContent = SharedContent.startContent
                ButtonComponents.button(startIcon, null, startEnabled, null, null, startContent, state, 196608, 26)
                val endContent = SharedContent.endContent
                ButtonComponents.button(endIcon, null, endEnabled, null, null, endContent, state, 196608, 26)
                // Closes the groups and the node opened above, so every start call in this branch
                // must stay paired with it.
                Utilities.endGroups(state, false, true, false, false)
            }
        }
        return UnitValue.instance
    }
}
