/*
 * Draws a support thread's card in Compose and exposes a few other account widgets and loads under
 * extra entry names. SupportThreadCard picks which side's unread count and which name to show,
 * then lays out a clickable card: text on the left, then an unread badge and a profile button. The
 * JVM-static x, w and d overloads run the composable card inside the given composer. The account
 * label and menu entry draw their own small Compose pieces. The remaining entry points hold no
 * state and hand their arguments unchanged to loaders in management.AccountStrings.
 */
package app.account

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportThread
import p0.run

/**
 * The support thread card that ScreenContent3 and the restart lambda SupportThreadLambda draw: the
 * thread's name, its last message, its status and the unread count of the side looking at it.
 */
object AccountStrings {
    /**
     * A tap runs [onOpen] (the thread marked read and opened), « Profil » runs [onPeer] (the peer's
     * details), a long press runs [onOptions] (the thread's options sheet). [staffView] is the
     * administrator's side: its unread count is the administrator's.
     */
    @Composable
    fun SupportThreadCard(thread: SupportThread, staffView: Boolean, onOpen: () -> Unit, onPeer: () -> Unit, onOptions: () -> Unit) {
        // Reads only one of the two counters, so the badge counts the unread messages of whoever
        // is viewing, not the thread's total.
        val unread = if (staffView) thread.adminUnreadCount else thread.userUnreadCount
        // Fallback chain: a group uses its group name, a one-to-one thread its peer name, and
        // otherwise the user's or the admin's name depending on the side. For example, a non-group
        // thread with a blank peer name and a blank admin name, seen from the user side, ends up
        // showing typeLabel.
        val name = when {
            thread.isGroup -> thread.groupName
            thread.peerName.isNotBlank() -> thread.peerName
            staffView -> thread.userName
            else -> thread.adminName
        }.ifBlank { thread.typeLabel }
        // The whole card is one click target for both tap and long press, while the Profil button
        // inside handles its own clicks.
        Card(Modifier.fillMaxWidth().combinedClickable(onClick = onOpen, onLongClick = onOptions)) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // weight(1f) gives the text column all remaining width, so the badge and button
                // keep their natural size at the row's end.
                Column(Modifier.weight(1f)) {
                    Text(name, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The subject line is skipped when blank, so cards without a subject are one
                    // line shorter.
                    if (thread.subject.isNotBlank()) Text(thread.subject, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // A blank last message shows the placeholder « Aucun message » rather than an
                    // empty line.
                    Text(thread.lastMessage.ifBlank { "Aucun message" }, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    // Only the exact status "closed" adds « Fermée »; any other value, including a
                    // different case, shows nothing.
                    if (thread.status == "closed") Text("Fermée")
                }
                // Zero or negative counts hide the badge entirely.
                if (unread > 0) Badge { Text(unread.toString()) }
                // Group threads get no Profil button, so onPeer can never run for them.
                if (!thread.isGroup) TextButton(onClick = onPeer) { Text("Profil") }
            }
        }
    }

    /** The card for lowered callers (the stand-in composer and changed flags). */
    @JvmStatic
    fun SupportThreadCard(thread: SupportThread, staffView: Boolean, onOpen: ee.a_2, onPeer: ee.a_2, onOptions: ee.a_2, composer: p0.q_2, changed: Int) =
        composer.run { SupportThreadCard(thread, staffView, { onOpen() }, { onPeer() }, { onOptions() }) }

    /** SupportThreadLambda's restarts of the card (its cases 0, 1 and the others). */
    @JvmStatic
    fun x(thread: SupportThread, staffView: Boolean, onOpen: ee.Function0, onPeer: ee.Function0, onOptions: ee.Function0, composer: p0.Composer, changed: Int) =
        (composer as p0.q_2).run { SupportThreadCard(thread, staffView, { onOpen() }, { onPeer() }, { onOptions() }) }

    /**
     * Forwards every argument unchanged to x, so w, d and x all draw the same card.
     */
    @JvmStatic
    fun w(thread: SupportThread, staffView: Boolean, onOpen: ee.Function0, onPeer: ee.Function0, onOptions: ee.Function0, composer: p0.Composer, changed: Int) =
        x(thread, staffView, onOpen, onPeer, onOptions, composer, changed)

    @JvmStatic
    fun d(thread: SupportThread, staffView: Boolean, onOpen: ee.Function0, onPeer: ee.Function0, onOptions: ee.Function0, composer: p0.Composer, changed: Int) =
        x(thread, staffView, onOpen, onPeer, onOptions, composer, changed)

    /** ActionLambda's last case: the account's state label, « Compte actif » or « Compte expiré ». */
    @JvmStatic
    fun renderAccountLabel(active: Boolean, modifier: b1.q_2, composer: p0.q_2, changed: Int) = composer.run {
        // Active accounts use the theme's primary color and expired ones its error color, with the
        // same modifier in both cases.
        androidx.compose.material3.Text(
            if (active) "Compte actif" else "Compte expiré", modifier,
            color = if (active) androidx.compose.material3.MaterialTheme.colorScheme.primary else androidx.compose.material3.MaterialTheme.colorScheme.error,
        )
    }

    /** An entry of the account's menu (ActionLambda2's other kind): [icon] and [label]; a tap runs [action] when [enabled]. */
    @JvmStatic
    fun showAccount(label: String, enabled: Boolean, icon: o1.e_2, action: ee.a_2, composer: p0.q_2, changed: Int) = composer.run {
        // Padding comes after the clickable modifier, so the padded margin also responds to taps;
        // when enabled is false, taps do nothing.
        Row(Modifier.fillMaxWidth().combinedClickable(enabled = enabled) { action() }.padding(12.dp), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The icon is decorative, with no content description; the label text next to it
            // carries the meaning for accessibility.
            androidx.compose.material3.Icon(icon.vector, contentDescription = null)
            Text(label)
        }
    }

    /*
     * The support list's loads under the names the retry (ManagedActionLambda) and the filter saver
     * (SupportFilterSaver) give them: management.AccountStrings'.
     */
    @JvmStatic
    fun handleManaged(admin: Boolean, filter: app.support2.ManagedState, showAll: Boolean, role: app.support2.UserRoleFilter,
        scope: kotlinx.coroutines.CoroutineScope, query: androidx.compose.runtime.MutableState<*>, threads: androidx.compose.runtime.MutableState<*>,
        page: androidx.compose.runtime.MutableState<*>, hasMore: androidx.compose.runtime.MutableState<*>, context: android.content.Context, token: String,
        loading: androidx.compose.runtime.MutableState<*>, total: androidx.compose.runtime.MutableState<*>, error: androidx.compose.runtime.MutableState<*>) =
        management.AccountStrings.loadManagedUsers(admin, filter, showAll, role, scope, query, threads, page, hasMore, context, token, loading, total, error)

    /**
     * Takes the same fourteen arguments in the same order as handleManaged and reaches the same
     * managed-users load.
     */
    @JvmStatic
    fun start(admin: Boolean, filter: app.support2.ManagedState, showAll: Boolean, role: app.support2.UserRoleFilter,
        scope: kotlinx.coroutines.CoroutineScope, query: androidx.compose.runtime.MutableState<*>, threads: androidx.compose.runtime.MutableState<*>,
        page: androidx.compose.runtime.MutableState<*>, hasMore: androidx.compose.runtime.MutableState<*>, context: android.content.Context, token: String,
        loading: androidx.compose.runtime.MutableState<*>, total: androidx.compose.runtime.MutableState<*>, error: androidx.compose.runtime.MutableState<*>) =
        management.AccountStrings.loadManagedUsers(admin, filter, showAll, role, scope, query, threads, page, hasMore, context, token, loading, total, error)

    /**
     * Loads the managed details, not the list, with only the admin flag, scope, query, context and
     * capabilities state.
     */
    @JvmStatic
    fun restart(admin: Boolean, scope: kotlinx.coroutines.CoroutineScope, query: androidx.compose.runtime.MutableState<*>,
        context: android.content.Context, capabilities: androidx.compose.runtime.MutableState<*>) =
        management.AccountStrings.loadManagedDetails(admin, scope, query, context, capabilities)

    /**
     * Forwards to the directory-users load in its own argument order, starting with scope and
     * query and ending with users, loading and audience.
     */
    @JvmStatic
    fun handleUnmanaged(scope: kotlinx.coroutines.CoroutineScope, query: androidx.compose.runtime.MutableState<*>, error: androidx.compose.runtime.MutableState<*>,
        hasMore: androidx.compose.runtime.MutableState<*>, limit: androidx.compose.runtime.MutableState<*>, context: android.content.Context,
        users: androidx.compose.runtime.MutableState<*>, loading: androidx.compose.runtime.MutableState<*>, audience: androidx.compose.runtime.MutableState<*>) =
        management.AccountStrings.loadDirectoryUsers(scope, query, error, hasMore, limit, context, users, loading, audience)

    /**
     * Same forwarding as handleUnmanaged under a second name, so both entry points start the same
     * directory load.
     */
    @JvmStatic
    fun load(scope: kotlinx.coroutines.CoroutineScope, query: androidx.compose.runtime.MutableState<*>, error: androidx.compose.runtime.MutableState<*>,
        hasMore: androidx.compose.runtime.MutableState<*>, limit: androidx.compose.runtime.MutableState<*>, context: android.content.Context,
        users: androidx.compose.runtime.MutableState<*>, loading: androidx.compose.runtime.MutableState<*>, audience: androidx.compose.runtime.MutableState<*>) =
        management.AccountStrings.loadDirectoryUsers(scope, query, error, hasMore, limit, context, users, loading, audience)

    /** v(icon, title, subtitle, enabled, destructive, onClick, composer, changed): one action row of a sheet, k7.q_2.v under this facade's name (SupportDialogLambda2 case 1). */
    @JvmStatic
    fun v(icon: o1.e_2, title: String, subtitle: String, enabled: Boolean, destructive: Boolean, onClick: kotlin.Function0<Any?>, composer: p0.Composer, changed: Int) =
        (composer as p0.q_2).run { app.support.AccountStrings.SheetActionRow(o1.e_2.of(icon), title, subtitle, enabled, destructive) { onClick.invoke() } }
}
