package admin

import p0.run
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.support2.AdminUsersStatsContent
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.ZentetiaUser
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The admin users' statistics section (CategoryItemRenderer kind 0). */
object AdminUsersUpdater {
    /** One figure of the statistics (CategoryActionLambda 3): [icon], [title] and its [value] at the end. */
    @JvmStatic
    fun StatRow(title: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector, modifier: androidx.compose.ui.Modifier?,
        composer: Any?, changed: Int) = (composer as p0.q_2).run { StatLine(title, value, icon, modifier ?: androidx.compose.ui.Modifier) }

    @Composable
    private fun StatLine(title: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector, modifier: androidx.compose.ui.Modifier) =
        androidx.compose.foundation.layout.Row(modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Icon(icon, null, tint = androidx.compose.material3.MaterialTheme.colorScheme.primary)
            Text(title, androidx.compose.ui.Modifier.weight(1f).padding(start = 10.dp))
            Text(value, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }

    /**
     * The accounts' statistics card (CategoryActionLambda 4): the counts of [stats], « Actualiser »
     * running [onRefresh], « Précédent » and « Suivant » [onPrevious] and [onNext].
     */
    @JvmStatic
    fun UsersStatsCard(stats: AdminUsersStats, onRefresh: Function0<*>, onPrevious: Function0<*>, onNext: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth()) {
                Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                    Text("Utilisateurs", fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    val icons = androidx.compose.material.icons.Icons.Filled
                    StatLine("Total", stats.total.toString(), icons.Person, androidx.compose.ui.Modifier)
                    StatLine("Admins", stats.admins.toString(), icons.Person, androidx.compose.ui.Modifier)
                    StatLine("Utilisateurs", stats.users.toString(), icons.Person, androidx.compose.ui.Modifier)
                    StatLine("Actifs", stats.active.toString(), icons.CheckCircle, androidx.compose.ui.Modifier)
                    StatLine("Expirés", stats.expired.toString(), icons.Warning, androidx.compose.ui.Modifier)
                    StatLine("Avec appareil", stats.withDevice.toString(), icons.PhoneAndroid, androidx.compose.ui.Modifier)
                    StatLine("Appareil libre", stats.freeDevice.toString(), icons.PhoneAndroid, androidx.compose.ui.Modifier)
                    androidx.compose.foundation.layout.Row {
                        TextButton(onClick = { onPrevious() }) { Text("Précédent") }
                        TextButton(onClick = { onRefresh() }) { Text("Actualiser") }
                        TextButton(onClick = { onNext() }) { Text("Suivant") }
                    }
                }
            }
        }

    /** An account's profile card (DispatchLambda 4): its name, « Modifier » handing [snapshot] to [onEdit] (the profile editor, StateUpdater kind 3). */
    @JvmStatic
    fun update(snapshot: app.support2.UserSnapshot, onEdit: Function1<Any?, Any?>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(snapshot.name, androidx.compose.ui.Modifier.weight(1f), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            androidx.compose.material3.TextButton(onClick = { onEdit(snapshot) }) { androidx.compose.material3.Text("Modifier") }
        }
    }

    /** [stats] as the dashboard's bars once loaded; [onRefresh] loads them again, [onOpen] opens the users, [onCount] counts the refreshes. */
    @Composable
    fun StatsSection(stats: AdminUsersStats?, onOpen: () -> Unit, onRefresh: () -> Unit, onCount: () -> Unit) {
        Column {
            if (stats != null) {
                val total = stats.total
                fun part(count: Int) = if (total > 0) count.toFloat() / total else 0f
                AdminUsersStatsContent(stats, total, part(stats.active), part(stats.expired), part(stats.withDevice))
            }
            TextButton({ onCount(); onRefresh() }) { Text("Actualiser") }
        }
    }

    /** « Hidina » (scroll down, StringScreenLambda 15). */
    fun downIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown
    /**
     * After a row of [users] changed in place (MovieBoxActionCoroutine's reactivation): the list's
     * filter is [query] again and its page count (20 a page) follows the rows held.
     */
    fun update(
        query: String, users: MutableState<List<ZentetiaUser>>, accountImage: MutableState<String>,
        page: MutableIntState, filter: MutableState<String>, pageCount: MutableIntState,
    ) {
        filter.value = query
        pageCount.intValue = (users.value.size + 19) / 20
    }

