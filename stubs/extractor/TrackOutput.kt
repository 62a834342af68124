// Stand-ins for media3's TrackOutput and its CryptoData under the invented package `extractor`: what
// an extractor writes one track's format, sample bytes and sample commits to.
package extractor

import androidx.media3.common.Format
import media.DataReader
import util.ContentModifier

/** A sample's encryption (scheme, key id); no sample is decrypted here. */
class CryptoData(@JvmField val mode: Int, @JvmField val encryptionKey: ByteArray)

interface TrackOutput {
    fun setFormat(format: Format)
    fun readBuffered(input: DataReader, length: Int, allowEndOfInput: Boolean): Int
    fun readSource(input: DataReader, length: Int, allowEndOfInput: Boolean): Int
    fun appendData(length: Int, data: ContentModifier)
    fun appendSampleData(data: ContentModifier, length: Int, sampleDataPart: Int)
    fun outputSample(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: CryptoData?)
}
