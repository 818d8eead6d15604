/*
 * Takes a bitmap from Glide, writes it as a JPEG into the app's external Pictures folder and
 * shares it through the sheet's FileProvider authority. Index 0 shares the single image at once
 * with the sheet's emptyText. Any other index adds the image's URI to sheet.imageUrls and, until
 * the last entry of sheet.files is reached, advances sheet.selectedIndex and calls
 * shareCurrentImage to load the next one. Loading and this callback therefore alternate until one
 * ACTION_SEND_MULTIPLE chooser carries every collected image. Both paths dismiss dialogHelper and
 * the sheet after starting the chooser.
 */
package app.drarevo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import androidx.core.content.FileProvider
import app.resources3.StringResources
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class ShareImageTarget(
    val sheet: FileOpsMenuBottomSheet,
    val index: Int
) : CustomTarget<Bitmap>() {

    /**
     * No try here: a failure writing the file or building the URI escapes into Glide's callback
     * before the sheet is dismissed.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        when (index) {
            0 -> {
                val resource = resource as Bitmap
                val pictures = Environment.DIRECTORY_PICTURES
                val externalFilesDir = sheet.requireActivity().getExternalFilesDir(pictures)
                // The millisecond timestamp gives each save its own file name; this class never
                // deletes the files it writes.
                val file = File(externalFilesDir, "share_image_${System.currentTimeMillis()}.jpg")
                val fileOutputStream = FileOutputStream(file)
                val jpeg = Bitmap.CompressFormat.JPEG
                // JPEG at quality 90 of 100.
                resource.compress(jpeg, 90, fileOutputStream)
                fileOutputStream.close()
                val context = sheet.requireContext()
                val authority = sheet.resources.getString(StringResources.file_provider)
                // The file must lie under a path that the FileProvider for this authority exposes,
                // or getUriForFile throws IllegalArgumentException.
                val uriForFile = FileProvider.getUriForFile(context, authority, file)
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, sheet.emptyText)
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                intent.setType("image/jpg")
                sheet.startActivity(Intent.createChooser(intent, null))
                sheet.dialogHelper?.dismissAllowingStateLoss()
                sheet.dismiss()
                return
            }
            else -> {
                val resource = resource as Bitmap
                val pictures = Environment.DIRECTORY_PICTURES
                val externalFilesDir = sheet.requireActivity().getExternalFilesDir(pictures)
                val file = File(externalFilesDir, "share_image_${System.currentTimeMillis()}.jpg")
                val fileOutputStream = FileOutputStream(file)
                val jpeg = Bitmap.CompressFormat.JPEG
                resource.compress(jpeg, 90, fileOutputStream)
                fileOutputStream.close()
                val context = sheet.requireContext()
                val authority = sheet.resources.getString(StringResources.file_provider)
                val uriForFile = FileProvider.getUriForFile(context, authority, file)
                var imageUrls = sheet.imageUrls
                // If sheet.imageUrls is null the URI is dropped, yet the index still advances
                // below.
                imageUrls?.add(uriForFile)
                val selectedIndex = sheet.selectedIndex
                var files = sheet.files
                // Finishes on the last page. With three files, the calls at selectedIndex 0 and 1
                // advance and load the next page, and the call at 2 opens the chooser.
                if (selectedIndex == files.size - 1) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                    files = sheet.files
                    // The message text comes from the first file only, even when several images
                    // are sent.
                    val shareText = files.get(0).shareText
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    val imageUrls = sheet.imageUrls
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUrls)
                    intent.setType("image/jpg")
                    sheet.startActivity(Intent.createChooser(intent, null))
                    sheet.dialogHelper?.dismissAllowingStateLoss()
                    sheet.dismiss()
                } else {
                    sheet.selectedIndex = sheet.selectedIndex + 1
                    sheet.shareCurrentImage()
                }
                return
            }
        }
    }

    /**
     * This target stores no bitmap, so there is nothing to release when Glide clears the load, for
     * either index.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        when (index) {
            0 -> {
            }
            1 -> {
            }
        }
    }

    /**
     * Has an empty body for every index, as does clearPlaceholder below.
     */
    private fun showPlaceholder(placeholder: Drawable?) {
        when (index) {
            0 -> {
            }
            1 -> {
            }
        }
    }

    private fun clearPlaceholder(placeholder: Drawable?) {
        when (index) {
            0 -> {
            }
            1 -> {
            }
        }
    }
}
