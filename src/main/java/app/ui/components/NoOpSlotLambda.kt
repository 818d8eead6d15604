/*
 * Supplies a composable row-scope slot that draws nothing when invoked.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

object NoOpSlotLambda {
    @Composable
    operator fun invoke(scope: RowScope) = Unit
}
