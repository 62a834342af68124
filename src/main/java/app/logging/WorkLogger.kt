/*
 * Forwards debug messages to Android's Log.d through one shared instance.
 */
package app.logging

import android.util.Log

/** The background work's logger. */
class WorkLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        /**
         * Built once, when the companion initialises.
         */
        private val instance = WorkLogger()
        fun get(): WorkLogger = instance
    }
}
