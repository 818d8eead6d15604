/*
 * Shows a scan-info screen as a bottom sheet whose body is Compose content. newInstance puts the
 * info type and a click listener into the fragment arguments, and onCreate reads the type back
 * into scanInfoType before onCreateView builds the ComposeView. The dialog ignores taps outside
 * it, and gets a key listener and a show listener that are each built from this fragment and a
 * kind number.
 */
package app.abha.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.resources11.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AbhaScanInfoBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Set only in onCreate, and only when arguments exist. Reading it earlier, or on a sheet built
     * without newInstance, throws UninitializedPropertyAccessException.
     */
    lateinit var scanInfoType: AbhaScanInfoType

    override fun getTheme(): Int =
        StyleIds.TransparentBottomSheetStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            scanInfoType = (bundle.getSerializable("arg_abha_scan_info_type") as AbhaScanInfoType)
            val onClick = bundle.getSerializable("arg_on_click") as OnAbhaClickListener?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the same style that getTheme returns, so the sheet and the
        // fragment theme match.
        return BottomSheetDialog(requireContext(), StyleIds.TransparentBottomSheetStyle).apply {
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener(this@AbhaScanInfoBottomSheet, 0))
            setOnShowListener(BottomSheetShowListener(this@AbhaScanInfoBottomSheet, 3))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // The content gets the fragment itself rather than scanInfoType, so it reads the
                // type after onCreate has set it.
                AbhaScanInfoContent(this@AbhaScanInfoBottomSheet)
            }
        }
    }

    companion object {
        /** A sheet for type, with the scan's click listener, in the arguments onCreate reads. */
        fun newInstance(type: AbhaScanInfoType, onClick: OnAbhaClickListener) = AbhaScanInfoBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("arg_abha_scan_info_type", type)
                putSerializable("arg_on_click", onClick)
            }
        }
    }
}
