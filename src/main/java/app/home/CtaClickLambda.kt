/*
 * Serves two unrelated roles chosen by id. With id 0 it is a composable body that emits a column
 * node with one ActionRow wired to ContextActionHandler code 6. With any other id it is a click
 * callback that passes a CTA to handleCtaClick. Because both roles share one Function2<Any?, Any?,
 * Unit>, the arguments are untyped and cast inside invoke.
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
import com.cysalix.eka.base.model.CTA

class CtaClickLambda(
    private val context:Context,
    private val id:Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1:Any?, p2:Any?) {
        if (id == 0) {
            // For id 0, p1 must be the Composer and p2 a Number holding the change flags; other
            // types throw ClassCastException.
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // Same skip test as the other composable bodies: masked flags equal to 2 while
            // skipping means nothing is emitted.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Column node holding a single action row
                val modifier = Modifier
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // The node is created on first insertion and reused afterwards, and endNode below
                // closes it in both cases.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insertion or when it changed since the last
                // composition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The label comes from a string resource, with no subtitle, and the click runs
                // ContextActionHandler code 6.
                ActionRow(getString2(composer, 2132017253), null, 2131231552, ActionHandler(context, 6), composer, 0, 2)
                composer.endNode()
            }
        } else {
            // Any id other than 0 lands here: p1 must be a CTA, and p2 is ignored.
            handleCtaClick(context, p1 as CTA)
        }
    }
}
