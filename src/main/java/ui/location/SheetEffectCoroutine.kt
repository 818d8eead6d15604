package ui.location

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material.ModalBottomSheetState

// Calls the optional controller, then suspends on the sheet state.
suspend fun SheetEffectCoroutine(disposable: SoftwareKeyboardController?, sheetState: ModalBottomSheetState) {
    // A null controller is skipped. The sheet call runs either way.
    if (disposable != null) {
        disposable.hide()
    }
    sheetState.show()
}
