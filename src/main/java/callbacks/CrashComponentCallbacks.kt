/*
 * Each memory callback becomes a CrashReporter action in the "memory" category; only the trim
 * level is passed on, as a string in the details map.
 */
package callbacks

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.dorletia.madaflixapp.crash.CrashReporter

/** Leaves memory-pressure signals in the crash report's breadcrumbs. */
class CrashComponentCallbacks : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {
        CrashReporter.recordAction("memory", "trim_memory", mapOf("level" to level.toString()))
    }

    override fun onLowMemory() {
        CrashReporter.recordAction("memory", "low_memory")
    }

    /**
     * Configuration changes record nothing; this override only satisfies the interface.
     */
    override fun onConfigurationChanged(newConfig: Configuration) = Unit
}
