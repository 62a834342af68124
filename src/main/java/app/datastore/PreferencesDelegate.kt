package app.datastore

import android.content.Context

import ke.k_2

import app.support2.oe_2

import pe.z_2

import s3.x_2

/**
 * Property delegate that creates a single store instance on first access, built from the
 * application context of the given [Context].
 *
 * @param [name] the store name
 * @param [migrationsProvider] a function that provides the list of migrations for the store
 * @param [scope] the coroutine scope passed to the store
 */
class PreferencesDelegate(
    val name: String,
    private val storeFactory: f1.f,
    private val migrationsProvider: (Context) -> List<Any?>,
    private val scope: z_2
) {
    /**
     * Volatile so the unlocked read sees a store fully built by another thread.
     */
    @Volatile
    private var cachedStore: p9.h_2? = null

    private val lock = Any()

    fun getValue(thisRef: Any, property: k_2): p9.h_2 {
        // thisRef must be a Context, or the cast throws ClassCastException.
        val context = thisRef as Context
        val value = cachedStore
        if (value != null) return value

        return synchronized(lock) {
            // Checked again under the lock because another thread may have built the store while
            // this one waited.
            cachedStore ?: run {
                // The application context is used, so the cached store holds no reference to the
                // caller's context.
                val applicationContext = context.getApplicationContext()

                val migrations = migrationsProvider(applicationContext)

                val p = app.coroutine.tasks.CacheCallback(
                    applicationContext,
                    21,
                    this
                )

                val e = u3.f(
                    of.o_2.a,
                    r.a_2(11, p)
                )

                val list1 = listOf(
                    oe_2(migrations, null, 10)
                )

                val x_ = x_2(
                    e,
                    list1,
                    storeFactory,
                    scope
                )

                p9.h_2(28, p9.h_2(28, x_)).also { cachedStore = it }
            }
        }
    }
}
