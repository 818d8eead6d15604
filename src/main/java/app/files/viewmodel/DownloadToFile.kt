/*
 * Downloads the body fetched from url through vm.fileCache into outFile, returning Unit on success
 * and null when no body comes back.
 */
package app.files.viewmodel

import app.files.api.fetchResponseBodyCall
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadToFile(
    vm: MyFilesViewModel,
    url: String,
    outFile: File,
): Unit? {
    val body = withContext(Dispatchers.IO) { vm.fileCache.fetchResponseBodyCall(url) }
    // Both streams close through use even if copying throws, and an existing outFile is
    // overwritten.
    return body?.byteStream()?.use { i ->
        FileOutputStream(outFile).use { o -> i.copyTo(o) }
        Unit
    }
}
