package app.daltetia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/**
 * Renders the wrapped [content] unchanged inside a receiver scope: an
 * outlined card's content scope, or a lazy list's `item { }` slot.
 */
class LazyItemContent(private val content: @Composable () -> Unit) {
    /**
     * Both overloads ignore their receiver scope, so content renders the same in either slot.
     */
    @Composable
    fun ColumnScope.Render() {
        content()
    }

    @Composable
    fun LazyItemScope.Render() {
        content()
    }
}
