/*
 * A bottom sheet dialog fragment that hosts a ComposeView and uses StyleIds.BottomSheetStyle both
 * as its theme and for the dialog it builds. Each time the dialog is shown, it finds the Material
 * sheet container, removes its background and applies top insets to it. The listener passed in is
 * kept as a public property.
 */
package app.abha.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources11.StyleIds
import app.profile.deletion.ActionDispatcher

class ComposeBottomSheet (val listener: ActionDispatcher) : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return StyleIds.BottomSheetStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), StyleIds.BottomSheetStyle).apply {
            // Runs every time the dialog is shown, so the background and insets are applied again
            // on each show.
            setOnShowListener { dialog ->
                val bsDialog = dialog as BottomSheetDialog
                val bottomSheet = bsDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // Resource 0 clears the container's background.
                bottomSheet?.setBackgroundResource(0)
                // The safe calls skip both steps if the sheet container id is not found.
                bottomSheet?.applyEdgeToEgdeInsetsTop()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
            }
        }
    }

}
