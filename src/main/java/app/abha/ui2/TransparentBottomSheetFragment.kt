/*
 * Shows a bottom-sheet dialog whose body is a ComposeView that renders sheetContent inside the app
 * theme. The transparent style is passed both to the BottomSheetDialog in onCreateDialog and
 * through getTheme. sheetContent is a plain property, not Compose state, so it should be set
 * before the view is created. If it is null, the sheet composes nothing.
 */
package app.abha.ui2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.resources11.StyleIds
import theme.EkaTheme as AbhaTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransparentBottomSheetFragment : BottomSheetDialogFragment() {

    var sheetContent: BottomSheetContent? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), StyleIds.TransparentBottomSheetStyle).apply {
            setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(dialog: DialogInterface?) {

                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Compose content is set once here; later changes to sheetContent do not by themselves
        // trigger recomposition.
        return ComposeView(requireContext())
            .apply {
                setContent {
                    AbhaTheme {
                        // The safe call leaves the sheet empty when no content was assigned.
                        sheetContent?.invoke()
                    }
                }
            }
    }


    override fun getTheme(): Int {
        return StyleIds.TransparentBottomSheetStyle
    }
}
