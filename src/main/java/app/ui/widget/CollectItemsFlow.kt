/*
 * Turns the indices of items into a flow, counting up from 0, and collects every index with one
 * ItemFlowCollector built from the list and both states.
 */
package app.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.lambdas.ItemFlowCollector
import kotlinx.coroutines.flow.asFlow

suspend fun CollectItemsFlow(items: List<*>, onItemEvent: SnapshotStateList<*>, shopSort: MutableState<*>) {
    items.indices.asFlow()
        .collect(ItemFlowCollector(onItemEvent, items, shopSort))
}
