/*
 * Fills a lazy list with firstIndex items and draws each one with a single shared LazyItemContent
 * built once per invoke.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowContent(private val firstIndex: Int, private val listSize: Int) :
    (LazyListScope) -> Unit {

    override fun invoke(lt: LazyListScope) {
        val lazyItem = LazyItemContent(listSize, firstIndex)
        lt.items(firstIndex) { j -> lazyItem(this, j) }
    }
}
