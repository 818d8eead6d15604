/*
 * A bottom sheet of actions for one file (edit, share, delete), configured from a
 * FileOperationsObj passed in its arguments. onCreate reads the permission and encryption flags,
 * and onCreateDialog opens the sheet fully expanded. onViewCreated subscribes to an
 * activity-scoped PdfViewModel and a fragment-scoped MyFilesViewModel, sends their values to
 * FileOpsResultCallback with a different index per source, wires each row to a throttled
 * FileOpsMenuAction, and hides the rows the flags rule out. shareCurrentImage reads files and
 * selectedIndex, so both must be set before it runs.
 */
package app.drarevo

import com.cysalix.eka.BuildConfig
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.PdfViewModel
import app.drarevo.databinding.FragmentFileOpsMenuBottomSheetBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.FileOperationsObj
import dialogs.DottedDialogFragment
import com.cysalix.eka.R

class FileOpsMenuBottomSheet : BottomSheetDialogFragment() {

    internal lateinit var binding: FragmentFileOpsMenuBottomSheetBinding
    internal var fileOperations: FileOperationsObj? = null
    internal var documentId: String? = null
    /**
     * Defaults to false, so without arguments or a delete flag the delete row is hidden.
     */
    private var canDeleteFile: Boolean = false
    internal var dialogHelper: DottedDialogFragment? = null
    internal lateinit var myFilesVM: MyFilesViewModel
    lateinit var files: ArrayList<MyFilePage>
    /**
     * Scoped to the activity, so other fragments of the same activity see the same PdfViewModel.
     * It is built only on first access to value, with the factory that FileOpsMenuAction index 0
     * returns.
     */
    val viewModel: Lazy<PdfViewModel> = viewModels({ requireActivity() }) {
        FileOpsMenuAction(this, 0)() as ViewModelProvider.Factory
    }
    var selectedIndex = 0
    var imageUrls: ArrayList<Uri>? = null
    internal lateinit var localFile: java.io.File
    internal lateinit var selectedFile: MyFilePage
    internal var emptyText = ""
    internal var sortLabel: String? = null
    internal var fileName = ""
    internal var isSelectionMode = false
    internal var isLoading = false

    /**
     * Defaults to true, so the edit row stays active unless the flags explicitly say no.
     */
    private var canEditFile = true
    private var isEncrypted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fileOperations = it.getParcelable(ARG_PARAM1)
            fileOperations?.let { ops ->
                documentId = ops.documentId
                // A null delete flag counts as false and a null edit flag as true, matching the
                // field defaults.
                canDeleteFile = ops.canDeleteFile ?: false
                canEditFile = ops.canEditFile ?: true
                isEncrypted = ops.isEncrypted
            }
        }
        // The style is applied here because it has to be set before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds, and the
        // expanded state keeps the sheet from opening half collapsed.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Loads the current file as a bitmap; ShareImageTarget stores it, adds its URI to imageUrls and
     * shares the whole batch once the last file is ready.
     */
    internal fun shareCurrentImage() {
        try {
            // The list is created once and then kept, so URIs from successive calls build up into
            // one batch.
            if (imageUrls == null) {
                imageUrls = ArrayList()
            }
            // If files was never assigned or selectedIndex is out of range, this throws, and the
            // catch below only logs it, in debug builds.
            Glide.with(this).asBitmap().load(files[selectedIndex].assetUrl)
                .into(ShareImageTarget(this, 1))
        } catch (e: Exception) {
            if (BuildConfig.DEBUG)
                Log.e("log", "Exception in FileOpsMenuBottomSheet::shareMultipleImages() = ", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFileOpsMenuBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each sheet gets a fresh MyFilesViewModel, unlike the
        // activity-scoped viewModel.
        myFilesVM = ViewModelProvider(this).get(MyFilesViewModel::class.java)

        try {
            // Only a PDF URI that arrives after the sheet opened is shared. The value that an earlier
            // sheet left in the shared model is ignored.
            val earlierUri = viewModel.value.pdfUri.value
            // The check uses reference identity, so a new URI object that equals the earlier one
            // still gets through.
            viewModel.value.pdfUri.observe(viewLifecycleOwner) { if (it !== earlierUri) FileOpsResultCallback(this, 0)(it) }
            // Indices 1 to 3 tell FileOpsResultCallback which source the value came from: share,
            // toast or records.
            myFilesVM.share.observe(viewLifecycleOwner) { FileOpsResultCallback(this, 1)(it) }
            myFilesVM.toast.observe(viewLifecycleOwner) { FileOpsResultCallback(this, 2)(it) }
            myFilesVM.records.observe(viewLifecycleOwner) { FileOpsResultCallback(this, 3)(it) }
        } catch (e: java.lang.Exception) {
            if (BuildConfig.DEBUG)
                Log.e("log", "Exception in FileOpsMenuBottomSheet::observeChanges() = ", e)
        }

        try {
            // Editable files get the brand tint and open the edit screen. Otherwise the row is
            // greyed out and explains why editing is unavailable.
            if (canEditFile) {
                val drawable = binding.ivEditFileDetails.drawable
                if (drawable != null) {
                    DrawableCompat.setTint(
                        drawable,
                        ContextCompat.getColor(
                            requireContext(), R.color.icons_brand
                        )
                    )
                }
                binding.clEditFileDetails.setOnClickListener(ClickThrottle(FileOpsMenuAction(this, 4)))
            } else {
                val drawable2 = binding.ivEditFileDetails.drawable
                if (drawable2 != null) {
                    DrawableCompat.setTint(
                        drawable2, ContextCompat.getColor(
                            requireContext(), R.color.text_tertiary
                        )
                    )
                }
                binding.tvEditFileDetails.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.text_tertiary
                    )
                )
                // setOnClickListener below makes the view clickable again. Taps therefore still
                // reach the listener that shows the toast.
                binding.clEditFileDetails.isClickable = false
                binding.clEditFileDetails.setOnClickListener(ClickThrottle(FileOpsMenuAction(this, 5)))
            }

            // Share asks for permissions first, then fetches the document and shares its pages.
            binding.clShareFile.setOnClickListener(ClickThrottle(FileOpsMenuAction(this, 6)))
            // Without delete permission the row and its separator are removed entirely rather than
            // just disabled.
            if (canDeleteFile) {
                binding.clDeleteFile.setOnClickListener(ClickThrottle(FileOpsMenuAction(this, 7)))
            } else {
                binding.clDeleteFile.visibility = View.GONE
                binding.deleteSeparator.visibility = View.GONE
            }
            // Exactly one of the share row and the health locker row stays visible: share for
            // plain files, the locker row for encrypted ones.
            if (isEncrypted) {
                binding.clShareFile.visibility = View.GONE
                binding.shareSeparator.visibility = View.GONE
            } else {
                binding.clMoveToHealthLocker.visibility = View.GONE
                binding.healthLockerSeparator.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            // An exception part way through leaves every row after the failing step with its
            // layout defaults.
            if (BuildConfig.DEBUG) Log.e("log", "Exception in FileOpsMenuBottomSheet::initUI() = ", e)
        }
    }

    companion object {
        /**
         * Key under which onCreate reads the FileOperationsObj parcelable.
         */
        private const val ARG_PARAM1 = "param1"
    }
}
