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

/**
 * Menu sheet for the file at selectedIndex in files. Which rows show and how they react depends on
 * the flags in the FileOperationsObj argument.
 */
class FileOpsMenuBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentFileOpsMenuBottomSheetBinding
    private var fileOperations: FileOperationsObj? = null
    internal var documentId: String? = null
    private var canDeleteFile: Boolean = false
    internal var dialogHelper: DottedDialogFragment? = null
    internal lateinit var myFilesVM: MyFilesViewModel
    lateinit var files: ArrayList<MyFilePage>
    /**
     * Scoped to the activity, so PDF URI requests and record reloads are shared with the host
     * screen and outlive this sheet.
     */
    val viewModel: PdfViewModel by viewModels({ requireActivity() }) {
        defaultViewModelProviderFactory
    }
    var selectedIndex = 0
    var imageUrls: ArrayList<Uri>? = null

    private var canEditFile = true
    private var isEncrypted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or a null FileOperationsObj, editing stays allowed and deleting stays
        // off. A null canEditFile defaults to true and a null canDeleteFile defaults to false.
        arguments?.let {
            fileOperations = it.getParcelable(ARG_PARAM1)
            fileOperations?.let { ops ->
                documentId = ops.documentId
                canDeleteFile = ops.canDeleteFile ?: false
                canEditFile = ops.canEditFile ?: true
                isEncrypted = ops.isEncrypted
            }
        }
        // setStyle only takes effect before the dialog is created, so it has to run here and not
        // in onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opened fully expanded so every row is visible without dragging the sheet up.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Loads the current file as a bitmap, stores it through Shareables and shares the resulting
     * URI. imageUrls is kept across calls, and the chooser only opens when the list holds exactly
     * one URI.
     */
    private fun shareCurrentImage() {
        try {
            if (imageUrls == null) {
                imageUrls = ArrayList()
            }
            Glide.with(this).asBitmap().load(files[selectedIndex].assetUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        val bitmapPath = Shareables().getImageUri(context!!, resource)
                        // If getImageUri returns null nothing is added, the size stays 0 and no
                        // chooser is shown.
                        bitmapPath?.let { uri ->
                            imageUrls!!.add(uri)
                        }
                        if (imageUrls!!.size == 1) {
                            val share = Intent(Intent.ACTION_SEND_MULTIPLE)
                            share.setType("image/jpeg")
                            // Lets the receiving app read the content URI without holding its own
                            // storage permission.
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            share.putParcelableArrayListExtra(
                                Intent.EXTRA_STREAM, imageUrls
                            )
                            startActivity(Intent.createChooser(share, "Share Image"))
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // this is called when imageView is cleared on lifecycle call or for
                        // some other reason.
                        // if you are referencing the bitmap somewhere else too other than this imageView
                        // clear it here as you can no longer have the bitmap
                    }

                })
        } catch (e: Exception) {
            // Failures are logged in debug builds only. In release the share silently does
            // nothing.
            if (BuildConfig.DEBUG)
                Log.e("log", "Exception in FileOpsMenuBottomSheet::shareMultipleImages() = ", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentFileOpsMenuBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike viewModel, this one is scoped to the sheet, so its state is discarded when the
        // sheet goes away.
        myFilesVM = ViewModelProvider(this).get(MyFilesViewModel::class.java)

        try {
            // Only emissions whose token equals EncryptActivity.token are handled. Requests from
            // other screens using the shared model are ignored.
            viewModel.getPdfUri().observe(this) { pair: Pair<String, Int> ->
                    if (pair.second == EncryptActivity.token) {
                        onImageView(files[selectedIndex].assetPath, pair.first, pair.second)
                    }
            }
            myFilesVM.share
                .observe(viewLifecycleOwner) { uri: String? ->
                        uri?.let {
                            val share = Intent()
                            share.action = Intent.ACTION_SEND
                            share.type = "application/*"
                            val mimeType = AppUtils.getMimeType(uri)
                            if (mimeType.startsWith("image"))
                                share.type = "image/*"
                            else if (mimeType.startsWith("video"))
                                share.type = "video/*"
                            else if (mimeType.contains("text"))
                                share.type = "text/plain"
                            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                            startActivity(Intent.createChooser(share, "Select"))
                            // Dismissed only after the chooser is started, since startActivity
                            // needs the fragment still attached.
                            dismiss()
                        }
                }
            myFilesVM.getToast()
                .observe(viewLifecycleOwner) { loadingState: LoadingState ->
                        if (dialogHelper != null) dialogHelper!!.dismiss()
                        when (loadingState.loadingStatus) {
                            LoadingStatus.LOADING -> {
                                dialogHelper = DottedDialogFragment(
                                    getString(R.string.loading_dialog_message)
                                )
                                dialogHelper!!.show(
                                    childFragmentManager,
                                    DottedDialogFragment.TAG
                                )
                            }

                            // Falls back to the generic success string when the state carries no
                            // message. The sheet closes afterwards.
                            LoadingStatus.SUCCESS -> {
                                val successMessage = loadingState.successMessage
                                val message: String?
                                message = if (successMessage != null) {
                                    loadingState.successMessage
                                } else {
                                    getString(R.string.success)
                                }
                                val snackbar =
                                    ErrorSnackbarUtils(requireContext())
                                snackbar.setPrimaryMessage(message.toString())
                                snackbar.setSecondaryMessage("")
                                snackbar.setErrorIcon(R.drawable.file_add_succes)
                                snackbar.setIconPadding(10, 10, 10, 10)
                                snackbar.toggleSuccessErrorTextColor(true)
                                snackbar.show()
                                dismiss()
                            }

                            // Error also closes the sheet, so a failed action is reported only
                            // through the snackbar.
                            LoadingStatus.ERROR -> {
                                val errorMessage = loadingState.errorMessage
                                var errorText: String? = null
                                errorText = if (errorMessage != null) {
                                    loadingState.errorMessage
                                } else {
                                    getString(R.string.err_msg)
                                }
                                errorText?.let {
                                    val snackbar =
                                        ErrorSnackbarUtils(requireContext())
                                    snackbar.setPrimaryMessage(errorText.toString())
                                    snackbar.setSecondaryMessage("")
                                    snackbar.setErrorIcon(R.drawable.file_upload_error)
                                    snackbar.setIconPadding(10, 10, 10, 10)
                                    snackbar.toggleSuccessErrorTextColor(false)
                                    snackbar.show()
                                }
                                dismiss()
                            }

                            LoadingStatus.IDLE -> {
                            }

                        }
                }
            // files is lateinit, so every handler that indexes it relies on this observer having
            // delivered a non-null list first. A null list keeps the previous files while still
            // updating selectedIndex.
            myFilesVM.records.observe(this) { resp: MyRecordsResp? ->
                    selectedIndex = resp!!.index
                    if (resp.records != null) {
                        files = ArrayList(resp.records)
                    }
            }
        } catch (e: java.lang.Exception) {
            if (BuildConfig.DEBUG)
                Log.e("log", "Exception in FileOpsMenuBottomSheet::observeChanges() = ", e)
        }

        try {
            // Editable files get the brand tint and open the edit sheet. Otherwise the row is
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
                binding.clEditFileDetails.setOnClickListener(
                    ClickThrottle({
                        dismiss()
                        val bundle = Bundle()
                        // "param1" is the same key this sheet reads its own FileOperationsObj
                        // from.
                        bundle.putParcelable("param1", fileOperations)
                        bundle.putInt("ARG_PARAM2", selectedIndex)
                        bundle.putBoolean("SCROLLABLE", true)

                        // After a save the list is reloaded through the activity-scoped model,
                        // using the listing date and folder of this file.
                        val callbackListener = SaveEditedDetailsCallback {
                            viewModel.getRecords(
                                fileOperations!!.listingDate, fileOperations!!.folderId
                            )
                        }

                        dismiss()
                        val sheet = EditPublicFileDetailsBottomSheet.newInstance(bundle)
                        sheet.callbackListener = callbackListener
                        sheet.show(childFragmentManager, EditPublicFileDetailsBottomSheet.TAG)
                    })
                )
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
                // reach the listener that shows the alert.
                binding.clEditFileDetails.isClickable = false
                binding.clEditFileDetails.setOnClickListener(ClickThrottle({
                    dismiss()
                    val title = resources.getText(R.string.cannot_edit_file_details).toString()
                    val cancelButtonText = resources.getText(R.string.ok_text).toString()

                    val callbackListener = BottomButtonsCallbackListener { _ -> }

                    dismiss()
                    val sheet = AlertDialog.newInstance(
                        title, "", "", cancelButtonText
                    )
                    sheet.callback = callbackListener
                    sheet.show(childFragmentManager, AlertDialog.TAG)
                }))
            }

            // The sheet closes first. The URI is then resolved by the activity-scoped model,
            // passing the file's MIME type and content type.
            binding.clShareFile.setOnClickListener(ClickThrottle({
                dismiss()
                val pair = Pair(
                    files[selectedIndex].fileMimeType,
                    files[selectedIndex].contentType
                )
                viewModel.requestPdfUri(
                    files[selectedIndex].assetPath,
                    pair, true, false
                )
            }))
            if (canDeleteFile) {
                binding.clDeleteFile.setOnClickListener(ClickThrottle({
                    dismiss()

                    val cancelText = getString(R.string.cancel)
                    val okText = getString(R.string.ok_keep_text)
                    val title = getString(R.string.delete_file_message)
                    val body = ""
                    val buttonText = getString(R.string.delete)

                    // true means the positive button. Only this sheet's document is deleted.
                    val callbackListener = BottomButtonsCallbackListener { flag ->
                        if (flag) { // positive
                            MyFilesUtil.deleteAction(
                                listOf(fileOperations!!.documentId), myFilesVM
                            )
                        }
                    }

                    val sheet = BottomButtonsDialogFragment.newInstance(
                        title, body, okText, buttonText, cancelText
                    )
                    sheet.callback = callbackListener
                    // Shown through the parent manager because this sheet's child manager goes
                    // away with the dismiss above.
                    sheet.show(parentFragmentManager.beginTransaction(), BottomButtonsDialogFragment.TAG)
                }))
            } else {
                // Without delete permission the row and its separator are removed from the layout
                // instead of being disabled.
                binding.clDeleteFile.visibility = View.GONE
                binding.deleteSeparator.visibility = View.GONE
            }
            // Encrypted files cannot be shared. Move to health locker is offered only for
            // encrypted files.
            if (isEncrypted) {
                binding.clShareFile.visibility = View.GONE
                binding.shareSeparator.visibility = View.GONE
            } else {
                binding.clMoveToHealthLocker.visibility = View.GONE
                binding.healthLockerSeparator.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            // If setup throws part way, rows after that point keep their layout defaults.
            if (BuildConfig.DEBUG) Log.e("log", "Exception in FileOpsMenuBottomSheet::initUI() = ", e)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
    }
}
