// Stand-in for androidx.work's foreground pieces (not served here): ForegroundInfo (what a
// foreground worker shows, CoroutineWorker.getForegroundInfo's answer) and the internal
// JobListenableFuture, a future that is completed once.
package androidx.work

import android.app.Notification
import java.util.concurrent.CountDownLatch

class ForegroundInfo(val notificationId: Int, val notification: Notification, val foregroundServiceType: Int = 0)

class JobListenableFuture<R> {
    private val done = CountDownLatch(1)
    @Volatile private var result: R? = null

    fun complete(value: R) {
        if (done.count == 0L) return
        result = value
        done.countDown()
    }

    val isDone: Boolean get() = done.count == 0L

    @Suppress("UNCHECKED_CAST")
    fun get(): R {
        done.await()
        return result as R
    }
}
