/*
 * One reusable click handler whose mode decides what it does to a single state holder. It can set
 * or flip a boolean, clear the value to null or an empty string, count up, close a saved support
 * session, or return a new state. Many modes share the same effect.
 */
package app.support2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.support.LabeledText
import app.support.FormReset
import com.dorletia.madaflixapp.data.AppPreferences

class PreferenceToggleAction(
    private val mode: Int,
    private val state: MutableState<Any?>,
) : () -> Any? {
    /**
     * Returns Unit for every mode except 27.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> state.value = !LabeledText.readFlag(state)
            1 -> state.value = true
            2 -> assignBoolState(state, true)
            3 -> assignBoolState(state, false)
            4 -> assignBoolState(state, false)
            5 -> {
                // Mode 5 expects the holder to contain a session or null. With null, nothing is
                // saved or changed. The closed copy is persisted before it is written back to the
                // holder.
                val session = state.value as AppPreferences.AnonymousSupportSession?
                if (session != null) {
                    val updated = session.copy(isClosed = true)
                    AppPreferences.saveAnonymousSupportSession(updated)
                    state.value = updated
                }
            }
            6 -> state.value = true
            7 -> state.value = false
            // Mode 8 casts straight to Boolean, so the holder must already hold a non-null
            // Boolean.
            8 -> state.value = !(state.value as Boolean)
            9 -> state.value = false
            10 -> state.value = false
            11 -> state.value = true
            12 -> state.value = true
            // The counter modes need a Number and store an Int. For example 3 becomes 4, and 2.7
            // becomes 3 because toInt truncates before adding.
            13, 14, 15, 18, 26, 28 -> state.value = (state.value as Number).toInt() + 1
            16 -> FormReset.setStateValue(state, true)
            17 -> FormReset.setStateValue(state, false)
            19 -> state.value = null
            20 -> state.value = ""
            21 -> state.value = null
            22 -> state.value = true
            23 -> state.value = false
            24 -> FormReset.setStateValue(state, false)
            25 -> state.value = null
            // Mode 27 leaves state untouched and returns a new MutableState holding the negated
            // value.
            27 -> return mutableStateOf(!(state.value as Boolean))
            else -> state.value = false
        }
        return Unit
    }
}
