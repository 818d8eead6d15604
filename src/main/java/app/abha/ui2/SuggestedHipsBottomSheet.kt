/*
 * Shows a list of suggested HIPs in a full-height bottom sheet drawn with Compose. The list
 * arrives as a JSON array in the params argument. hipsAdapter must be assigned by the caller
 * before the view is created, because onViewCreated hands it to SuggestedHipsList. onCreateView
 * fills binding, which onViewCreated then uses to set the Compose content.
 */
package app.abha.ui2

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.holder.AppointmentFooterBinding
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import eka.care.uhi.domain.model.HipDataModel

class SuggestedHipsBottomSheet : BottomSheetDialogFragment(){
    lateinit var binding: AppointmentFooterBinding
    lateinit var hipsAdapter: OnSuggestedClick

    override fun getTheme(): Int {
        return StyleIds.TransparentBottomSheetStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            StyleIds.TransparentBottomSheetStyle
        ).apply {
            setCanceledOnTouchOutside(false)
            // Back dismisses the sheet on key up and consumes that event; the key-down event and
            // all other keys return false and get default handling.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    true
                } else false
            }
            // Expanding behaviour of bottom sheet;
            setOnShowListener {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { bs ->
                    BottomSheetBehavior.from(bs).apply {
                        // A peek height equal to the full screen height, together with
                        // skipCollapsed and the expanded state, makes the sheet open fully and
                        // skip the collapsed state.
                        peekHeight = Resources.getSystem().displayMetrics.heightPixels
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_suggested_hips, container, false)
        // missingId always holds the id being checked, so the exception below names the first
        // required view that is absent.
        var missingId = IdRes.cl_bottom_sheet_bar
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
            missingId = IdRes.cv_suggested_hips
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, missingId)
            if (composeView != null) {
                val root = view as ConstraintLayout
                binding = AppointmentFooterBinding(16, root, composeView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val jsonParams = arguments?.getString("params")
        // params must be a JSON array of HipDataModel; if the argument is missing, Gson receives a
        // null string, returns null, and the toMutableList call fails.
        val suggestedHipList = Gson().fromJson(
            jsonParams,
            Array<HipDataModel>::class.java
        )
        val ml = suggestedHipList.toMutableList()
        // The parsed array is copied into a mutable list, which is passed to SuggestedHipsList
        // together with hipsAdapter.
        binding.composeView.setContent {
            SuggestedHipsList(ml, hipsAdapter)
        }
    }
}
