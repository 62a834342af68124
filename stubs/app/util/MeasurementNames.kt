// The rest of Play services measurement's trigger registration under app.util (see TriggerManager.java):
// a pending trigger (URI key and value), the host with its config flags and app id, the log channels,
// the saved triggers and the retry task. Called members only.
package app.util

import android.os.Handler
import android.os.Looper

class PendingTrigger(@JvmField val key: String, @JvmField val value: String)

class Flag(@JvmField val name: String, @JvmField val defaultValue: Boolean)

object Flags {
    @JvmField val TRIGGER_RETRY = Flag("measurement.rb.attribution.retry_disposition", true)
    @JvmField val TRIGGER_ERROR_TYPES = Flag("measurement.rb.attribution.improved_retry", true)
}

class MeasurementConfig {
    @JvmField val overrides = HashMap<String, Boolean>()
    fun isEnabled(appId: String?, flag: Flag): Boolean = overrides[flag.name] ?: flag.defaultValue
}

class MeasurementIdentity(private val id: String) {
    fun appId(): String = id
}

class MeasurementHost(appId: String) {
    @JvmField val config = MeasurementConfig()
    private val identity = MeasurementIdentity(appId)
    fun identity(): MeasurementIdentity = identity
}

/** A value as a log line shows it. */
object LogArgs {
    @JvmStatic fun wrap(value: Any?): Any = value.toString()
}

class LogChannel(private val priority: Int) {
    fun report(e: Throwable, message: String) { android.util.Log.println(priority, TAG, "$message: $e") }
    fun log(message: String, first: Any?, second: Any?) { android.util.Log.println(priority, TAG, "$message: $first, $second") }
    fun logDetailed(message: String, first: Any?, second: Any?, third: Any?) {
        android.util.Log.println(priority, TAG, "$message: $first, $second, $third")
    }
    private companion object { const val TAG = "FA" }
}

class MeasurementLog {
    @JvmField val errors = LogChannel(android.util.Log.ERROR)
    @JvmField val warnings = LogChannel(android.util.Log.WARN)
}

/** The triggers dropped for good, by URI. */
class TriggerPreferences {
    private val saved = HashMap<String, String>()
    fun readPendingTriggers(): HashMap<String, String> = HashMap(saved)
    fun writePendingTriggers(triggers: Map<String, String>) { saved.clear(); saved.putAll(triggers) }
}

/** After its delay, the manager registers its next trigger. */
class RetryTask(private val manager: TriggerManager, private val host: MeasurementHost, private val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())
    fun schedule(delayMs: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ manager.registerNext() }, delayMs)
    }
}

/** A fixed-size array of slots (TypedHolder kind 9's first value). */
class SlotArray(capacity: Int) {
    @JvmField val slots = arrayOfNulls<Any?>(capacity)
}
