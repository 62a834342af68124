package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppSession
import kotlinx.coroutines.delay

// Resets the flag shortly after it has been raised
private suspend fun clearFlagAfterDelay(state: MutableState<Boolean>) {
    // A flag that is already down is left alone, so no delay is spent.
    if (!state.value) return
    delay(680)
    state.value = false
}

private suspend fun flashThenClear(state: MutableState<Boolean>) { state.value = true; delay(150); state.value = false }


/**
 * Stays on the splash for 1850 ms, then picks "main" or "login" unless an external player link has
 * set the route.
 */
internal suspend fun routeByLoginState(state: MutableState<String>) {
    // Ne pas écraser si on vient d'un lien externe
    if (state.value.startsWith("player:external:")) return
    delay(1850)
    // Vérifier une seconde fois après le délai
    if (state.value.startsWith("player:external:")) return
    state.value = if (AppSession.isLoggedIn()) "main" else "login"
}
