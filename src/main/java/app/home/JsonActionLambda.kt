/*
 * Emits a column node with one ActionRow that opens history navigation for the given JSON object.
 * An id of 0 picks one label and icon pair with HistoryNavigationAction mode 1; any other id picks
 * another pair with mode 2. The node setup mirrors the other single-row columns: skip check, node
 * creation or reuse, property updates, then the row and endNode.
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
import org.json.JSONObject

class JsonActionLambda(
    private val context:Context,
    private val json:JSONObject,
    private val id:Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1:Composer, p2:Int) {
        // When nothing changed and the composer can skip, the group is skipped before any node is
        // created.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // Column node holding a single action row
        val modifier = Modifier
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1, 0)
        val compositeKeyHash = p1.compoundKeyHash
        val localMap = p1.currentCompositionLocalMap
        val materialized = materializeModifier(p1, modifier)
        val factory = ComposeUiNode.Constructor
        if (p1.applier !is Applier<*>) {
            invalidApplier()
        }
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(factory)
        } else {
            p1.useNode()
        }
        Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is reapplied only on insertion or when it changed since the last
        // composition.
        if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
            p1.updateRememberedValue(compositeKeyHash)
            p1.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
        // The same json object goes to both branches; only the label, icon and navigation mode
        // differ.
        if (id == 0) {
            ActionRow(getString2(p1, 2132017442), null, 2131232774, HistoryNavigationAction(context,json,1), p1, 0, 2)
        }
        else{

            // Any nonzero id, including negatives, takes this branch.
            ActionRow(getString2(p1, 2132019000), null, 2131232155, HistoryNavigationAction(context,json,2), p1, 0, 2)
        }
        // Runs after either branch, so exactly one row sits inside the node.
        p1.endNode()
    }
}
