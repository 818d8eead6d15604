/*
 * Receives results for FileOpsMenuBottomSheet through one Function1 whose argument type depends on
 * index. Index 0 takes a Uri, turns it into a local file and shares it as a PDF through a
 * FileProvider chooser. Index 1 takes a MyDocument and either hands several pages to the sheet's
 * multi-image sharing or, for a single page, decides from its asset URL whether to load it as a
 * PDF through PdfViewModel or fetch it as a bitmap for ShareImageTarget. Index 2 takes a Boolean
 * delete result, and any other index takes an error String and shows it. The sheet's fileName,
 * sortLabel, emptyText, isLoading, isSelectionMode and files fields are the shared state these
 * steps write and read.
 */
package app.drarevo

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import android.view.Gravity
import androidx.core.content.FileProvider
import app.analytics.AppUtils
import events.ActionEvent
import org.greenrobot.eventbus.EventBus
import app.files.viewmodel.PdfViewModel
import logging.LogConfig
import app.resources3.StringResources
import com.bumptech.glide.Glide
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.response.MyDocument

class FileOpsResultCallback(
    val sheet: FileOpsMenuBottomSheet,
    val index: Int
) : Function1<Any?, Any?> {
    /**
     * The argument is cast unchecked for each index, so a value of the wrong type throws
     * ClassCastException; only some steps sit inside a try.
     */
    override fun invoke(selectedUri: Any?): Any? {
        when (index) {
            0 -> {
                val it = selectedUri as Uri
                // Converted outside the try, so a failure here propagates to the caller.
                val uriToFile = AppUtils.uriToFile(it)
                sheet.localFile = uriToFile
                try {
                    val requireContext = sheet.requireContext()
                    val authority = sheet.resources.getString(StringResources.file_provider)
                    // The authority comes from the file_provider string; getUriForFile throws
                    // IllegalArgumentException for a file outside the provider's configured paths,
                    // and the catch below logs it.
                    val uriForFile = FileProvider.getUriForFile(requireContext, authority, sheet.localFile)
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    // emptyText, which branch 1 fills from a page's shareText, goes along as the
                    // message text.
                    intent.putExtra(Intent.EXTRA_TEXT, sheet.emptyText)
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                    intent.setType("application/pdf")
                    sheet.startActivity(Intent.createChooser(intent, null as CharSequence?))
                    sheet.dialogHelper?.dismissAllowingStateLoss()
                    sheet.dismiss()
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
                // A null or empty page list makes this branch do nothing.
                if (items != null && items.isNotEmpty()) {
                    if (items.size > 1) {
                        // A fresh list replaces sheet.files before the pages are copied in;
                        // shareCurrentImage then works from it.
                        val files = ArrayList<MyFilePage>()
                        sheet.files = files
                        files.addAll(items)
                        sheet.isSelectionMode = true
                        sheet.shareCurrentImage()
                    } else {
                        var firstFile = items.get(0)
                        // With exactly one page, its asset URL is kept in sortLabel and its
                        // shareText in emptyText; the steps below read the URL back from
                        // sortLabel.
                        sheet.selectedFile = firstFile
                        var assetUrl = sheet.selectedFile.assetUrl
                        sheet.sortLabel = assetUrl
                        sheet.emptyText = sheet.selectedFile.shareText.toString()
                        try {
                            assetUrl = sheet.sortLabel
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
                                // lastIndexOf searches backwards from the question mark, so
                                // slashes inside the query are ignored; with no slash before it,
                                // the name starts at index 0.
                                if (indexOfQuestion != -1) {
                                    var localFileName = assetUrl.substring(assetUrl.lastIndexOf("/", indexOfQuestion) + 1, indexOfQuestion)
                                    sheet.fileName = localFileName
                                    if (LogConfig.debugLogEnabled) {
                                        val local = "localFileName = " + localFileName
                                        var elvis = local ?: "Something went wrong!"
                                        Log.d("log", elvis)
                                    }
                                    var fileExt = sheet.fileName
                                    // Everything after the last dot counts as the extension.
                                    // scan.pdf and scan.v2.pdf both give pdf, and a name without
                                    // a dot is compared whole.
                                    fileExt = fileExt.substring(fileExt.lastIndexOf(".") + 1)
                                    // A pdf extension in any letter case marks the page for PDF
                                    // loading, anything else for image sharing; scan.PDF goes to
                                    // the PDF path, and scan.jpg goes to the image path.
                                    if (fileExt.equals("pdf", ignoreCase = true)) {
                                        sheet.isLoading = true
                                        sheet.isSelectionMode = false
                                    } else {
                                        sheet.isSelectionMode = true
                                        sheet.isLoading = false
                                    }
                                } else {
                                    // Without a query the name is everything after the last slash,
                                    // so .../docs/photo.jpg gives photo.jpg, and a URL with no
                                    // slash is used whole.
                                    var localFileName = assetUrl.substring(assetUrl.lastIndexOf("/") + 1)
                                    sheet.fileName = localFileName
                                    if (LogConfig.debugLogEnabled) {
                                        val local = "localFileName = " + localFileName
                                        var elvis = local ?: "Something went wrong!"
                                        Log.d("log", elvis)
                                    }
                                    var fileExt = sheet.fileName
                                    fileExt = fileExt.substring(fileExt.lastIndexOf(".") + 1)
                                    if (fileExt.equals("pdf", ignoreCase = true)) {
                                        sheet.isLoading = true
                                        sheet.isSelectionMode = false
                                    } else {
                                        sheet.isSelectionMode = true
                                        sheet.isLoading = false
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            if (LogConfig.debugLogEnabled) {
                                Log.e("log", "Exception in setFileType() = ", e)
                            }
                        }
                        // If parsing threw or the URL was null, isLoading and isSelectionMode keep
                        // the values the sheet already had, and this branch acts on those.
                        if (sheet.isLoading) {
                            assetUrl = sheet.sortLabel
                            if (assetUrl != null) {
                                // The sheet's view model is cast to PdfViewModel; loadPdf3
                                // receives the URL and the parsed file name.
                                val value = sheet.viewModel.value as PdfViewModel
                                value.loadPdf3(assetUrl, sheet.fileName)
                            }
                        } else {
                            if (sheet.isSelectionMode) {
                                try {
                                    val url = sheet.sortLabel
                                    // Glide decodes the URL to a bitmap and passes it to
                                    // ShareImageTarget with index 0, which saves and shares the
                                    // single image.
                                    Glide.with(sheet).asBitmap().load(url).into(ShareImageTarget(sheet, 0))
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
                val result = selectedUri as Boolean
                // A false result does nothing, so the dialog and the sheet stay as they were.
                if (result) {
                    sheet.dialogHelper?.dismissAllowingStateLoss()
                    val resId = StringResources.file_delete_success
                    val message = sheet.resources.getString(resId)
                    val duration = Toast.LENGTH_LONG
                    val toast = Toast.makeText(sheet.requireContext(), message, duration)
                    // The toast sits 500 px below the top edge.
                    toast.setGravity(Gravity.TOP, 0, 500)
                    toast.show()
                    // ActionEvent(0) goes to the default EventBus for any subscribers to react to
                    // the deletion; the sheet is dismissed afterwards.
                    EventBus.getDefault().post(ActionEvent(0))
                    sheet.dismiss()
                }
                return Unit
            }
        }
        // Any index other than 0, 1 and 2 treats the argument as an error message: the dialog is
        // dismissed and the text is shown in a long toast at the same top position as the delete
        // success message.
        val error = selectedUri as String
        sheet.dialogHelper?.dismissAllowingStateLoss()
        val context = sheet.requireContext()
        val duration = Toast.LENGTH_LONG
        val toast = Toast.makeText(context, error, duration)
        toast.setGravity(Gravity.TOP, 0, 500)
        toast.show()
        return Unit
    }
}
