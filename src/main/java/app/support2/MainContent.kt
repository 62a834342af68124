package app.support2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import app.ui.ComposeHelpers
import app.units.UnitsKt
import app.support.cache.SupportThreadIntentHandler
import com.dorletia.madaflixapp.moviebox.MovieBoxContent2
import com.dorletia.madaflixapp.moviebox.SessionActions
import com.dorletia.madaflixapp.moviebox.UiStateUpdater
import com.dorletia.madaflixapp.moviebox.UiStateUpdater2
import com.dorletia.madaflixapp.moviebox.renderStateContent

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
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        // A support thread opened from a notification (pendingThreadId) is shown once the main screen is up.
        val pendingThread = SupportThreadIntentHandler.pendingThreadId
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(pendingThread.value) { SupportThreadSync(pendingThread, route as MutableState<String>, moviesState as MutableState<SupportChannel>).sync() }
        stateHolder.SaveableStateProvider(tab.name) {
            when (tab) {
                SupportChannel.Accueil ->
                    if (isAdmin) AdminScreenContent(adminState, route, moviesState, bannerState, 0)()
                    else key(groupState.value) { renderStateContent(Modifier.fillMaxSize()) }
                SupportChannel.Series ->
                    SeriesTabContent(route, context, categoryState, { UiStateUpdater2(11, moviesState, route).invoke(it) }) {
                        NavigationAction(moviesState, route, lastRouteState, 13).invoke()
                        // G2: « Écrire à mon administrateur » opens the member's thread, or starts one.
                        scope.launch {
                            runCatching { com.dorletia.madaflixapp.data.ZentetiaApi().openSupportThread(false) }
                                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
                                .onSuccess { UiStateUpdater2(11, moviesState, route).invoke(it) }
                        }
                    }()
                SupportChannel.Downloads ->
                    DownloadsTabContent({ ActionHandler(context, route, playerRoute, 2).invoke(it) }, Modifier.fillMaxSize())
                SupportChannel.Support -> Column(Modifier.fillMaxSize()) {
                    // The first commit's Support panel hands on the directory (UiStateUpdater 24) and the group
                    // creation (25); a member's « Demande d’accès » chip opens the series access request.
                    val accessSheet = remember { mutableStateOf(false) }
                    if (!isAdmin) AnimatedVisibility(true) { AccessRequestVisibility(this, false) { accessSheet.value = true } }
                    // The first commit's new chat actions (MovieBoxContent2 17): « Nouveau groupe », « Nouveau message » (the directory).
                    MovieBoxContent2(UiStateUpdater(25, moviesState, route), 17, UiStateUpdater(24, moviesState, route))
                        .invoke(null, p0.q_2(currentComposer), 0)
                    // G1: staff switch between their own inbox and the threads they manage.
                    val managedView = remember { mutableStateOf(false) }
                    if (isAdmin) TextButton({ managedView.value = !managedView.value }) { Text(if (managedView.value) "Mes discussions" else "Discussions gérées") }
                    if (isAdmin && managedView.value) UnitsKt.ManagedInbox({ UiStateUpdater2(9, moviesState, route).invoke(it) }, Modifier.weight(1f))
                    else UnitsKt.SupportInbox({ UiStateUpdater2(11, moviesState, route).invoke(it) }, Modifier.weight(1f))
                    if (accessSheet.value) SeriesAccessSheet({ accessSheet.value = false }) { UiStateUpdater2(11, moviesState, route).invoke(it) }
                }
                SupportChannel.Settings ->
                    ComposeHelpers.SettingsScreen(
                        userState.value as Boolean,
                        MutableStateUpdater(15, userState),
                        { ResetStateLambda(9, route).invoke() },
                        { SessionActions(context, threadState, route, 6).invoke() },
                        Modifier.fillMaxSize(),
                    )
            }
        }
    }
}
