/*
 * Observes UploadViewModel events for ImageUploadFragment: kind 0 receives an error message, and
 * any other kind receives one per-file result as a Pair of the uploaded value and its File.
 */
package app.assessment.ui2

import android.widget.Toast
import java.io.File
import ui.models.UploadState

class UploadCallback(private val fragment: ImageUploadFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val errorMessage = event as String
                Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                // Mark any uploading items as INITIAL, without changing successfully uploaded ones
                fragment.uploadItems.forEach { item ->
                    if (item.state == UploadState.UPLOADING) {
                        item.state = UploadState.INITIAL
                    }
                }
                fragment.adapter.notifyDataSetChanged()
                // Reports only the results collected before the failure.
                fragment.onFilesUploaded(fragment.uploadedFiles)
            }
            else -> {
                val result = event as Pair<*, *>
                val uploadItem = fragment.uploadItems.find { it.fileName == (result.second as File).name }
                uploadItem?.state = UploadState.UPLOADED
                fragment.adapter.notifyDataSetChanged()
                fragment.uploadedFiles.add(result.first)
                // Completion is counted rather than tracked per file: with three selected files,
                // the third result makes both sizes 3, sets uploadComplete and copies the String
                // results into uploadedNames.
                if (fragment.uploadedFiles.size == fragment.selectedFiles2.size) {
                    fragment.apply {
                        uploadComplete = true
                        uploadedNames.clear()
                        uploadedNames.addAll(uploadedFiles.filterIsInstance<String>())
                        onFilesUploaded(uploadedFiles)
                    }
                }
            }
        }
    }
}
