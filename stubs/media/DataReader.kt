// Stand-ins for media3's DataReader and ParserException under the invented package `media`: a
// source of bytes (`read` gives the count read, or -1 at its end) and the error of a malformed
// media value.
package media

interface DataReader {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}

class ParserException(message: String?, cause: Throwable? = null) : java.io.IOException(message, cause)
