/*
 * Turns each camera frame into one colour sample. The frame is copied into a bitmap, its central
 * 70% is cropped, and native code averages that region to red, green and blue values. These values
 * are combined with the seconds since the first frame and the current sensor readings into a
 * Signal. The Signal is added to the shared pool's full history and to a rolling window of eight.
 * The whole frame buffer also goes to native code with the same time and sensor values. The native
 * library is loaded in the constructor, so it is ready before any frame arrives.
 */
package com.cysalix.bpm.core

import android.content.Context
import android.graphics.Bitmap
import android.hardware.SensorManager
import app.bpm.timer.ImageData
import app.bpm.timer.SensorReader
import app.common.FileShareBinding
import com.cysalix.bpm.model.Signal
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Crops the center of each camera frame, averages its colour in native code
 * and records it together with the current sensor readings.
 */
class ImageProcessor(mContext: Context, private val signalPool: FileShareBinding) {

    // Native methods (JNI)
    private external fun mean(array: IntArray, width: Int, height: Int): FloatArray
    private external fun addBufferData(
        buffer: ByteBuffer, height: Int, width: Int, formatType: Int,
        time: Float, x: Float, y: Float, z: Float
    )

    /**
     * -1 marks that no frame has arrived yet; the first frame's capture time becomes zero for all
     * later frames.
     */
    private var firstTimestamp: Long = -1
    internal var statusText: String? = null
    private var elapsedSeconds: Float = 0f
    private val sensorReader: SensorReader
    init {
        System.loadLibrary("image-analyzer")
        val sensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorReader = SensorReader(sensorManager)
    }

    fun processFrame(imageData: ImageData) {
        val bitmap = Bitmap.createBitmap(
            imageData.width,
            imageData.height,
            Bitmap.Config.ARGB_8888
        )
        // The buffer must hold at least width × height × 4 bytes for ARGB_8888, or the copy
        // throws.
        bitmap.copyPixelsFromBuffer(imageData.buffer)

        // Initialize timestamp
        if (firstTimestamp == -1L) {
            firstTimestamp = imageData.captureTime
        }

        // Divides by 1e9, treating capture times as nanoseconds; a frame 1,500,000,000 later than
        // the first gives 1.5.
        elapsedSeconds = (imageData.captureTime - firstTimestamp) / 1_000_000_000f

        // Extract 70% center region
        val cropX = (bitmap.width * 0.15).toInt()
        val cropY = (bitmap.height * 0.15).toInt()
        // For 640×480 this crops from (96, 72) a 448×336 region, trimming 15% from each edge.
        val cropWidth = (bitmap.width * 0.70).toInt()
        val cropHeight = (bitmap.height * 0.70).toInt()

        val pixelArray = IntArray(cropWidth * cropHeight)

        val croppedBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight)

        croppedBitmap.getPixels(
            pixelArray, 0, croppedBitmap.width, 0, 0, croppedBitmap.width, croppedBitmap.height
        )

        // Read once, so the Signal and the native record get the same sensor values.
        val sensorData = sensorReader.readings
        // Process with native code
        val rgbReadings = mean(pixelArray, cropWidth, cropHeight)
        val head = Signal(
            // RGB readings
            rgbReadings[0].formatTo4Decimal(),
            rgbReadings[1].formatTo4Decimal(),
            rgbReadings[2].formatTo4Decimal(),

            // Timestamp and sensor data
            t = elapsedSeconds,
            x = sensorData[0].formatTo4Decimal(),
            y = sensorData[1].formatTo4Decimal(),
            z = sensorData[2].formatTo4Decimal()
        )
        signalPool.signals.add(head)
        when {
            // Once eight signals are held, one is removed before the new one is added, so the
            // window never grows past eight.
            signalPool.recentSignals.size < 8 -> {
                signalPool.recentSignals.add(head)
            }
            else -> {
                signalPool.recentSignals.remove()
                signalPool.recentSignals.add(head)
            }
        }

        addBufferData(
            buffer = imageData.buffer,
            height = imageData.height,
            width = imageData.width,
            formatType = 1,
            time = elapsedSeconds,
            x = sensorData[0].formatTo4Decimal(),
            y = sensorData[1].formatTo4Decimal(),
            z = sensorData[2].formatTo4Decimal()
        )
    }

    // Rounds to four decimal places
    private fun Float.formatTo4Decimal(): Float =
        String.format(Locale.ENGLISH, "%.4f", this).toFloat()

}
