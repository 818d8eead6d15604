package app.files.listeners

import app.files.loader.FileLoader
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import java.io.File

// Suspends until the given file has been loaded for this activity and returns the result.
suspend fun ImageFileUploadPreviewActivity.loadFile(file: File): Any? {
    // The result is untyped and nullable, so callers cast it themselves.
    return FileLoader.load(this, file)
}
