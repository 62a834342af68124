// Stand-in for Ktor's byte channel under its R8 name io.ktor.utils.io.m_2: wraps a real ByteChannel.
// d(job) = the channel is cancelled when the job fails, i(cause) = close with the cause,
// M(bytes, count) = write the first count bytes.
package io.ktor.utils.io

import kotlinx.coroutines.Job

class m_2(@JvmField val real: ByteChannel = ByteChannel()) {
    fun d(job: Job) {
        job.invokeOnCompletion { cause -> if (cause != null) real.cancel(cause) }
    }

    fun i(cause: Throwable?) {
        real.close(cause)
    }

    suspend fun M(bytes: ByteArray, count: Int) {
        real.writeFully(bytes, 0, count)
    }

    /** n(): the channel is closed for reading. */
    fun n(): Boolean = real.isClosedForRead
}
