/*
 * Emits a fixed-height vertical gap inside a lazy list item, with the height picked by a type
 * code.
 */
package app.obvolio.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItem(private val type: Int) {

    @Composable
    fun LazyItemScope.Content() {
        // Type 0 gives 102 dp; every other value falls back to 24 dp.
        when (type) {
            0 -> Spacer(modifier = Modifier.height(102.dp))

            else -> Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * The instances keep no state beyond their type, so each one can be reused for every gap of
     * that size.
     */
    companion object {
        val SPACER_SMALL = SpacerItem(1)
        val SPACER_LARGE = SpacerItem(0)
    }
}
