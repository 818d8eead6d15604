/*
 * Informational bottom sheet about health providers, whose only control is a close icon. Its style
 * is set in onCreate, before the dialog is built, and the dialog opens fully expanded. The view is
 * inflated and bound first, then onViewCreated logs a page view and wires the close icon.
 */
package app.abha.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysalix.eka.R
import app.analytics.AppUtils
import app.ui.databinding.AbhaHealthProvidersBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProvidersInfoSheet: BottomSheetDialogFragment() {
    private var binding: AbhaHealthProvidersBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before onCreateDialog, which is why it sits in
        // onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.CommentDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the expanded state so the whole content shows at once rather than at the peek
        // height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_providers_info,
            container,
            false
        )
        binding = AbhaHealthProvidersBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.trackPageView(requireContext(),"abha_providers_info", null)
        // binding is set in onCreateView, which runs before this method, so the assertion holds
        // here.
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
