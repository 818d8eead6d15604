/*
 * Asks the user to confirm saving a private key through a bottom sheet with two buttons, and
 * reacts to two LiveData values of MyFilesViewModel through LockerKeyCallback. onCreate sets the
 * theme, creates the view model and logs a page view. onCreateView builds a FindingsBinding,
 * onViewCreated registers the observers and click listeners, and onDestroyView clears the binding.
 * The lock observer uses callback type 0 and the records observer type 1. The create-locker
 * button's action is wrapped in ClickThrottle before it reaches ActionRunner.
 */
package app.locker.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import app.files.viewmodel.MyFilesViewModel
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources3.StyleResources
import app.jalletor.ActionRunner
import app.jalletor.GenericClickListener
import app.drarevo.DelegatingObserver
import app.ui3.ProgressDialogFragment
import logging.LogConfig
import app.ui.binding.FindingsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmSavePrivateKeyBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds views only between onCreateView and onDestroyView; null outside that window.
     */
    private var binding: FindingsBinding? = null
    internal var analytics: ProgressDialogFragment? = null
    /**
     * Set in onCreate; onViewCreated observes it, so it must already be initialised by then.
     */
    internal lateinit var myFilesVM: MyFilesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.CommentDialogTheme)
        // Scoped to this fragment, so the same view model is kept across configuration changes
        // while the fragment lives.
        myFilesVM = ViewModelProvider(this).get(MyFilesViewModel::class.java)
        AppUtils.trackPageView(requireContext(), "private_key_save_bottomsheet", null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(LayoutRes.fragment_confirm_save_private_key_bottom_sheet, container, false)
        val idBtnCreateLocker = IdRes.btn_create_locker
        // The four required views are checked in the order btn_create_locker, btn_not_saved,
        // tv_body, tv_title; the first one missing raises an exception naming it.
        val btnCreateLocker = root.findViewById(idBtnCreateLocker) as AppCompatButton?
        if (btnCreateLocker != null) {
            val idBtnNotSaved = IdRes.btn_not_saved
            val btnNotSaved = root.findViewById(idBtnNotSaved) as AppCompatButton?
            if (btnNotSaved != null) {
                val idTvBody = IdRes.tv_body
                val tvBody = root.findViewById(idTvBody) as TextView?
                if (tvBody != null) {
                    val idTvTitle = IdRes.tv_title
                    val tvTitle = root.findViewById(idTvTitle) as TextView?
                    if (tvTitle != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val root2 = root as ConstraintLayout
                        this.binding = FindingsBinding(
                            root2, btnCreateLocker, btnNotSaved, 19
                        )
                        return root2
                    }
                    val missingId = root.resources.getResourceName(idTvTitle)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                val missingId2 = root.resources.getResourceName(idTvBody)
                throw NullPointerException("Missing required view with ID: $missingId2")
            }
            val missingId3 = root.resources.getResourceName(idBtnNotSaved)
            throw NullPointerException("Missing required view with ID: $missingId3")
        }
        val missingId4 = root.resources.getResourceName(idBtnCreateLocker)
        throw NullPointerException("Missing required view with ID: $missingId4")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is destroyed.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Observing with viewLifecycleOwner removes both observers when the view is destroyed,
            // so a re-created view does not stack duplicate callbacks.
            myFilesVM.lock.observe(viewLifecycleOwner, DelegatingObserver(16, LockerKeyCallback(this, 0)))
            myFilesVM.records.observe(viewLifecycleOwner, DelegatingObserver(16, LockerKeyCallback(this, 1)))
        } catch (e: Exception) {
            if (LogConfig.getDebugLogEnabled()) {
                Log.e("log", "Exception in observeChanges() = ", e)
            }
        }
        try {
            // If the binding is null, the NullPointerException is caught and logged below, and no
            // buttons are wired.
            val findingsBinding = this.binding!!
            findingsBinding.btnNotSaved.setOnClickListener(GenericClickListener(this, 17))
            findingsBinding.btnCreateLocker.setOnClickListener(
                ClickThrottle(
                    ActionRunner(this, 10)
                )
            )
        } catch (e2: Exception) {
            if (LogConfig.getDebugLogEnabled()) {
                Log.e("log", "Exception in initUI() = ", e2)
            }
        }
    }
}
