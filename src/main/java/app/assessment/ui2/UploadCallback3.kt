/*
 * Handles upload results for FileUploadFragment by updating its row states, refreshing its adapter
 * and keeping its lists of uploaded names.
 */
package app.assessment.ui2

import android.widget.Toast
import java.io.File
import functions.ValueCallback
import ui.models.UploadState
import core.CtaPair

// type 0 shows a message and resets rows still uploading; other types mark one uploaded file
class UploadCallback3(val fragment: FileUploadFragment, val type: Int): ValueCallback {
    override fun invoke(it: Any?) = when (type) {
        0 -> {
            // The payload must be the message string; a value of any other type makes this cast
            // throw.
            val message = it as String
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()

            fragment.uploadItems.forEach {
                if (it.state == UploadState.UPLOADING) {
                    it.state = UploadState.INITIAL
                }
            }

            fragment.adapter.notifyDataSetChanged()
            // Passes on the names gathered so far, even if not every selected file has finished.
            fragment.onFilesUploaded.invoke(fragment.uploadingItems)
            Unit
        }
        else -> {
            // The pair's first item is the uploaded name, and its second is the local File whose
            // name picks the row. Only the first row with that name changes.
            val ctaPair = it as CtaPair<*, *>
            val uploadedRow = fragment.uploadItems.firstOrNull { row ->
                row.fileName == (ctaPair.second as File).name
            }
            uploadedRow?.state = UploadState.UPLOADED

            fragment.adapter.notifyDataSetChanged()
            fragment.uploadingItems.add(ctaPair.first as String)

            // Completion is decided by count. With 3 selected files, the third success makes the
            // sizes equal, and the full list is copied and reported.
            if (fragment.uploadingItems.size == fragment.selectedFiles4.size) {
                fragment.uploadComplete = true
                fragment.uploadedNames.clear()
                fragment.uploadedNames.addAll(fragment.uploadingItems)
                fragment.onFilesUploaded.invoke(fragment.uploadingItems)
            }
            Unit
        }
    }
}
