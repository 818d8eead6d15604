package app.bpm.timer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import callbacks.BpmListener
import com.cysalix.bpm.ui.activity.BpmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

/**
 * The BPM camera's frame analyzer: hands each frame's first plane to the measuring BpmActivity.
 * (R8 merged library internals into this class; they stand in StreamWrapperLibraryCopies.kt.)
 */
class StreamWrapper : ImageAnalysis.Analyzer {

    val kind: Int
    var delegate: Any?
    var bits: Long

    /**
     * bits starts at the wall-clock time that analyze compares against.
     */
    constructor(listener: BpmListener) {
        kind = 0
        bits = System.currentTimeMillis()
        delegate = listener
    }

    override fun analyze(frame: ImageProxy) {
        // Frames without an image are only closed.
        frame.image?.let { image ->
            // A copy: the frame is closed below, before the main thread reads it, and the camera then reuses its buffer.
            val buffer = image.planes[0].buffer.let { ByteBuffer.allocateDirect(it.remaining()).put(it).apply { flip() } }
            val width = image.width
            val height = image.height
            val timestamp = frame.imageInfo.timestamp
            val imageData = ImageData(buffer, width, height, timestamp)
            // The listener passed to the constructor must be a BpmActivity or this cast throws.
            val activity = delegate as BpmActivity
            // Each frame replaces activity.analysisJob with a new job on the main thread.
            activity.analysisJob = CoroutineScope(Dispatchers.Main).launch {
                activity.onImageAvailable(imageData)
            }
        }

        frame.close()
        if (System.currentTimeMillis() - bits >= 1000) {
            bits = System.currentTimeMillis()
        }
    }
}
