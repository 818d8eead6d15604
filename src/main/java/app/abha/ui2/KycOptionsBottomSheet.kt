/*
 * Shows a fully expanded bottom sheet with two KYC options and passes the chosen option to an
 * outside listener. onViewCreated builds the two AuthOptionsData rows from string resources and
 * submits them to a RecordsAdapter. The adapter reports a tap through onKycTypeSelected, which
 * relays the option string to listener and then closes the sheet. The caller has to set listener
 * before a row is tapped, otherwise the tap only closes the sheet.
 */
package app.abha.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.AppUtils
import app.binding.KycOptionsBinding
import app.consent.ui.KycOptionListener
import app.abha.ui.AuthOptionSelectListener
import app.records.ui.RecordsAdapter
import app.res.strings.StringIds
import app.res.strings.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysalix.eka.user.model.AuthOptionsData

/**
 * The sheet passes itself to the adapter as the KycOptionListener, so row selections arrive in
 * onKycTypeSelected.
 */
class KycOptionsBottomSheet : BottomSheetDialogFragment(), KycOptionListener, AuthOptionSelectListener {

    private var binding: KycOptionsBinding? = null
    private lateinit var adapter: RecordsAdapter
    /**
     * Internal so callers in the same module can assign it after creating the sheet.
     */
    internal var listener: KycOptionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created in onCreateDialog, or the theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Open the sheet fully expanded
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = KycOptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.trackPageView(requireContext(), "abha_kyc", null)

        adapter = RecordsAdapter(requireActivity(), this)
        binding!!.apply {
            close.setOnClickListener { dismissAllowingStateLoss() }

            // Two fixed rows in this order, with labels read from resources so they follow the
            // current locale.
            val options = arrayListOf<AuthOptionsData>()
            options.add(AuthOptionsData(resources.getString(StringIds.use_aadhaar), "", "https://cdn.app.example/icons/option-1.png", "kycAadhaar"))
            options.add(AuthOptionsData(resources.getString(StringIds.use_abha_number), "", "https://cdn.app.example/icons/option-2.png", "kycAbhaNumber"))

            adapter.submitList(options)

            list.adapter = adapter

        }
    }

    override fun onKycTypeSelected(option: String) {
         (listener)?.onKycTypeSelected(option)
        // dismissAllowingStateLoss avoids an IllegalStateException when the selection arrives
        // after the host has saved its state.
        dismissAllowingStateLoss()
    }

}
