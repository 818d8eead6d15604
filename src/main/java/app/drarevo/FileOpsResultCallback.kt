package app.drarevo

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import android.view.Gravity
import androidx.core.content.FileProvider
import app.analytics.AppUtils
import events.ActionEvent
import org.greenrobot.eventbus.EventBus as AppEventBus
import app.files.viewmodel.PdfViewModel
import logging.LogConfig
import app.resources3.StringResources
import com.bumptech.glide.Glide
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.response.MyDocument

/**
 * Result handlers by index. 0 shares a PDF from a Uri, 1 prepares sharing of a MyDocument, and 2
 * handles a delete result. Any other index shows the String it receives as an error toast.
 */
class FileOpsResultCallback(
    val binding: FileOpsMenuBottomSheet,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(selectedUri: Any?): Any? {
        when (index) {
            0 -> {
                // Each branch casts the result to its own type, so the caller must pass the
                // matching one; a mismatch throws ClassCastException.
                val it = selectedUri as Uri
                val uriToFile = AppUtils.uriToFile(it)
                binding.localFile = uriToFile
                try {
                    val requireContext = binding.requireContext()
                    val authority = binding.resources.getString(StringResources.file_provider)
                    // The authority is read from a string resource. If getUriForFile throws, the
                    // failure is only logged.
                    val uriForFile = FileProvider.getUriForFile(requireContext, authority, binding.localFile)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_TEXT, binding.emptyText)
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                    intent.setType("application/pdf")
                    binding.startActivity(Intent.createChooser(intent, null as CharSequence?))
                    // The dialog is dismissed first, then the sheet; on failure neither is
                    // dismissed.
                    binding.dialogHelper?.dismissAllowingStateLoss()
                    binding.dismiss()
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in FileOpsMenuBottomSheet::sharePDF() = ", e)
                    }
                }
                return Unit
            }
            1 -> {
                val myDocument = selectedUri as MyDocument
                val str = "myDocument = $selectedUri"
                if (LogConfig.debugLogEnabled) {
                    var elvis = str ?: "Something went wrong!"
                    Log.d("log", elvis)
                }
                val items = myDocument.files
                if (items != null && items.isNotEmpty()) {
                    // Several pages take the multi-image path. They are copied into files, and
                    // shareCurrentImage works through them one at a time via ShareImageTarget.
                    if (items.size > 1) {
                        val files = ArrayList<MyFilePage>()
                        binding.files = files
                        files.addAll(items)
                        binding.isSelectionMode = true
                        binding.shareCurrentImage()
                    } else {
                        var firstFile = items.get(0)
                        binding.selectedFile = firstFile
                        // From here on, sortLabel holds the asset URL of the selected page.
                        var assetUrl = binding.selectedFile.assetUrl
                        binding.sortLabel = assetUrl
                        binding.emptyText = binding.selectedFile.shareText.toString()
                        try {
                            assetUrl = binding.sortLabel
                            if (assetUrl != null) {
                                if (LogConfig.debugLogEnabled) {
                                    val fileUrl = "remote fileUrl = " + assetUrl
                                    var elvis = fileUrl ?: "Something went wrong!"
                                    Log.d("log", elvis)
                                }
                                // The file name is the text after the last slash before the
                                // query: for an asset URL ending in /docs/scan.pdf?sig=1 it is
                                // scan.pdf.
                                var indexOfQuestion = assetUrl.indexOf("?")
                                if (indexOfQuestion != -1) {
                                    var localFileName = assetUrl.substring(assetUrl.lastIndexOf("/", indexOfQuestion) + 1, indexOfQuestion)
                                    binding.fileName = localFileName
                                    if (LogConfig.debugLogEnabled) {
                                        val local = "localFileName = " + localFileName
                                        var elvis = local ?: "Something went wrong!"
                                        Log.d("log", elvis)
                                    }
                                    var fileExt = binding.fileName
                                    // Everything after the last dot counts as the extension.
                                    // scan.pdf and scan.v2.pdf both give pdf, and a name without
                                    // a dot is compared whole.
                                    fileExt = fileExt.substring(fileExt.lastIndexOf(".") + 1)
                                    // Exactly one of isLoading and isSelectionMode ends up true,
                                    // and that flag picks the branch below.
                                    if (fileExt.equals("pdf", ignoreCase = true)) {
                                        binding.isLoading = true
                                        binding.isSelectionMode = false
                                    } else {
                                        binding.isSelectionMode = true
                                        binding.isLoading = false
                                    }
                                } else {
                                    var localFileName = assetUrl.substring(assetUrl.lastIndexOf("/") + 1)
                                    binding.fileName = localFileName
                                    if (LogConfig.debugLogEnabled) {
                                        val local = "localFileName = " + localFileName
                                        var elvis = local ?: "Something went wrong!"
                                        Log.d("log", elvis)
                                    }
                                    var fileExt = binding.fileName
                                    fileExt = fileExt.substring(fileExt.lastIndexOf(".") + 1)
                                    if (fileExt.equals("pdf", ignoreCase = true)) {
                                        binding.isLoading = true
                                        binding.isSelectionMode = false
                                    } else {
                                        binding.isSelectionMode = true
                                        binding.isLoading = false
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            if (LogConfig.debugLogEnabled) {
                                Log.e("log", "Exception in setFileType() = ", e)
                            }
                        }
                        // With a null asset URL, or a failure above, both flags keep their earlier
                        // values and decide this branch.
                        if (binding.isLoading) {
                            assetUrl = binding.sortLabel
                            if (assetUrl != null) {
                                val value = binding.viewModel.value as PdfViewModel
                                // A PDF is handed to the view model with its file name instead of
                                // being shared here.
                                value.loadPdf3(assetUrl, binding.fileName)
                            }
                        } else {
                            if (binding.isSelectionMode) {
                                try {
                                    val url = binding.sortLabel
                                    // ShareImageTarget index 0 receives the bitmap and shares it
                                    // as a single JPEG.
                                    Glide.with(binding).asBitmap().load(url).into(ShareImageTarget(binding, 0))
                                } catch (e: java.lang.Exception) {
                                    if (LogConfig.debugLogEnabled) {
                                        Log.e("log", "Exception in FileOpsMenuBottomSheet::shareImage() = ", e)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // false leaves the dialog and the sheet open and shows nothing.
                val result = selectedUri as Boolean
                if (result) {
                    binding.dialogHelper?.dismissAllowingStateLoss()
                    val resId = StringResources.file_delete_success
                    val message = binding.resources.getString(resId)
                    val duration = 1
                    val toast = Toast.makeText(binding.requireContext(), message, duration)
                    // The toast sits 500 px below the top edge.
                    toast.setGravity(Gravity.TOP, 0, 500)
                    toast.show()
                    AppEventBus.getDefault().post(ActionEvent(0))
                    binding.dismiss()
                }
                return Unit
            }
        }
        // Any other index arrives here; the sheet stays open after the error toast.
        val error = selectedUri as String
        binding.dialogHelper?.dismissAllowingStateLoss()
        val context = binding.requireContext()
        val duration = 1
        val toast = Toast.makeText(context, error, duration)
        toast.setGravity(Gravity.TOP, 0, 500)
        toast.show()
        return Unit
    }
}
