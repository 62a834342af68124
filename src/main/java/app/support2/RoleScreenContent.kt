package app.support2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorletia.madaflixapp.moviebox.UiStateUpdater2

/**
 * The selected tab's screen, as MemberRoleSection draws it (with SettingsContentLambda's states, in
 * its order): the tab switch (SettingsContentLambda) draws a member's Accueil,
 * Téléchargements, the Support panel and Paramètres; an administrator's Accueil (the dashboard) and
 * Séries are arranged here.
 */
class RoleScreenContent(
    private val isAdmin: Boolean,
    private val route: MutableState<*>,
    private val adminState: MutableState<*>,
    private val lastRouteState: MutableState<*>,
    private val context: Context,
    private val playerRoute: MutableState<*>,
    private val threadState: MutableState<*>,
    private val moviesState: MutableState<SupportChannel>,
    private val modeState: MutableState<*>,
    private val bannerState: MutableState<*>,
    private val groupState: MutableState<*>,
    private val categoryState: MutableState<*>,
    private val sessionState: MutableState<*>,
    private val userState: MutableState<*>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fun v(state: MutableState<*>) = state as p0.v0_2
        val route = v(route)
        val moviesState = v(moviesState)
        val tabs = SettingsContentLambda(isAdmin, route, v(adminState), v(lastRouteState), context, v(playerRoute), v(threadState),
            moviesState, v(modeState), v(bannerState), v(groupState), v(categoryState), v(sessionState), v(userState))
        when (moviesState.value as SupportChannel) {
            SupportChannel.Accueil ->
                if (isAdmin) AdminScreenContent(v(adminState), route, moviesState, v(bannerState), 0)()
                else tabs.invoke(p0.q_2(currentComposer), 0)
            SupportChannel.Series ->
                // « Écrire à mon administrateur » goes to the Support panel, which opens the member's thread.
                SeriesTabContent(route, context, v(categoryState), { UiStateUpdater2(11, moviesState, route).invoke(it) }) {
                    NavigationAction(moviesState, route, v(lastRouteState), 13).invoke()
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
