/*
 * Downloads a URL into an app-private directory under a random UUID-based file name and returns
 * the path of the new file. The companion's cacheDocument writes to the "cache" directory through
 * DownloadToFileAction, and the instance method cacheImage writes a jpg to "imageDir" through
 * DownloadToFileWorker. Both run the blocking download on Dispatchers.IO and join the directory
 * path, "/" and the file name with StaticHelpers.concatThree.
 */
package app.messages

import android.content.Context
import android.content.ContextWrapper
import app.callbacks.StaticHelpers
import download.DownloadToFileAction
import download.DownloadToFileWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class MessageHelper(@JvmField val variant: Int) {
    companion object {
    suspend fun cacheDocument(
        context: Context,
        url: String?,
        fileExtension: String?
    ): String {
        // A null url returns an empty string and nothing is downloaded.
        if (url == null)
            return ""
        val path = ContextWrapper(context).getDir("cache", Context.MODE_PRIVATE)
        var filetype = fileExtension?.let {
            it.trim().toString().lowercase()
        }
        // Example: " PDF " trims and lowercases to "pdf", while "png" or a null extension falls
        // through to "jpg".
        var extension = when {
            filetype == "pdf" -> "pdf"
            else -> "jpg"
        }
        val generalfilename = UUID.randomUUID().toString()+ "." + extension
        val worker = DownloadToFileAction(
            url,
            path,
            generalfilename
        )
        withContext(Dispatchers.IO) { worker.run() }
        return StaticHelpers.concatThree(path.path,"/", generalfilename)
    }
    }

   suspend fun cacheImage(
        url: String,
        imageContext: Context
    ): String {
        val path = ContextWrapper(imageContext).getDir("imageDir", Context.MODE_PRIVATE)
        var filetype = "image"
        var extension = "jpg"

        // There is no separator after the prefix, so names look like "image" followed by the UUID
        // and ".jpg".
        val generalfilename = filetype + UUID.randomUUID() + "." + extension

       val downloadWorker = DownloadToFileWorker(
           url,
           path,
           generalfilename
       )
       withContext(Dispatchers.IO) { downloadWorker.run() }

        return StaticHelpers.concatThree(path.path,"/", generalfilename)
    }

}
