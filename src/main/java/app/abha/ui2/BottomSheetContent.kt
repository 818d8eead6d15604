package app.abha.ui2

import androidx.compose.runtime.Composable

/** The Compose body that a bottom sheet draws. */
typealias BottomSheetContent = @Composable () -> Unit
