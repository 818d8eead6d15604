package bottomsheet

import androidx.compose.material.ModalBottomSheetValue

/**
 * Decides whether a drag may move a modal sheet to a new value. Kind 3 is the journey pitch's
 * sheet, which follows the loading flag: it can't be swiped away, only hidden by the screen.
 */
class ConfirmSheetValueChange(private val kind: Int) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean =
        if (kind == 3) value != ModalBottomSheetValue.Hidden else true
}
