/*
 * Bottom sheet with a close icon, a later option and a sign-in option; it opens fully expanded. It
 * hands the later and sign-in clicks to RevokedSheetAction with codes 0 and 1, each wrapped in
 * ClickThrottle. The host must set callback before the sheet is shown for the sign-in click to
 * start a sync.
 */
package app.dralevio

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import com.cysalix.eka.BuildConfig
import com.cysalix.eka.R
import app.res.databinding.FragmentRevokedStateGmailSigninBottomSheetBinding
import app.drarevo.SyncSignInHost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RevokedStateGmailSigninBottomSheet : BottomSheetDialogFragment() {

    private var binding: FragmentRevokedStateGmailSigninBottomSheetBinding? = null

    /**
     * Read by RevokedSheetAction when sign-in is tapped. It is a plain field, so a sheet recreated
     * by the system starts with it null.
     */
    var callback: SyncSignInHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is done here rather than in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the expanded state so the sheet opens at full height instead of a peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRevokedStateGmailSigninBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.trackPageView(requireContext(), "revoked_sign_in_bottom_sheet", null)

        try {
            binding!!.apply {
                // The close icon dismisses without logging an event, unlike the later option.
                ivClose.setOnClickListener { dismiss() }

                tvLater.setOnClickListener(
                    ClickThrottle(
                        RevokedSheetAction(
                            this@RevokedStateGmailSigninBottomSheet,
                            0,
                        )
                    )
                )

                clSignIn.setOnClickListener(
                    ClickThrottle(
                        RevokedSheetAction(
                            this@RevokedStateGmailSigninBottomSheet,
                            1,
                        )
                    )
                )
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in RevokedStateGmailSigninBottomSheet::initUI()", e)
        }
    }
}
