// Library internals that R8 merged into StreamWrapper (Media3's extractor input, chunk index and seek map, a bit
// array, a reopen timer), moved here unchanged: nothing in the app constructs those kinds. Like the other library
// copies, this file stays out of the build (README, "Parts out of the build").
package app.bpm.timer

import android.os.SystemClock
import callbacks.BpmListener
import camera.CameraFrame
import camera.FrameAnalyzer
import camerastate.ReopenState
import com.cysalix.bpm.ui.activity.BpmActivity
import extractor.BufferedInput
import extractor.ChunkTable
import extractor.DataInput
import extractor.OutputSink
import extractor.SeekIndex
import extractor.TrackSink
import guards.Guards
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import mediaseek.ShiftedSeekMap
import ranges.ByteRange
import seeking.ShiftedSeekIndex
import segments.SegmentIndex
import streaming.StreamSession
import timing.TimeSource
import util.ArraySearch
import util.Checks
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

/**
 * Multi-purpose helper whose behaviour is selected by [kind].
 */
class StreamWrapperLibraryCopies : DataInput, OutputSink, SegmentIndex, parsing.DataInput, parsing.OutputSink, TimeSource {

    /**
     * Chooses the role. Kind 1 wraps a DataInput and kind 8 a parsing.DataInput, each with
     * positions offset by bits. Kind 12 times reconnect delays, and kind 5 is one word of a
     * chained bit set. Methods with no kind branch rely only on what delegate holds.
     */
    val kind: Int
    /**
     * Untyped; each method casts it to the type its role needs, so a method called in the wrong
     * role throws ClassCastException. For a bit-set word it is the next 64-bit word, or null.
     */
    var delegate: Any?
    var bits: Long

    constructor(bits: Long, delegate: Any?, kind: Int) {
        this.kind = kind
        this.bits = bits
        this.delegate = delegate
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        bits = 0L
    }

    constructor(delegate: Any?, bits: Long, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.bits = bits
    }

    constructor(count: Int) {
        kind = count
        bits = 0L
        delegate = null
    }

    /**
     * bits becomes a base offset that getPosition, getPeekPosition and getLength subtract; the
     * check requires the source to be at or past it already, so those values start at zero or
     * more. Example: source at 100, offset 40, getPosition gives 60.
     */
    constructor(source: BufferedInput, connectedPortMask: Long) {
        kind = 1
        bits = connectedPortMask
        delegate = source
        Checks.checkArgument((source.position >= connectedPortMask))
    }

    constructor(source: parsing.BufferedInput, readPosition: Long) {
        kind = 8
        bits = readPosition
        delegate = source
        Guards.checkArgument((source.position >= readPosition))
    }

    /**
     * -1 means no resume start is recorded yet; reopenDelayMs stamps the time on its first
     * resuming call.
     */
    constructor(state: ReopenState) {
        kind = 12
        delegate = state
        bits = -1L
    }

    override fun isExplicit() = true

    override fun firstIndex() = 0L

    /**
     * The count is the table length whatever the time arguments, and indices start at 0.
     */
    override fun availableCount(periodDurationUs: Long, nowUs: Long): Long {
        return (delegate as ChunkTable).length.toLong()
    }

    override fun seekMap(seekIndex: SeekIndex) {
        val shifted = ShiftedSeekIndex(this, seekIndex)
        (delegate as OutputSink).seekMap(shifted)
    }

