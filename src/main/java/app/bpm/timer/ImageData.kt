package app.bpm.timer

import java.nio.ByteBuffer

/**
 * buffer is the first image plane and captureTime is the frame timestamp.
 */
data class ImageData(
    val buffer: ByteBuffer,
    val width: Int,
    val height: Int,
    val captureTime: Long
)
