// Stand-ins for media3's SampleQueue and SampleDataQueue under the invented package `source`: the
// bytes a track output is given, cut into committed samples (time, flags, bytes) that a reader takes
// in order and then discards. The player stand-in decodes nothing, so nothing here is buffered for
// playback; the queue only carries samples from their writer to their reader.
package source

import androidx.media3.common.Format
import decoder.DecoderInputBuffer
import extractor.CryptoData
import media.DataReader
import state.FormatHolder
import upstream.Allocator
import util.ContentModifier
import java.io.EOFException

/** The written bytes, addressed by their position since the first byte written. */
class SampleDataQueue {
    private var bytes = ByteArray(0)
    private var start = 0L

    /** The position after the last byte written. */
    val end: Long get() = start + bytes.size

    fun append(data: ByteArray, offset: Int, length: Int) {
        bytes += data.copyOfRange(offset, offset + length)
    }

    fun copy(position: Long, size: Int): ByteArray = (position - start).toInt().let { bytes.copyOfRange(it, it + size) }

    /** Frees the bytes before [position]; -1 frees nothing. */
    fun discardDownstreamTo(position: Long) {
        if (position <= start) return
        bytes = bytes.copyOfRange((position - start).toInt().coerceAtMost(bytes.size), bytes.size)
        start = position
    }
}

class SampleQueue(allocator: Allocator?, drmSessionManager: Any?, eventDispatcher: Any?) {
    private class Sample(val timeUs: Long, val flags: Int, val position: Long, val size: Int)

    @JvmField val sampleDataQueue = SampleDataQueue()
    private val samples = ArrayList<Sample>()
    private var format: Format? = null

    /** The samples read and not discarded yet. */
    @JvmField var length = 0

    fun setFormat(format: Format) {
        this.format = format
    }

    fun readSource(input: DataReader, length: Int, allowEndOfInput: Boolean): Int {
        val buffer = ByteArray(length)
        val read = input.read(buffer, 0, length)
        if (read == -1) {
            if (allowEndOfInput) return -1
            throw EOFException()
        }
        sampleDataQueue.append(buffer, 0, read)
        return read
    }

    fun appendSampleData(data: ContentModifier, length: Int, sampleDataPart: Int) {
        sampleDataQueue.append(data.data, data.position, length)
        data.position += length
    }

    /** Commits the [size] bytes that end [offset] bytes before the last byte written as one sample. */
    fun outputSample(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: CryptoData?) {
        samples.add(Sample(timeUs, flags, sampleDataQueue.end - offset - size, size))
    }

    @Synchronized
    fun hasNextSample(loadingFinished: Boolean): Boolean = length < samples.size

    /**
     * Reads the next sample into [buffer] (-4), or first a changed format into [holder] (-5); -3
     * when no sample is waiting.
     */
    @Synchronized
    fun read(holder: FormatHolder, buffer: DecoderInputBuffer, flags: Int, loadingFinished: Boolean): Int {
        if (length >= samples.size) return -3
        if (format != null && holder.format !== format) {
            holder.format = format
            return -5
        }
        val sample = samples[length++]
        buffer.data = java.nio.ByteBuffer.allocate(sample.size).put(sampleDataQueue.copy(sample.position, sample.size))
        buffer.timeUs = sample.timeUs
        return -4
    }

    /** Drops the first [count] samples; the position where the bytes still needed start. */
    @Synchronized
    fun discardSamples(count: Int): Long {
        val next = samples.getOrNull(count)
        val end = next?.position ?: samples[count - 1].let { it.position + it.size }
        repeat(count) { samples.removeAt(0) }
        length -= count
        return end
    }
}
