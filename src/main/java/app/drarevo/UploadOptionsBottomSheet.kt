/*
 * Shows a bottom sheet of three upload choices, opened fully expanded. onCreateView checks that
 * each required child exists and keeps them in binding; onViewCreated attaches a click handler to
 * each choice. Every handler dismisses the sheet and then calls the matching method on listener,
 * which it treats as a GmailSyncedAccountsFragment.
 */
package app.drarevo

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.ClickThrottle
import logging.LogConfig as DebugConfig
import app.cache.DataCacheStore
import app.dralevio.GmailSyncedAccountsFragment
import com.cysalix.eka.R
import bindings.CowinOtpBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UploadOptionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Typed as DataCacheStore, but every click handler casts it to GmailSyncedAccountsFragment, so
     * such a fragment must be assigned for the clicks to reach it; when null, each click only
     * dismisses.
     */
    var listener: DataCacheStore? = null
    /**
     * Non-null from onCreateView until onDestroyView.
     */
    var binding: CowinOtpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_more_upload_options_bottom_sheet, container, false)
        // Unlike the sign-in sheet, the root is cast before any lookup, so a root of another type
        // fails here with a ClassCastException.
        val root = view as ConstraintLayout
        // Each required child is looked up in turn; the last ID tried names the missing one
        var id = R.id.item1_separator
        val item1Separator = ViewBindings.findChildViewById<android.view.View>(view, id) as View?
        if (item1Separator != null) {
            id = R.id.item2_separator
            val item2Separator = ViewBindings.findChildViewById<android.view.View>(view, id) as View?
            if (item2Separator != null) {
                id = R.id.item3_separator
                val item3Separator = ViewBindings.findChildViewById<android.view.View>(view, id) as View?
                if (item3Separator != null) {
                    id = R.id.title_separator
                    val titleSeparator = ViewBindings.findChildViewById<android.view.View>(view, id) as View?
                    if (titleSeparator != null) {
                        id = R.id.tv_forward_records_whatsapp
                        val tvForwardRecordsWhatsapp = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                        if (tvForwardRecordsWhatsapp != null) {
                            id = R.id.tv_scan_upload_records
                            val tvScanUploadRecords = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                            if (tvScanUploadRecords != null) {
                                id = R.id.tv_title
                                // tv_title must exist but is not kept; the other seven lookups all
                                // feed the binding.
                                if (ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? != null) {
                                    id = R.id.tv_upload_from_phone
                                    val tvUploadFromPhone = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                    if (tvUploadFromPhone != null) {
                                        // Arguments follow the constructor's order: the root, the
                                        // four separators, then the WhatsApp, scan and phone text
                                        // views.
                                        binding = CowinOtpBinding(
                                            root, item1Separator, item2Separator, item3Separator, titleSeparator,
                                            tvForwardRecordsWhatsapp, tvScanUploadRecords, tvUploadFromPhone, 7
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; id holds its ID, so a missing tv_upload_from_phone is
        // reported by that name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references while the fragment itself may live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // binding is set by onCreateView before this runs; the try guards only the listener
            // setup, not the handlers that run on later clicks.
            binding!!.let {
                (it.tvScanUploadRecords as TextView).setOnClickListener(ClickThrottle {
                    // The sheet is dismissed first; the scan choice then calls
                    // openCameraWithPermission on the fragment.
                    dismiss()
                    listener?.let {
                        (it as GmailSyncedAccountsFragment).openCameraWithPermission()
                    }
                })
                (it.tvForwardRecordsWhatsapp as TextView).setOnClickListener(ClickThrottle{
                    // WhatsApp forwarding follows the same order: dismiss, then openWhatsapp on
                    // the fragment.
                    dismiss()
                    listener?.let {
                        (it as GmailSyncedAccountsFragment).openWhatsapp()
                    }
                })
                (it.tvUploadFromPhone as TextView).setOnClickListener(ClickThrottle{
                    // Uploading from the phone dismisses, then calls openGalleryWithPermission.
                    dismiss()
                    listener?.let {
                        (it as GmailSyncedAccountsFragment).openGalleryWithPermission()
                    }
                })
            }
        } catch (e: Exception) {
            // Setup errors are logged only when DebugConfig.isLogEnabled is true and otherwise
            // dropped.
            if (DebugConfig.isLogEnabled) Log.e("log", "Exception in initUI() = ", e)
        }
    }
}
