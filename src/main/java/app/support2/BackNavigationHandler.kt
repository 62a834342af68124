/*
 * Maps a system back press to a route change chosen from the current route string.
 * BackNavigationHandler is itself a () -> Unit, so it can be handed over as a plain callback, and
 * every branch writes into the shared MutableState objects it was built with. Unrecognised routes
 * fall through to a double-press exit. The private helpers start an upload, start a
 * support-message action, or step the player back out of fullscreen.
 */
package app.support2

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.player.resetPlayerLayout
import app.player.setImmersiveMode
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Gère le retour système selon la route courante.
 */
class BackNavigationHandler(
    private val activity: Activity?,
    private val context: Context,
    private val route: MutableState<String>,
    private val previousRoute: MutableState<String>,
    private val screen: MutableState<MovieBoxSection>,
    private val adminReturnRoute: MutableState<String>,
    private val selectedVideo: MutableState<String?>,
    private val lastBackPressedAt: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        val path = route.value
        when {
            // This test must stay above the "player:" test, because an external player route also
            // starts with "player:" and would otherwise just return to previousRoute.
            path.startsWith("player:external:") -> activity?.finish()
            path.startsWith("player:") -> route.value = previousRoute.value
            path == "device_info" -> route.value = "main"
            path in listOf(
                "king_announcements",
                "king_series_notices",
                "king_private_messages",
                "king_registration_series",
                "king_category_highlights"
            ) -> {
                screen.value = MovieBoxSection.Accueil
                // Setting the return route here means a user create or edit page opened later from
                // the dashboard comes back to the dashboard.
                adminReturnRoute.value = "admin_dashboard"
                route.value = "admin_dashboard"
            }
            path == "admin_dashboard" -> {
                screen.value = MovieBoxSection.Accueil
                // Leaving the dashboard resets the return route, so create or edit pages reached
                // from elsewhere return to main.
                adminReturnRoute.value = "main"
                route.value = "main"
            }
            path == "admin_user_create" || path.startsWith("admin_user_edit:") -> {
                screen.value = MovieBoxSection.Accueil
                route.value = adminReturnRoute.value
            }
            path.startsWith("support_thread:") -> {
                screen.value = MovieBoxSection.Support
                route.value = "main"
            }
            path == "adult_categories" -> route.value = "main"
            path == "register" -> route.value = "login"
            path == "anonymous_support" -> route.value = "login"
            path == "videos" -> {
                selectedVideo.value = null
                route.value = "main"
            }
            else -> {
                val now = System.currentTimeMillis()
                // Two presses within 1800 ms exit. A first press at 1000 stores 1000. A second
                // press at 2500 gives a gap of 1500 and finishes, while one at 3000 gives 2000,
                // shows the toast again and restarts the window. The finish happens only if the
                // context casts to d.o_2.
                if (now - lastBackPressedAt.value < 1_800L) (context as? d.o_2)?.finish()
                else {
                    lastBackPressedAt.value = now
                    Toast.makeText(context, "Appuie encore une fois pour quitter", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

private fun submitItems(
    items: z0.o_2,
    scope: ue.e_2,
    isSubmitting: MutableState<Boolean>,
    error: MutableState<String?>,
    api: ZentetiaApi,
    context: Context,
    onDone: () -> Unit,
    onResult: (String) -> Unit,
) {
    // Ignored while a submission runs or when nothing is selected
    if (!isSubmitting.value && !items.isEmpty()) {
        // The flag is raised before launching, so a second call while the upload is pending hits
        // the guard. This function never clears the flag; it passes it on to uploadItems along
        // with error.
        isSubmitting.value = true
        error.value = null
        scope.launch { uploadItems(api, items, context, onDone, onResult, error, isSubmitting) }
    }
}

private fun launchSupportMessageAction(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    action: String,
    message: SupportMessage,
    messages: MutableState<List<SupportMessage>>,
    error: MutableState<String?>,
    notice: MutableState<String?>,
    context: Context,
) {
    scope.launch { performSupportMessageAction(busy, action, message, messages, error, notice, context) }
}

private fun handlePlayerBack(
    activity: Activity?,
    externalPlayer: o4.l_2?,
    player: o4.l_2,
    onExit: () -> Unit,
    isFullscreen: MutableState<Boolean>,
    isLandscape: MutableState<Boolean>,
    resizeMode: MutableState<Int>,
    scale: p0.a1_2,
) {
    // Back unwinds one layer per press: fullscreen first (also forcing sensor portrait), then
    // landscape, and only then does it leave the player.
    if (isFullscreen.value) {
        isFullscreen.value = false
        isLandscape.value = false
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        setImmersiveMode(activity, false)
        resetPlayerLayout(resizeMode, scale)
    } else if (isLandscape.value) {
        isLandscape.value = false
        setImmersiveMode(activity, false)
        resetPlayerLayout(resizeMode, scale)
    } else {
        // The in-app player is touched only when no external player is present; onExit runs in
        // both cases.
        if (externalPlayer == null) {
            (player as o4.y_2).h0(false)
        }
        onExit()
    }
}
