package ui.location

import androidx.compose.ui.platform.SoftwareKeyboardController as L0_2
import androidx.compose.material.ModalBottomSheetState as x1_2

// Calls the optional controller, then suspends on the sheet state.
suspend fun SheetEffectCoroutine(disposable: L0_2?, sheetState: x1_2) {
    // A null controller is skipped. The sheet call runs either way.
    if (disposable != null) {
        disposable.hide()
    }
    sheetState.show()
}
