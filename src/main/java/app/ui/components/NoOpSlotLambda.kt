package app.ui.components

import androidx.compose.runtime.Composable
import h0.y0

object NoOpSlotLambda {
    @Composable
    operator fun invoke(scope: y0) = Unit
}
