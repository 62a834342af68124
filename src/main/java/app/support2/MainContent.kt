package app.support2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.support.cache.SupportThreadIntentHandler
import com.dorletia.madaflixapp.moviebox.UiStateUpdater2

/**
 * The main screen's tab host ("main" and the routes without a screen of their own), under the
 * bottom bar that SessionActions.Screen draws. The tab in [moviesState] picks the content, each tab
 * keeping its saved state in [stateHolder]: Accueil (an admin's dashboard, otherwise the catalogue's
 * home, restarted when [groupState] is bumped by a re-tap), Séries (SeriesTabContent), Téléchargements
 * (the downloads list, a tap plays the file), Support (a new group or message, the directory behind the latter, a member's access request chip, the own inbox) and Paramètres (the settings; the theme in
 * [userState], « Appareil » to "device_info", the logout with the device in [threadState]).
 * [lastRouteState] counts the visits the Support tab is opened by.
 */
class MainContent(
    val stateHolder: y0.e_2,
    val isAdmin: Boolean,
    val moviesState: p0.v0_2,
    val route: p0.v0_2,
    val adminState: p0.v0_2,
    val lastRouteState: p0.v0_2,
    val context: Context,
    val playerRoute: p0.v0_2,
    val threadState: p0.v0_2,
    val modeState: p0.v0_2,
    val bannerState: p0.v0_2,
    val groupState: p0.v0_2,
    val categoryState: p0.v0_2,
    val sessionState: p0.v0_2,
    val userState: p0.v0_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val tab = moviesState.value as SupportChannel
        // A support thread opened from a notification (pendingThreadId) is shown once the main screen is up.
        val pendingThread = SupportThreadIntentHandler.pendingThreadId
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(pendingThread.value) { SupportThreadSync(pendingThread, route as MutableState<String>, moviesState as MutableState<SupportChannel>).sync() }
        // The first commit's tab switch: Accueil (a member's), Téléchargements, the Support panel and
        // Paramètres run through it; an administrator's Accueil (the dashboard) and Séries are drawn here.
        val tabs = SettingsContentLambda(isAdmin, route, adminState, lastRouteState, context, playerRoute, threadState,
            moviesState, modeState, bannerState, groupState, categoryState, sessionState, userState)
        stateHolder.SaveableStateProvider(tab.name) {
            when (tab) {
                SupportChannel.Accueil ->
                    if (isAdmin) AdminScreenContent(adminState, route, moviesState, bannerState, 0)()
                    else tabs.invoke(p0.q_2(currentComposer), 0)
                SupportChannel.Series ->
                    // G2: « Écrire à mon administrateur » goes to the Support panel, which opens the member's thread.
                    SeriesTabContent(route, context, categoryState, { UiStateUpdater2(11, moviesState, route).invoke(it) }) {
                        NavigationAction(moviesState, route, lastRouteState, 13).invoke()
                    }()
                SupportChannel.Support -> Column(Modifier.fillMaxSize()) {
                    // A member's « Demande d’accès » chip opens the series access request, over the switch's Support panel.
                    val accessSheet = remember { mutableStateOf(false) }
                    if (!isAdmin) AnimatedVisibility(true) { AccessRequestVisibility(this, false) { accessSheet.value = true } }
                    Box(Modifier.weight(1f)) { tabs.invoke(p0.q_2(currentComposer), 0) }
                    if (accessSheet.value) SeriesAccessSheet({ accessSheet.value = false }) { UiStateUpdater2(11, moviesState, route).invoke(it) }
                }
                SupportChannel.Downloads, SupportChannel.Settings -> tabs.invoke(p0.q_2(currentComposer), 0)
            }
        }
    }
}
