// Stand-ins for OkHttp's HTTP/2 connection internals under invented names in http2: FrameReader
// (Http2Reader over a connection's source: nextFrame(requireSettings, handler) reads one frame
// and hands it to the handler, an Http2Reader.Handler) and FrameWriter (the connection the
// frames are for: close(connectionCode, streamCode, cause) shuts it; OkHttp's public close()
// does, whatever the codes).
package http2

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader

class FrameReader(@JvmField val real: Http2Reader) : java.io.Closeable by real {
    fun nextFrame(requireSettings: Boolean, handler: Any?): Boolean = real.nextFrame(requireSettings, handler as Http2Reader.Handler)
}

class FrameWriter(@JvmField val real: Http2Connection) {
    fun close(connectionCode: Int, streamCode: Int, cause: java.io.IOException?) = real.close()
}
