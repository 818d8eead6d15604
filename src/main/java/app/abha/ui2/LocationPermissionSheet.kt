/*
 * Bottom sheet that asks for location access, with its content drawn in Compose. The permission
 * list and the granted, denied and cancel callbacks come in through the constructor. The two
 * buttons are wired to LocationPermissionAction, which reads those values back from this sheet.
 */
package app.abha.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.cysalix.eka.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LocationPermissionSheet(
    val permissions: List<String>,
    val onGranted: () -> Unit,
    val onDenied: () -> Unit,
    val onCancel: () -> Unit
) : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    /**
     * Builds the dialog with the same style that getTheme reports, and applies the sheet styling
     * each time the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetStyle).apply {
            setOnShowListener {
                it.applyBottomSheetStyle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Approve uses action 1, which asks the system through Dexter; dismiss uses action
                // 0, which settles without asking. Cancel is forwarded unchanged.
                LocationPermissionSheetContent(
                    onApproveClick = LocationPermissionAction(this@LocationPermissionSheet, 1),
                    onDismissClick = LocationPermissionAction(this@LocationPermissionSheet, 0),
                    onCancel = {onCancel.invoke()}
                )
            }
        }
    }


}
