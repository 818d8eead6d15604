/*
 * Downloads the image at the activity's pending URL into the app-private "imageDir" directory and
 * stores the file path in pathHolder. Each network step catches its own IOException and lets a
 * null carry forward, so later steps are skipped rather than aborted. The saved path is handed to
 * the card view model only when a stream was opened. Afterwards a DispatchTask carrying the same
 * path holder is posted to the main thread whether or not the download worked.
 */
package app.abha.callbacks

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import app.ads.DispatchTask
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageDownloadCoroutine(
    val activity: AbhaCardActivity,
    val pathHolder: Ref.ObjectRef<String>
) {

    suspend operator fun invoke() {
        try {
            // A null pendingAction becomes an empty string, which URL rejects, so url is null and
            // every later network step does nothing.
            val urlString = activity.pendingAction.orEmpty()

            val url: URL? = try {
                URL(urlString)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            }

            val connHolder = Ref.ObjectRef<HttpURLConnection?>()
            try {
                connHolder.element = withContext(Dispatchers.IO) {
                    // The safe cast yields null for a URL whose connection is not HTTP, and the
                    // same skip chain follows.
                    url?.openConnection() as? HttpURLConnection
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // doInput has to be set before connect(); once connected, the setter throws
            // IllegalStateException.
            connHolder.element?.doInput = true

            try {
                withContext(Dispatchers.IO) {
                    connHolder.element?.connect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val inputStream = try {
                connHolder.element?.inputStream
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            val directory = ContextWrapper(activity).getDir("imageDir", Context.MODE_PRIVATE)
            // The current time in milliseconds goes into the name, so later downloads do not
            // overwrite earlier files.
            val fileName = "IMG_ABHA_${System.currentTimeMillis()}.jpg"

            // The path is stored before any bytes are written, so the holder holds a path even
            // when nothing was saved.
            pathHolder.element = "${directory.path}/$fileName"

            try {
                inputStream?.use { input ->
                    FileOutputStream(File(directory, fileName)).use { output ->
                        input.copyTo(output)
                    }
                }
            } finally {
                // Disconnect runs even if copying throws, releasing the connection on both paths.
                connHolder.element?.disconnect()
            }

            // The path is synced only when a stream was opened, which skips the files that were
            // never written.
            pathHolder.element?.takeIf { inputStream != null }?.let { path ->
                activity.cardViewModel.syncHealthIdCard(path)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This sits outside the try, so the task is posted even after an exception.
        Handler(Looper.getMainLooper()).post(
            DispatchTask(17, pathHolder, activity)
        )
    }
}
