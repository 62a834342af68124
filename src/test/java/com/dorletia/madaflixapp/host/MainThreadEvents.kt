@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.dorletia.madaflixapp.host

import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import sun.awt.AWTAccessor
import sun.awt.AWTAutoShutdown
import sun.awt.FwDispatcher
import java.awt.SecondaryLoop
import java.awt.Toolkit

/**
 * Makes the Android main thread AWT's event thread, through the JDK's hook for toolkits that own
 * their event thread (the one JavaFX uses): the desktop Compose scene, which composes, measures and
 * dispatches input where `SwingUtilities.isEventDispatchThread()` holds, then does so on the main
 * thread, as on a device. AWT events (Compose's delayed posts, invokeLater) are handed by AWT's own
 * thread to the main looper and run when it is idled. Needs `--add-exports java.desktop/sun.awt`
 * (pom, surefire's argLine).
 */
internal object MainThreadEvents : FwDispatcher {
    private var looper: Looper? = null // while a run lasts; guarded by this

    override fun isDispatchThread() = Looper.getMainLooper().isCurrentThread
    override fun createSecondaryLoop(): SecondaryLoop = throw UnsupportedOperationException("boucle secondaire AWT")
    override fun scheduleDispatch(event: Runnable) {
        // Once the run is over, AWT's thread (the caller) dispatches the event itself.
        if (!synchronized(this) { looper?.let { Handler(it).post(event) } ?: false }) event.run()
    }

    /** Runs block with the main thread as AWT's event thread (only then: each test has its own main looper). */
    fun <T> around(block: () -> T): T {
        val queue = Toolkit.getDefaultToolkit().systemEventQueue
        val main = Thread.currentThread()
        // AWT ends its idle event thread after a second; the events it handed over need it when they run.
        AWTAutoShutdown.getInstance().notifyThreadBusy(main)
        synchronized(this) { looper = Looper.getMainLooper() }
        AWTAccessor.getEventQueueAccessor().setFwDispatcher(queue, this)
        var done = false
        try {
            return block().also { done = true }
        } finally {
            synchronized(this) { looper = null }
            AWTAccessor.getEventQueueAccessor().setFwDispatcher(queue, null)
            if (done) shadowOf(Looper.getMainLooper()).idle() // the events already handed over
            AWTAutoShutdown.getInstance().notifyThreadFree(main)
        }
    }
}
