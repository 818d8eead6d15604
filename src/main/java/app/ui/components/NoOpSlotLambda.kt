package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y0

object NoOpSlotLambda {
    @Composable
    operator fun invoke(scope: y0) = Unit
}
