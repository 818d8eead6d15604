package app.files.listeners

import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import storage.FileSaver
import java.io.File

internal class FileSaveCoroutine(
    private val activity: EnterFileDetailsActivity,
    private val file: File
) {
    /**
     * Returns whatever FileSaver.save gives. FileListProcessor casts the result to File.
     */
    suspend fun save(): Any {
        return FileSaver.save(activity, file)
    }
}
