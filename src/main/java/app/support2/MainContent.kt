package app.support2

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import app.support.cache.SupportThreadIntentHandler

/**
 * The main screen's tab host ("main" and the routes without a screen of their own), under the
 * bottom bar that SessionActions.Screen draws. The tab in [moviesState] picks the content (RoleScreenContent), each tab
 * keeping its saved state in [stateHolder] (MemberRoleSection): Accueil (an admin's dashboard, otherwise the catalogue's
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
        // A support thread opened from a notification (pendingThreadId) is shown once the main screen is up.
        val pendingThread = SupportThreadIntentHandler.pendingThreadId
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(pendingThread.value) { SupportThreadSync(pendingThread, route as MutableState<String>, moviesState as MutableState<SupportChannel>).sync() }
        // MemberRoleSection keeps each tab's state apart (per tab and staff/member view)
        // and draws the tab through RoleScreenContent.
        @Suppress("UNCHECKED_CAST")
        MemberRoleSection(stateHolder, isAdmin, moviesState as MutableState<SupportChannel>, route, adminState, lastRouteState, context,
            playerRoute, threadState, modeState, bannerState, groupState, categoryState, sessionState, userState)
            .invoke(androidx.compose.foundation.layout.PaddingValues())
    }
}
