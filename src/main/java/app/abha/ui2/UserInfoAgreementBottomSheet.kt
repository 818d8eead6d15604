/*
 * Shows the user information agreement layout as a bottom sheet that opens fully expanded.
 * onCreate applies the dialog theme, onCreateDialog forces the expanded state, onCreateView checks
 * that the layout holds both required text views, and onViewCreated records an analytics page
 * view.
 */
package app.abha.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.analytics.AppUtils
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

class UserInfoAgreementBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, for the theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // The state is set on the behavior before the dialog is shown, so the sheet opens expanded
        // rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_user_information_agreement_bs, container, false)
        // The root is cast before the view checks, so a root of any other type throws
        // ClassCastException instead of the missing-view error.
        val root = view as ConstraintLayout
        // missingId tracks the id being checked so the error names the absent view; both text
        // views are only checked and not kept.
        var missingId = IdRes.tv_user_information_agreement
        if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
            missingId = IdRes.tv_user_information_agreement_text
            if (ViewBindings.findChildViewById<MaterialTextView>(view, missingId) != null) {
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.trackPageView(requireContext(), "abha_user_info_agreement", null)
    }
}
