// Stand-in for media3's Util under the invented package `util`, with the member called:
// createHandler(callback) = Util.createHandlerForCurrentLooper (the main looper where the thread has none).
package util

import android.os.Handler
import android.os.Looper

object Util {
    @JvmStatic fun createHandler(callback: Handler.Callback): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)
}
