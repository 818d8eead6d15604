/*
 * Builds the rows of a lazy list from the entities in allItems: first a favourites block, then one
 * block per group. invoke reads allItems.value on each call, groups all entities by getGroup() and
 * separately collects the favourites. The favourites block is a header item, the favourite rows
 * and a footer item. Each group block is a header item followed by that group's rows. Favourite
 * rows use ExploreItemsContent and group rows use ExploreItemsContentWithContext, which also
 * receives context. Each row builder gets its own ArrayList of the entities, and a null type
 * reaches both as an empty string.
 */
package app.home

import android.content.Context
import app.obvolio.HomeViewModel
import app.draledor.ObvoLioViewModel
import app.compose.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.sync.ui.ButtonContentLambda
import app.util.ValueCallback
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import ui.location.ListItemCallback

internal class ExploreItemsContent2(
    private val allItems: MutableState<*>,
    private val columnCount: Int,
    private val obvoLioViewModel: ObvoLioViewModel,
    private val homeViewModel: HomeViewModel,
    private val type: String?,
    private val context: Context
) : ValueCallback<Any?> {
    override fun invoke(p1: Any?): Any? {
        // p1 must be the LazyListScope; any other argument throws ClassCastException, as does any
        // element of allItems that is not an ExploreEkaEntityUi.
        val tmp0_allItems = p1 as LazyListScope
        // groupBy orders groups by the first appearance of each key and keeps item order inside a
        // group, so entities grouped A, B, A give group A with two items, then B. Favourites still
        // sit in these groups until the loop below drops them.
        val map = (this.allItems.value as Iterable<Any>).groupBy { (it as ExploreEkaEntityUi).getGroup() }
        val favItems = (this.allItems.value as Iterable<Any>).filter { (it as ExploreEkaEntityUi).isFav() }
        // With no favourites, neither the favourites header nor its footer is emitted.
        if (favItems.isNotEmpty()) {
            LazyListScope.item(tmp0_allItems, FindingsBinding.favouritesHeaderItem)
            tmp0_allItems.items(
                favItems.size,
                null,
                ListItemCallback(favItems, 20),
                ComposableLambda(
                    -632812321, true,
                    ExploreItemsContent(ArrayList(favItems.map { it as ExploreEkaEntityUi }), columnCount, obvoLioViewModel, homeViewModel, type.orEmpty())
                )
            )
            LazyListScope.item(tmp0_allItems, FindingsBinding.favouritesFooterItem)
        }

        // Each group lists only its non-favourite items, under a group header
        map.forEach { (groupName, items) ->
            val nonFavItems = items.filter { !(it as ExploreEkaEntityUi).isFav() }
            // A group whose entities are all favourites emits nothing, not even its header, so it
            // never shows up empty.
            if (nonFavItems.isNotEmpty()) {
                LazyListScope.item(
                    tmp0_allItems,
                    ComposableLambda(-458795634, true, ButtonContentLambda(groupName, 3))
                )
                tmp0_allItems.items(
                    nonFavItems.size,
                    null,
                    ListItemCallback(nonFavItems, 21),
                    ComposableLambda(
                        -632812321, true,
                        ExploreItemsContentWithContext(ArrayList(nonFavItems.map { it as ExploreEkaEntityUi }), columnCount, obvoLioViewModel, context, homeViewModel, type.orEmpty())
                    )
                )
            }
        }

        return Unit
    }
}
