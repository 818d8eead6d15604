package app.files.listeners

import id.zelory.compressor.Compressor
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import java.io.File

// Suspends until the given file has been loaded for this activity and returns the result.
suspend fun ImageFileUploadPreviewActivity.loadFile(file: File): Any? {
    // The result is untyped and nullable, so callers cast it themselves.
    return Compressor.compress(this, file)
}