    // Appends up to [length] bytes from [source] to the list of 512-byte chunks.
    @Throws(IOException::class)
    fun readFrom(source: InputStream, length: Int): Int {
        // Nothing is read and bits stays put when length is zero or negative.
        if (length <= 0) return 0
        // bits holds the bytes stored so far, so writing continues where the last call stopped.
        val start: Long = bits
        val end: Long = length + start
        val chunks = delegate as ArrayList<ByteArray?>
        // Index of the chunk holding the last byte, plus one, minus the chunks already present.
        // Example: start 500, length 30, end 530, and (529 shr 9) is 1, so with one chunk present
        // one more is added; a negative count adds none.
        val chunksNeeded = ((end - 1L) shr 9).toInt() - chunks.size + 1
        repeat(chunksNeeded) {
            chunks.add(ByteArray(512))
        }

        // Advanced before reading; the end-of-input path below rolls it back.
        bits = end

        // The chunk index is start/512 and the offset start%512. With start 500, the first piece
        // fills the last 12 bytes of chunk 0 and the other 18 go to chunk 1 from offset 0.
        var chunkIndex = (start shr 9).toInt()
        var offset = (start and 0x1ffL).toInt()
        var remaining = length
        var totalRead = 0

        while (remaining > 0) {
            val chunk = chunks[chunkIndex]!!
            val chunkLength = minOf(512 - offset, remaining)
            remaining -= chunkLength
            totalRead += chunkLength

            var toRead = chunkLength
            while (toRead > 0) {
                // read can return fewer bytes than asked, so the loop repeats until this piece is
                // full.
                val bytesRead = source.read(chunk, offset, toRead)
                // bits drops by the bytes never stored, and the return counts only stored ones. In
                // the example above, input ending after 5 bytes of the second piece leaves
                // remaining 0 and toRead 13, so bits becomes 517 and 17 is returned; chunks
                // already added stay in the list.
                if (bytesRead < 0) {
                    // Reached the end of input, adjust for the unread portion
                    bits -= (remaining + toRead).toLong()
                    return totalRead - toRead
                }
                toRead -= bytesRead
                offset += bytesRead
            }

            chunkIndex++
            offset = 0
        }

        return totalRead
    }

    // Delay grows the longer the state has been resuming.
    fun reopenDelayMs() = if ((delegate as ReopenState).shouldActiveResume()) {
        // The stamp is set once and never cleared here, even while not resuming, so a later resume
        // keeps measuring from the first stamp.
        val time = SystemClock.uptimeMillis()
        if (bits == -1L) {
            bits = time
        }
        val timeSinceStartOfPlayback: Long = time - bits
        // Up to 2 minutes after the stamp the wait is 1000 ms, up to 5 minutes 2000 ms, and after
        // that 4000 ms; 150000 ms in gives 2000.
        if (timeSinceStartOfPlayback <= 120000L) {
            1000
        } else if (timeSinceStartOfPlayback <= 300000L) {
            2000
        } else {
            4000
        }
    } else {
        700
    }

    /**
     * Inserts value at bitNumber and shifts every higher bit up one across linked words; the bit
     * pushed out of position 63 becomes bit 0 of the next word.
     */
    fun insertBit(bitNumber: Int, value: Boolean) {
        when {
            // Positions past 63 recurse into the next word, created if absent, with 64 subtracted.
            bitNumber >= 64 -> {
                ensureNext()
                (delegate as StreamWrapper).insertBit(bitNumber - 64, value)
            }

            else -> {
                val mask = 1L shl bitNumber
                // Read before the shift, since shl 1 drops bit 63.
                val topBit = (bits and Long.MIN_VALUE) != 0L
                // Create a mask for the lower bits
                val lowerMask = mask - 1
                // Create a mask for the higher bits
                val higherMask = lowerMask.inv()
                // Shift the higher bits to the left by 1 to make space for the new bit
                val shiftedHigherBits = (higherMask and bits) shl 1
                // Combine the lower bits and the shifted higher bits
                bits = (lowerMask and bits) or shiftedHigherBits
                // Example: bits 0b1011, insert true at 2. The low part 0b11 stays, the high part
                // 0b1000 shifts to 0b10000, together 0b10011, and setting bit 2 gives 0b10111.
                if (value) {
                    setBit(bitNumber)
                } else {
                    clearBit(bitNumber)
                }
                // A set carried bit needs a next word; an existing next word needs the insert even
                // for a clear bit, so that its own bits move up.
                if (topBit || delegate != null) {
                    ensureNext()
                    (delegate as StreamWrapper).insertBit(0, topBit)
                }
            }
        }
    }

    /**
     * Removes the bit at bitNumber, returns whether it was set, and shifts higher bits down one,
     * pulling the next word's bit 0 into position 63.
     */
    fun removeBit(bitNumber: Int): Boolean {
        when {
            bitNumber >= 64 -> {
                ensureNext()
                return (delegate as StreamWrapper).removeBit(bitNumber - 64)
            }
            else -> {
                val mask = 1L shl bitNumber
                val bit = (bits and mask) != 0L
                // Clearing first keeps bit 0 of the rotated part zero, so rotateRight brings 0
                // into bit 63. Example: 0b10111 minus bit 2 gives 0b10011; the high part 0b10000
                // becomes 0b1000, together 0b1011, and true is returned.
                bits = bits and mask.inv() // Clear the bit
                // Create a mask for the bits below the removed one
                val lowerMask = mask - 1
                // Extract the bits above the removed one
                val rotatedBits = bits and lowerMask.inv()
                // Shift them down by one
                val rotatedLower = java.lang.Long.rotateRight(rotatedBits, 1)
                // Combine the bits back
                bits = (bits and lowerMask) or rotatedLower
                // Fills bit 63 from the next word, then removes that bit there so the next word's
                // bits shift down too.
                delegate?.let {
                    if ((it as StreamWrapper).isBitSet(0)) {
                        setBit(63)
                    }
                    it.removeBit(0)
                }

                return bit;
            }
        }
    }

