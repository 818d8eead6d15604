package recorder

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import audio.WavWriter
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The ASR screen's voice recorder: the microphone as 16-bit mono PCM at 44.1 kHz (WavWriter's format), kept in
 * memory from start() and written to the given file as WAV by stop(file). The caller holds the audio permission.
 */
class WavData(context: Context) {
    private var audioRecord: AudioRecord? = null
    private var reader: Thread? = null
    private var pcm = ByteArrayOutputStream()
    @Volatile private var recording = false

    @SuppressLint("MissingPermission")
    fun start() {
        val bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        val data = ByteArrayOutputStream()
        pcm = data
        audioRecord = record
        recording = true
        record.startRecording()
        reader = Thread {
            val buffer = ByteArray(bufferSize)
            while (recording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0) synchronized(data) { data.write(buffer, 0, read) }
            }
        }.also { it.start() }
    }

    fun stop(file: File) {
        recording = false
        reader?.join()
        reader = null
        audioRecord?.run { stop(); release() }
        audioRecord = null
        WavWriter(this, synchronized(pcm) { pcm.toByteArray() }, file).write()
    }
}
