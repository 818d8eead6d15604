package app.files.listeners

import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlinx.coroutines.withContext

internal class FileListProcessor(
    private val activity: EnterFileDetailsActivity
) {
    // Replaces every entry of the activity's file list with the file returned by saving it.
    suspend fun process() {
        // The list iterator replaces entries in place. Files are saved one after another, never in
        // parallel.
        val iterator = activity.fileList.listIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val result = withContext(Dispatchers.Default) {
                FileSaveCoroutine(activity, next).save()
            } as File
            iterator.set(result)
        }
    }
}
