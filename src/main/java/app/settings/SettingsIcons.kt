package app.settings

import app.store.StateReader

object SettingsIcons {
    /** Runs each of [items] (blocks taking the reader) with [reader]. */
    @Suppress("UNCHECKED_CAST")
    fun runAll(items: List<*>, reader: StateReader) {
        for (item in items) (item as (StateReader) -> Unit)(reader)
    }
}
