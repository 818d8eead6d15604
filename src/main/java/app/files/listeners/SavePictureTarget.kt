/*
 * Glide target that saves each loaded bitmap as a JPEG in the app's external pictures directory
 * and appends that file to the activity's files. Success and failure both either advance
 * screen.position and call convertFileUrls for the next URL, or finish on the last one. That chain
 * loads the URLs strictly one after another. On finishing, it submits the files to the preview
 * adapter, updates the count and dismisses the loading dialog.
 */
package app.files.listeners

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import java.io.File
import java.io.FileOutputStream

internal class SavePictureTarget(
    private val screen: ImageFileUploadPreviewActivity,
    private val collection: ArrayList<String>
) : CustomTarget<Bitmap>() {


    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed URL is skipped so the remaining ones are still loaded.
        if (screen.position == collection.size - 1) {
            screen.filesPreviewAdapter.submitList(screen.files)
            screen.updateFileCount()
            screen.dottedDialog?.dismissAllowingStateLoss()
        } else {
            screen.position++
            screen.convertFileUrls(collection)
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val externalDir = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val outputFile = File(externalDir, "local_image_${System.currentTimeMillis()}.jpg")
        val os = FileOutputStream(outputFile)
        // Quality 90 on JPEG's 0 to 100 scale.
        resource.compress(
            Bitmap.CompressFormat.JPEG, 90, os
        )
        os.close()
        screen.files.add(outputFile)
        // The preview's page selection is reset to the first page after every saved image.
        screen.pageSelection.value = 0
        // With three URLs, positions 0 and 1 move on to the next load, and position 2 ends the
        // chain.
        if (screen.position == collection.size - 1) {
            screen.filesPreviewAdapter.submitList(screen.files)
            screen.updateFileCount()
            screen.dottedDialog?.dismissAllowingStateLoss()
        } else {
            screen.position++
            screen.convertFileUrls(collection)
        }

    }
}
