package app.settings

import app.store.StateReader

object SettingsIcons {
    /** Runs each of [items] (blocks taking the reader) with [reader]. */
    @Suppress("UNCHECKED_CAST")
    fun runAll(items: List<*>, reader: StateReader) {
        for (item in items) (item as (StateReader) -> Unit)(reader)
    }

    /** ToggleLambda's other form, the same toggled content ([app.support.AccountStrings.ToggleContent]). */
    @JvmStatic
    fun ToggleContent(enabled: Boolean, content: x0.a_2, composer: p0.q_2, changed: Int) =
        app.support.AccountStrings.ToggleContent(enabled, content, composer, changed)
}
