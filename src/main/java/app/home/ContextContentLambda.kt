/*
 * Emits a Compose column layout node holding one ActionRow whose click goes to
 * ContextActionHandler with code 7. invoke follows the layout-node sequence by hand: skip if
 * nothing changed, gather the measure policy, key hash, locals and modifier, then create or reuse
 * the node. It sets the node's properties, draws the child row and closes the node.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.home.actioncard.ContextActionHandler as ActionHandler

class ContextContentLambda(
    private val context:Context
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer:Composer, i:Int) {
        // When the flags masked with 0xb equal 2 and the composer allows skipping, the whole group
        // is skipped and no node is emitted.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Column node holding a single action row
        val modifier = Modifier
        // The policy stacks children from the top and aligns them to the start edge.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // startReusableNode must be paired with the endNode call at the end. createNode runs on
        // first insertion and useNode reuses the existing node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so unchanged recompositions don't reapply it.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // The label comes from a string resource through getString2, and the icon and handler
            // code 7 are passed through unchanged.
            ActionRow(
                label = getString2(composer, 2132017963),
                subtitle = null,
                iconRes = 2131231745,
                onClick = ActionHandler(context,7),
                composer = composer,
                changed = 0,
                defaults = 2
            )
        // Closes the node opened by startReusableNode; skipping this would leave the composer's
        // node stack unbalanced.
        composer.endNode()
    }
}
