/*
 * Bridges Ktor's suspending channel copy to callers that hold an explicit continuation, through
 * callSuspending.
 */
package app.io

import app.coroutine.callSuspending
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo
import kotlin.coroutines.Continuation

/**
 * Keeps no state; its one method is exposed as a JVM static.
 */
object ChannelCopy {
    /** Copies every byte of [source] into [target]. */
    @JvmStatic
    fun copyTo(source: ByteReadChannel, target: ByteWriteChannel, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { source.copyTo(target) }
}
