package app.records.ui

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Writes [bitmap] to [name] in the app's cache folder (PNG for a .png name, else JPEG) and returns the file, for sharing. */
fun saveBitmap(bitmap: Bitmap, context: Context, name: String): File {
    val file = File(context.cacheDir, name)
    val format = if (name.endsWith(".png", ignoreCase = true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    file.outputStream().use { bitmap.compress(format, 100, it) }
    return file
}