    /**
     * Clears this word and, through recursion, every linked one; the links stay.
     */
    fun reset() {
        bits = 0
        (delegate as StreamWrapper?)?.reset()
    }

    /**
     * bits holds the generation this callback belongs to. The runnable runs only while the session
     * is still at that generation; otherwise the callback is logged and dropped. guard.verify()
     * runs first on every call.
     */
    fun runIfCurrent(runnable: Runnable) {
        val runner = delegate as StreamSession
        runner.guard.verify()
        if (runner.generation == bits) {
            runnable.run()
        } else {
            Logger.log(runner.javaClass.simpleName, "stream callback skipped by CloseGuardedRunner.")
        }
    }

    /**
     * Kind 1 forwards to a DataInput and any other kind to a parsing.DataInput; the read and peek
     * methods below split the same way.
     */
    override fun peekBytes(pathWrapSize: Int, baseSizeDp: Int, caInitFormat: ByteArray) {
        when (kind) {
            1 -> (delegate as DataInput).peekBytes(pathWrapSize, baseSizeDp, caInitFormat)

            else -> (delegate as parsing.DataInput).peekBytes(
                pathWrapSize, baseSizeDp, caInitFormat
            )
        }
    }

    /**
     * Table times are shifted back by bits, and indexAt adds bits before searching, so both use
     * one timeline. Example: with bits 1000, table time 5000 gives 4000, and indexAt(4000)
     * searches for 5000.
     */
    override fun timeOf(index: Long): Long {
        return (delegate as ChunkTable).times[index.toInt()] - bits
    }

    override fun peekFully(durationUs: ByteArray, offset: Int, trackId: Int, allowEndOfInput: Boolean): Boolean {
        return when (kind) {
            1 -> (delegate as DataInput).peekFully(durationUs, offset, trackId, allowEndOfInput)
            else -> (delegate as parsing.DataInput).peekFully(durationUs, offset, trackId, allowEndOfInput)
        }
    }

    override fun resetPeekPosition() {
        when (kind) {
            1 -> (delegate as DataInput).resetPeekPosition()
            else -> (delegate as parsing.DataInput).resetPeekPosition()
        }
    }

