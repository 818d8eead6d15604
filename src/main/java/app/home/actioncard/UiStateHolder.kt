package app.home.actioncard

import app.ui.location.ClaimSuccessBottomSheetState

/**
 * Bundles the bottom sheet state with ListenerRegistry's behaviour.
 */
class UiStateHolder(val uiState: ClaimSuccessBottomSheetState): ListenerRegistry()