    /**
     * A sign-in form (DispatchContent mode 0): the user name and the password, each edit handed to
     * [onUsername] and [onPassword]; « Se connecter » runs [onSubmit], « Créer un compte » [onRegister].
     */
    @JvmStatic
    fun loginForm(flags: Int, onSubmit: callbacks.Action, onRegister: callbacks.Action, onUsername: callbacks.ValueAction,
        onPassword: callbacks.ValueAction, modifier: ui.ViewModifier, composer: runtime.UiComposer, changed: Int) = (composer as p0.q_2).run {
        val username = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
        val password = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.OutlinedTextField(username.value, { username.value = it; onUsername(it) }, label = { androidx.compose.material3.Text("Nom d’utilisateur") })
            androidx.compose.material3.OutlinedTextField(password.value, { password.value = it; onPassword(it) }, label = { androidx.compose.material3.Text("Mot de passe") },
                visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation())
            androidx.compose.material3.Button({ onSubmit() }) { androidx.compose.material3.Text("Se connecter") }
            androidx.compose.material3.TextButton({ onRegister() }) { androidx.compose.material3.Text("Créer un compte") }
        }
    }

    /**
     * The managed users' screen as ComposeContent (its restart lambda) replays it: « Retour »
     * ([onBack]), the search field (each edit to [onChange], the keyboard's search to [onSubmit]),
     * « Actualiser » ([onRetry]), « Tout sélectionner » ([onSelect]), « Prolonger » ([onSave]),
     * « Réinitialiser l’appareil » ([onToggle]), « Supprimer » ([onDelete]) and « Fermer »
     * ([onClose]).
     */
    @JvmStatic
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    fun AdminUsersScreen(
        modifier: b1.q_2, onRetry: ee.Function0, onBack: ee.Function0, onSave: ee.Function0, onDelete: ee.Function0,
        onToggle: ee.Function0, onSelect: ee.Function0, onClose: ee.Function0, onChange: ee.Function1, onSubmit: ee.Function1,
        composer: p0.q_2, changed: Int,
    ) = composer.run {
        val query = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
        Column(modifier) {
            TextButton({ onBack() }) { Text("Retour") }
            Text("Utilisateurs", style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
            androidx.compose.material3.OutlinedTextField(
                query.value, { query.value = it; onChange(it) }, label = { Text("Rechercher") }, singleLine = true,
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search),
                keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSubmit(query.value) }),
            )
            androidx.compose.foundation.layout.FlowRow {
                TextButton({ onRetry() }) { Text("Actualiser") }
                TextButton({ onSelect() }) { Text("Tout sélectionner") }
                TextButton({ onSave() }) { Text("Prolonger") }
                TextButton({ onToggle() }) { Text("Réinitialiser l’appareil") }
                TextButton({ onDelete() }) { Text("Supprimer") }
                TextButton({ onClose() }) { Text("Fermer") }
            }
        }
    }

    /**
     * The dashboard as SupportPaddedContent kind 0 draws it (AdminDashboardScreen, on the route
     * AdminScreenContent provides): « Nouveau compte » runs [onCreate], the king's tiles run
     * [onAnnouncements], [onSeriesNotices], [onHighlights], [onPrivateMessages], [onRegistrationSeries].
     * The dashboard has no back button nor thread list, so [onBack],
     * [onOpenThread] and [onNotice] are not drawn.
     */
    @JvmStatic
    fun content(
        modifier: androidx.compose.ui.Modifier, onBack: kotlin.jvm.functions.Function0<Unit>, onCreate: kotlin.jvm.functions.Function0<Unit>, onAnnouncements: kotlin.jvm.functions.Function0<Unit>,
        onSeriesNotices: kotlin.jvm.functions.Function0<Unit>, onPrivateMessages: kotlin.jvm.functions.Function0<Unit>, onRegistrationSeries: kotlin.jvm.functions.Function0<Unit>, onHighlights: kotlin.jvm.functions.Function0<Unit>,
        onOpenThread: kotlin.jvm.functions.Function1<Any?, Unit>, onNotice: kotlin.jvm.functions.Function1<Any?, Unit>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = p0.q_2(composer).run {
        val route = app.support2.LocalKingRoute.current ?: return@run
        app.support2.AdminDashboardScreen(route, modifier, { onCreate.invoke() },
            listOf({ onAnnouncements.invoke() }, { onSeriesNotices.invoke() }, { onHighlights.invoke() }, { onPrivateMessages.invoke() }, { onRegistrationSeries.invoke() }))
    }
}
