/*
 * Handles three kinds of events for an AudioUploadFragment, and kind picks the event. Kind 0
 * receives an error text: it shows the text, puts rows still in UPLOADING back to INITIAL and
 * reports selectedItems through onFilesUploaded. Kind 1 receives a pair for one finished upload:
 * it marks the row whose name matches the File as UPLOADED and records the pair's first element in
 * selectedItems. When selectedItems reaches the size of files2, kind 1 sets uploadComplete and
 * fills uploadedNames. The remaining kind receives a picked file path: it checks the file size,
 * adds a row and adds the file to files2 and files.
 */
package app.assessment.ui2

import android.widget.Toast
import com.cysalix.eka.engagement.assessment.ui.view.ViewAudioUpload
import java.io.File
import ui.models.FileRow
import ui.models.FileType
import ui.models.UploadState

class AudioUploadCallback(
    val owner: AudioUploadFragment,
    val kind: Int,
) : (Any?) -> Any? {

    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val error = arg as String?
                Toast.makeText(owner.requireContext(), error, Toast.LENGTH_LONG).show()
                owner.uploadItems.forEach { item ->
                    if (item.state == UploadState.UPLOADING) {
                        item.state = UploadState.INITIAL
                    }
                }
                owner.adapter.notifyDataSetChanged()
                owner.onFilesUploaded(owner.selectedItems)
                return Unit
            }
            1 -> {
                val pair = arg as Pair<*, *>
                // Only the first row with that file name is marked, and if no row matches the
                // state is left unchanged.
                owner.uploadItems.find { it.fileName == (pair.second as File).name }?.state = UploadState.UPLOADED
                owner.adapter.notifyDataSetChanged()
                val selectedNames = owner.selectedItems
                selectedNames.add(pair.first)
                // All selected files are uploaded once every one of them has reported back
                if (selectedNames.size == owner.files2.size) {
                    owner.uploadComplete = true
                    owner.uploadedNames.clear()
                    // Only String entries of selectedItems are copied, so any other first elements
                    // are dropped from uploadedNames.
                    owner.uploadedNames.addAll(selectedNames.filterIsInstance<String>())
                    owner.onFilesUploaded(selectedNames)
                }
                return Unit
            }
            else -> {
                // A maxSizeMb of 0 or less still admits files up to 1 MB because of the maxOf
                // floor.
                val file = File(arg as String)
                // The byte count is compared, so with maxSizeMb 10 a 10.9 MB file is refused.
                if (file.length() > maxOf(owner.maxSizeMb, 1L) * 1024 * 1024) {
                    Toast.makeText(owner.requireContext(), "File size exceed", Toast.LENGTH_LONG).show()
                } else {
                    val sizePart: String
                    val value: Int
                    // Sizes are truncated. A 500 KB file has 0 whole MB and shows as "500 KB",
                    // while a 2.5 MB file shows as "2 MB".
                    if ((file.length() / 1024 / 1024).toInt() == 0) {
                        value = (file.length() / 1024).toInt()
                        sizePart = " KB"
                    } else {
                        value = (file.length() / 1024 / 1024).toInt()
                        sizePart = " MB"
                    }
                    val displaySize = "$value$sizePart"
                    val name = file.name
                    val item = FileRow(
                        fileType = FileType.AUDIO,
                        fileName = name,
                        fileSize = displaySize,
                        state = UploadState.INITIAL
                    )
                    owner.uploadItems.add(item)
                    owner.adapter.notifyDataSetChanged()
                    // The upload view must be a ViewAudioUpload, or this cast throws.
                    val viewAudioUpload = owner.binding.upload as ViewAudioUpload
                    viewAudioUpload.updateFileVisibility(owner.uploadItems)
                    // The file goes into both files2, which is the count used for completion, and
                    // the base fragment's files.
                    owner.files2.add(file)
                    owner.files.add(file)
                    owner.onFilesAdded(owner.files2)
                }
                return Unit
            }
        }
    }
}
