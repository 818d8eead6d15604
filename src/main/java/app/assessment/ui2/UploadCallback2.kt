/*
 * Receives upload results for a VideoUploadFragment and updates the fragment's items and lists.
 * Kind 0 treats the argument as an error message. Any other kind treats it as a pair of an
 * uploaded name and its local File.
 */
package app.assessment.ui2

import android.widget.Toast
import ui.models.UploadState
import java.io.File

class UploadCallback2(private val fragment: VideoUploadFragment,private val kind:Int): (Any?) -> Unit {
    override operator fun invoke(p:Any?){
        if(kind==0){
            // A non-String argument makes this cast throw.
            val errorMessage = p as String
            Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_LONG).show()

            // Reset files still marked as uploading back to initial
            for (file in fragment.uploadItems) {
                // Items that are already uploaded keep their state.
                if (file.state === UploadState.UPLOADING) {
                    file.state = UploadState.INITIAL
                }
            }
            fragment.adapter.notifyDataSetChanged()
            fragment.onFilesUploaded.invoke(fragment.pendingUploads)
        }else{
            @Suppress("UNCHECKED_CAST")
            val result = p as Pair<String, File>
            val path = result.second
            // The match is by file name only, so only the first item with that name is marked.
            for (file in fragment.uploadItems) if (file.fileName == path.name) {
                file.state = UploadState.UPLOADED
                break
            }
            fragment.adapter.notifyDataSetChanged()
            fragment.pendingUploads.add(result.first)
            // For example, with 3 selected files completion fires only on the third success; the
            // count is by size, so repeated successes also count.
            if (fragment.pendingUploads.size == fragment.selectedFiles3.size) {
                fragment.uploadComplete = true

                // Keep the uploaded names
                fragment.uploadedNames.clear()
                fragment.uploadedNames.addAll(fragment.pendingUploads)

                fragment.onFilesUploaded.invoke(fragment.pendingUploads)
            }

        }
    }
}
