package app.sync

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Background refresh of the support chat. Screens watch refreshSignal and reload their messages
 * each time it changes; setEnabled records whether the sync should run at all.
 */
object SupportSync {
    private const val PREFS = "support_sync"
    private const val KEY_ENABLED = "enabled"

    private val signal = MutableStateFlow(0)
    val refreshSignal: StateFlow<Int> = signal.asStateFlow()

    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
        // Turning the sync on asks the screens for a fresh load at once.
        if (enabled) signal.value = signal.value + 1
    }
}
