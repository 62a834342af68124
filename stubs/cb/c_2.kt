// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics under its R8 name cb.c_2,
// handing on to the Crashlytics stand-in: a() = getInstance, e(key, value) and c(value, key) =
// setCustomKey, field a = its core (a.p.a = the core's common worker; a.p.a.a(task) runs it).
package cb

import com.google.firebase.crashlytics.FirebaseCrashlytics

class c_2 private constructor(@JvmField val real: FirebaseCrashlytics) {
    @JvmField val a = Core(real)

    fun e(key: String, value: String) = real.setCustomKey(key, value)
    fun c(value: Int, key: String) = real.setCustomKey(key, value)

    /** CrashlyticsCore: p = its workers, p.a = the common worker. */
    class Core(@JvmField val real: FirebaseCrashlytics) {
        @JvmField val p = Workers()
    }

    class Workers {
        @JvmField val a = Worker()
    }

    /** A Crashlytics worker: a(task) submits the task (run at once here). */
    class Worker {
        fun a(task: Runnable) = task.run()
    }

    companion object {
        @JvmStatic
        fun a(): c_2 = c_2(FirebaseCrashlytics.getInstance())
    }
}
