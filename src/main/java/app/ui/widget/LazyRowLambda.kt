/*
 * Supplies the content block for a LazyRow as a function object that registers one item per list
 * entry. The constructor called decides kind: arguments ordered (items, clickHandler, label) give
 * kind 0, and arguments ordered (items, label, clickHandler) give kind 1. Both kinds register
 * items with no keys and the same composable lambda key. They differ in the content-type lookup
 * and in the argument order passed to CarouselCardContentLambda.
 */
package app.ui.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.obvolio.ui.ListIndexLookup

class LazyRowLambda private constructor(
    val kind: Int,
    val items: List<Any?>,
    val label: String?,
    val clickHandler: Function2<Any?, Any?, Unit>
) : (LazyListScope) -> Unit {

    constructor(
        items: List<Any?>,
        clickHandler: Function2<Any?, Any?, Unit>,
        label: String?
    ) : this(0, items, label, clickHandler)

    constructor(
        items: List<Any?>,
        label: String?,
        clickHandler: Function2<Any?, Any?, Unit>
    ) : this(1, items, label, clickHandler)

    /**
     * The item count equals items.size, so an empty list adds no items. Passing null as the key
     * makes items keyed by position, so inserting an entry shifts the identity of every later
     * card.
     */
    override fun invoke(scope: LazyListScope): Unit {
        when (kind) {
            0 -> {
                val list = items
                val onClick = clickHandler
                val size = list.size
                val contentType = ListIndexLookup(list, 26)
                val itemContent = CarouselCardContentLambda(list, onClick, label)
                // item content is registered as a tracked composable lambda
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                val list = items
                val onClick = clickHandler
                val size = list.size
                val contentType = ListItemAccessor(list, 0)
                val itemContent = CarouselCardContentLambda(list, label, onClick)
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
