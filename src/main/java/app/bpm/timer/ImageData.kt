package app.bpm.timer

import java.nio.ByteBuffer

/**
 * buffer holds the first image plane's bytes and captureTime is the frame timestamp.
 */
data class ImageData(
    val buffer: ByteBuffer,
    val width: Int,
    val height: Int,
    val captureTime: Long
)
