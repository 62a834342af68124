// Stand-ins for media3's asynchronous MediaCodec adapter pieces under the invented package codec
// (TypedHolder kind 12, the adapter factory): the factory's configuration, the threads it is handed,
// the input enqueuers and the adapter, over android.media.MediaCodec. Called members only.
package codec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

interface CodecAdapterFactory {
    @Throws(java.io.IOException::class)
    fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter
}

class CodecInfo(@JvmField val name: String)
class TrackFormat(@JvmField val mimeType: String?)

/** What a codec is created and configured with. */
class CodecConfiguration(
    @JvmField val codecInfo: CodecInfo, @JvmField val format: TrackFormat, @JvmField val mediaFormat: MediaFormat,
    @JvmField val surface: Surface?, @JvmField val crypto: MediaCrypto?,
)

/** A named thread for a track's codec: kind 0 the callbacks', 1 the input queue's. */
class ThreadSupplier(val trackType: Int, val kind: Int) {
    fun get(): Any = HandlerThread(
        (if (kind == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + trackType)
}

interface BufferEnqueuer {
    fun start()
    fun shutdown()
}

/** Input queued on the caller's thread. */
class SyncBufferEnqueuer(val codec: MediaCodec) : BufferEnqueuer {
    override fun start() {}
    override fun shutdown() {}
}

/** Input queued on its own thread. */
class AsyncBufferEnqueuer(val codec: MediaCodec, val thread: HandlerThread) : BufferEnqueuer {
    override fun start() { if (!thread.isAlive) thread.start() }
    override fun shutdown() { thread.quitSafely() }
}

/** The codec's callbacks, received on their own thread. */
class CodecCallback(val thread: HandlerThread) {
    fun initialize(codec: MediaCodec) {
        if (!thread.isAlive) thread.start()
    }
}

class AsyncCodecAdapter(val codec: MediaCodec, thread: HandlerThread, @JvmField val enqueuer: BufferEnqueuer) {
    @JvmField val callback = CodecCallback(thread)
    /** 0 created, 1 started, 2 released. */
    @JvmField var state = 0

    fun release() {
        if (state == 1) enqueuer.shutdown()
        codec.release()
        callback.thread.quitSafely()
        state = 2
    }
}
