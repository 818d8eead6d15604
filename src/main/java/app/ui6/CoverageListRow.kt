/*
 * Adds one lazy-list item per coverageList entry, each drawn by AbhaViewModel with count, and
 * after them a single footer item from HomeCardComposables when showFooter is true.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.home.actioncard.HomeCardComposables
import app.obvolio.ui.ListIndexLookup

public class CoverageListRow(
    private val count: Int,
    private val coverageList: List<*>,
    private val showFooter: Boolean
) : Function1<LazyListScope, Unit> {
    public override operator fun invoke(p1: LazyListScope) {
        val items: List<*> = coverageList
        val size: Int = items.size
        // A null key makes the list key items by their position.
        val key: Function1<Int, Any>? = null
        // Content types come from ListIndexLookup over the same list.
        val contentType = ListIndexLookup(items, 14)
        val itemContent = composableLambdaInstance(-632812321, true, AbhaViewModel(coverageList, count))
        p1.items(size, key, contentType, itemContent)
        if (showFooter) {
            val content = composableLambdaInstance(1083815577, true, HomeCardComposables(count, 3))
            p1.item(content = content)
        }
    }
}
