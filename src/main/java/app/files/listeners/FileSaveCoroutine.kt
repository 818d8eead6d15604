package app.files.listeners

import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import id.zelory.compressor.Compressor
import java.io.File

internal class FileSaveCoroutine(
    private val activity: EnterFileDetailsActivity,
    private val file: File
) {
    /**
     * Returns whatever Compressor.compress gives. FileListProcessor casts the result to File.
     */
    suspend fun save(): Any {
        return Compressor.compress(activity, file)
    }
}
