/*
 * Swaps each entry of the activity's files for what loadFile returns for it, one file at a time on
 * Dispatchers.Default. Cancellation is passed on, while any other exception is only logged when
 * debug logging is on.
 */
package app.files.listeners

import android.util.Log
import logging.LogConfig
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun ImageFileUploadPreviewActivity.compressFiles() {
    try {
        val filesList = files.listIterator()
        while (filesList.hasNext()) {
            val currentFile = filesList.next()
            val compressedFile = withContext(Dispatchers.Default) {
                loadFile(currentFile as File)
            }
            // Writing through the iterator keeps the list's order and size. An exception ends the
            // loop, so later entries stay as they were.
            filesList.set(compressedFile as File)
        }

    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine stops, instead of being swallowed by the catch below.
        throw e
    } catch (e: Exception) {
        if (LogConfig.debugLogEnabled) {
            Log.e("log", "Exception in compressFiles() = ", e)
        }
    }
}
