package app.home.actioncard

import app.ui.location.ClaimSuccessBottomSheetState

/**
 * The claim-flow screen for the profile a claim was given to.
 */
class UiStateHolder(val uiState: ClaimSuccessBottomSheetState): ClaimData()