    override fun readFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return when (kind) {
            1 -> (delegate as DataInput).readFully(target, offset, length, allowEndOfInput)
            else -> (delegate as parsing.DataInput).readFully(target, offset, length, allowEndOfInput)
        }
    }

    /**
     * Positions and length are reported relative to the base offset in bits; the lengths passed to
     * reads and skips need no shift.
     */
    override fun getPeekPosition(): Long {
        return when (kind) {
            1 -> (delegate as DataInput).getPeekPosition() - bits
            else -> (delegate as parsing.DataInput).getPeekPosition() - bits
        }
    }

    override fun getPosition(): Long {
        return when (kind) {
            1 -> (delegate as DataInput).getPosition() - bits
            else -> (delegate as parsing.DataInput).getPosition() - bits
        }
    }

    override fun skipFully(length: Int) {
        when (kind) {
            1 -> (delegate as DataInput).skipFully(length)
            else -> (delegate as parsing.DataInput).skipFully(length)
        }
    }

    override fun getLength(): Long {
        return when (kind) {
            1 -> (delegate as DataInput).getLength() - bits
            else -> (delegate as parsing.DataInput).getLength() - bits
        }
    }

    override fun advancePeekPosition(length: Int) {
        when (kind) {
            1 -> (delegate as DataInput).advancePeekPosition(length)
            else -> (delegate as parsing.DataInput).advancePeekPosition(length)
        }
    }

    /**
     * Here kind 2 picks OutputSink and every other kind parsing.OutputSink, unlike the split on
     * kind 1 in the input methods.
     */
    override fun endTracks() {
        when (kind) {
            2 -> (delegate as OutputSink).endTracks()
            else -> (delegate as parsing.OutputSink).endTracks()
        }
    }

    override fun openTrack(id: Int, type: Int): parsing.TrackSink {
        return (delegate as parsing.OutputSink).openTrack(id, type)
    }

    override fun track(id: Int, type: Int): TrackSink {
        return (delegate as OutputSink).track(id, type)
    }

    override fun durationOf(index: Long, periodDurationUs: Long) = (delegate as ChunkTable).durations[index.toInt()]

    override fun firstAvailableIndex(periodDurationUs: Long, nowUs: Long) = 0L

    override fun nextAvailableTime(periodDurationUs: Long, nowUs: Long) = -9223372036854775807L

    override fun read(target: ByteArray, offset: Int, length: Int): Int {
        return when (kind) {
            1 -> (delegate as DataInput).read(target, offset, length)
            else -> (delegate as parsing.DataInput).read(target, offset, length)
        }
    }

    override fun readFully(target: ByteArray, offset: Int, length: Int) {
        when (kind) {
            1 -> (delegate as DataInput).readFully(target, offset, length)
            else -> (delegate as parsing.DataInput).readFully(target, offset, length)
        }
    }

    override fun seekMap(updatedChannels: parsing.SeekIndex) {
        val controller = ShiftedSeekMap(this, updatedChannels)
        (delegate as parsing.OutputSink).seekMap(controller)
    }

    override fun rangeOf(index: Long): ByteRange {
        // index is truncated to Int to address the table arrays; offset and size come from the
        // same entry.
        val entryIndex = index.toInt();
        return ByteRange(
            null,
            (delegate as ChunkTable).offsets[entryIndex],
            (delegate as ChunkTable).sizes[entryIndex].toLong()
        )
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 prints the word in binary, preceded by the linked word's text and "xx" when
            // one exists.
            5 -> if (delegate == null) {
                java.lang.Long.toBinaryString(bits)
            } else {
                delegate.toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }
            else -> super.toString()
        }
    }

    override fun indexAt(timeUs: Long, periodDurationUs: Long): Long {
        return ArraySearch.floorIndex((delegate as ChunkTable).times, timeUs + bits, true).toLong()
    }

    override fun now(): Long {
        return (delegate as TimeSource).now() + bits
    }

    override fun count(periodDurationUs: Long) = (delegate as ChunkTable).length.toLong()

    /**
     * Past 63, a missing next word is left missing and nothing changes.
     */
    fun clearBit(bitNumber: Int) {
        when {
            bitNumber >= 64 -> (delegate as StreamWrapper?)?.clearBit(bitNumber - 64)
            else -> bits = bits and (1L shl bitNumber).inv()
        }
    }

    /**
     * Counts the set bits below bitIndex across linked words. Example: bits 0b1011, bitIndex 2,
     * mask 0b11, result 2.
     */
    fun countOnesBefore(bitIndex: Int): Int {
        val delegateWrapper = delegate as StreamWrapper?
        return if (delegateWrapper == null) {
            // Kotlin's shl uses only the low six bits of the count, so 1L shl 64 would be 1; this
            // branch counts the whole word instead.
            val value = if (bitIndex >= 64) {
                bits
            } else {
                (1L shl bitIndex) - 1 and bits
            }
            java.lang.Long.bitCount(value)
        } else if (bitIndex < 64) {
            java.lang.Long.bitCount((1L shl bitIndex) - 1 and bits)
        } else {
            // All ones of this word plus those below bitIndex - 64 in the next.
            delegateWrapper.countOnesBefore(bitIndex - 64) + java.lang.Long.bitCount(bits)
        }
    }

    /**
     * Links a fresh kind-5 word when none exists, so positions past 63 have a target.
     */
    fun ensureNext() {
        if (delegate == null) {
            delegate = StreamWrapper(5)
        }
    }

    fun isBitSet(bitIndex: Int): Boolean {
        return when {
            // Even a read past 63 links a new next word.
            bitIndex >= 64 -> {
                ensureNext()
                (delegate as StreamWrapper).isBitSet(bitIndex - 64)
            }

            else -> {
                (bits and (1L shl bitIndex)) != 0L
            }
        }
    }

    fun setBit(bitNumber: Int) {
        when {
            bitNumber >= 64 -> {
                ensureNext()
                (delegate as StreamWrapper).setBit(bitNumber - 64)
            }

            else -> bits = bits or (1L shl bitNumber)
        }
    }
}
