/*
 * Saves raw PCM bytes as a WAV file by writing a 44-byte little-endian header, fixed at mono
 * 16-bit 44100 Hz, in front of them.
 */
package audio

import recorder.WavData
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class WavWriter(
    private val source: WavData,
    private val pcmData: ByteArray,
    private val outputFile: File
) {
    fun write() {
        val channels = 1
        val bitsPerSample = 16
        val sampleRate = 44100

        // Bytes per second are 44100 × 1 × 16 / 8 = 88200, and blockAlign gives 2 bytes per sample
        // frame.
        val byteRate = sampleRate * channels * bitsPerSample / 8
        val blockAlign = channels * bitsPerSample / 8
        val dataSize = pcmData.size

        val header = ByteArray(44)
        val buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)

        buffer.put("RIFF".toByteArray())
        // The RIFF size counts everything after these first 8 bytes: the 36 remaining header bytes
        // plus the data.
        buffer.putInt(36 + dataSize)
        buffer.put("WAVE".toByteArray())

        buffer.put("fmt ".toByteArray())
        buffer.putInt(16)
        buffer.putShort(1)
        buffer.putShort(channels.toShort())
        buffer.putInt(sampleRate)
        buffer.putInt(byteRate)
        buffer.putShort(blockAlign.toShort())
        buffer.putShort(bitsPerSample.toShort())

        buffer.put("data".toByteArray())
        buffer.putInt(dataSize)

        FileOutputStream(outputFile).use {
            it.write(header)
            it.write(pcmData)
        }
    }
}
