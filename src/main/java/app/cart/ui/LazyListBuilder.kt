/*
 * Fills a lazy list, or in one case a draw scope, from a single list of items, with the integer
 * kind fixed at construction choosing the layout. The list branches register one row per element
 * and hand the same items list to a row content object. The element types must therefore match
 * what that object's branch casts to. Two branches also add a single header or footer item around
 * the rows.
 */
package app.cart.ui

import app.ui.dispatch.DispatchHandler
import app.bpm.premium.ListItemRenderer
import app.obvolio.ui.ListIndexLookup
import ui.location.ListItemCallback
import composition.ComposableLambdaImpl
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.lazy.LazyListScope
import singletons.DataListHeader
import singletons.FilePreviewFooter

/**
 * Kind 0 builds package rows, kind 3 builds photo rows with a footer, and any value other than 0
 * to 3 builds a header followed by policy rows.
 */
class LazyListBuilder(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as LazyListScope
                val data = this.items
                val size = data.size
                val keyFn = ListItemCallback(data, 3)
                val block = LazyItemContent(data, 0)
                // In the standard LazyListScope.items signature the second argument is the key, so
                // null identifies rows by position. The third argument supplies each row's content
                // type, and the row content is wrapped in a tracked composable lambda.
                scope.items(size, null, keyFn, ComposableLambdaImpl(-1091073711, true, block))
                return Unit
            }

            1 -> {
                // Unlike the other branches, this one returns the result of applaunchFrom instead
                // of Unit.
                val applaunchFrom = receiver as DrawScope
                val data = this.items
                val call = app.utils.PreferenceStore.create(data)

                return applaunchFrom.applaunchFrom(DispatchHandler(call, 9))
            }

            2 -> {
                val scope = receiver as LazyListScope
                val data = this.items
                val size = data.size
                val keyFn = ListItemCallback(data, 24)
                // Rows here come from ListItemRenderer, which is given the same list twice.
                val block = ListItemRenderer(1, data, data)

                scope.items(
                    size,
                    null,
                    keyFn,
                    ComposableLambdaImpl(-1091073711, true, block)
                )
                return Unit
            }

            3 -> {
                val scope = receiver as LazyListScope
                val data = this.items
                val size = data.size
                val keyFn = ListIndexLookup(data, 12)
                // Each file becomes a photo row from LazyItemContent kind 2, so every element must
                // be a File.
                val block = LazyItemContent(data, 2)

                scope.items(
                    size,
                    null,
                    keyFn,
                    ComposableLambdaImpl(-632812321, true, block)
                )

                // Single item placed after the file previews
                LazyListScope.item(scope, FilePreviewFooter.content)
                return Unit
            }

            else -> {
                val scope = receiver as LazyListScope
                val data = this.items
                // Single item placed before the list entries
                LazyListScope.item(scope, DataListHeader.content)
                val size = data.size
                val keyFn = ListIndexLookup(data, 13)
                // Policy rows use LazyItemContent kind 3, so every element must be an
                // ExpiredInsurance.
                val block = LazyItemContent(data, 3)

                scope.items(
                    size,
                    null,
                    keyFn,
                    ComposableLambdaImpl(-632812321, true, block)
                )
                return Unit
            }
        }
    }
}
