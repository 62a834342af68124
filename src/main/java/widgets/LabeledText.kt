package widgets

import androidx.compose.foundation.combinedClickable
import app.diagnostics.DiagnosticViews
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport
import com.dorletia.madaflixapp.data.ZentetiaUser
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import p0.run

/**
 * The name ReportDispatch2 (the restart lambda of a download diagnostic's card) calls the card by:
 * showReport is the device page's diagnostic, DiagnosticViews.diagnosticText
 * (DownloadDiagnosticContent in its surface).
 */
object LabeledText {
    /** A user's name as MovieBoxDispatcher (case 1) replays it: the display name, else the username. */
    @JvmStatic
    fun LabeledUserText(user: ZentetiaUser, modifier: b1.q_2, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { Text(user.displayName.ifBlank { user.username }, modifier, fontWeight = FontWeight.Medium) }

    @JvmStatic
    fun showReport(report: DownloadDiagnosticReport?, composer: Any?, changed: Int) =
        DiagnosticViews.diagnosticText(report, composer, changed)

    /** Sets a boolean state (ClickHandler cases 1-4 clear their flag before acting). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setBoolValue(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }

    /**
     * One user's card (SyncActionContent's mode 0): the name, « @username · role » with [showRole]; a tap
     * runs [onOpen]; with [showActions] « Modifier » ([onEdit]) and « Supprimer » ([onDelete]).
     */
    @JvmStatic
    fun userCard(user: ZentetiaUser, showRole: Boolean, onOpen: callbacks.Action, onEdit: callbacks.Action, showActions: Boolean,
                 onDelete: callbacks.Action, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Card(Modifier.fillMaxWidth().clickable { onOpen() }) {
            Column(Modifier.padding(12.dp)) {
                Text(user.displayName.ifBlank { user.username }, fontWeight = FontWeight.Bold)
                if (showRole) Text("@" + user.username + " · " + (user.roleLabel ?: user.role), style = MaterialTheme.typography.bodySmall)
                if (showActions) Row {
                    TextButton(onClick = { onEdit() }) { Text("Modifier") }
                    TextButton(onClick = { onDelete() }) { Text("Supprimer") }
                }
            }
        }
    }

    /**
     * A list of users to pick (SyncActionContent's mode 1): each of [users] with its box ticked when its id
     * is in [selectedIds], a tap hands it to [onToggle]; « @username · role » with [showRole]; « Ajouter »
     * runs [onAdd] when [canAdd].
     */
    @JvmStatic
    fun userList(users: List<*>, selectedIds: Set<*>, showRole: Boolean, canAdd: Boolean, onAdd: callbacks.Action, onToggle: callbacks.ValueAction,
                 composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Column {
            users.filterIsInstance<ZentetiaUser>().forEach { user ->
                Row(Modifier.fillMaxWidth().clickable { onToggle(user) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(user.id in selectedIds, { onToggle(user) })
                    Column {
                        Text(user.displayName.ifBlank { user.username })
                        if (showRole) Text("@" + user.username + " · " + (user.roleLabel ?: user.role), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            Button(onClick = { onAdd() }, enabled = canAdd) { Text("Ajouter") }
        }
    }

    /**
     * The 4-argument loader that FetchSuspendState resumes (nothing calls it; its arguments are
     * the locals that continuation keeps across the suspension): runs
     * [load] (a suspend function) with [loading] on, and publishes its answer to [result] or the
     * failure's message to [error].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun fetch(result: Any?, load: Any?, loading: Any?, error: Any?): Any? {
        val loadingState = loading as androidx.compose.runtime.MutableState<Any?>
        loadingState.value = true
        try {
            (result as androidx.compose.runtime.MutableState<Any?>).value = (load as suspend () -> Any?).invoke()
            (error as androidx.compose.runtime.MutableState<Any?>).value = null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            (error as androidx.compose.runtime.MutableState<Any?>).value = e.message ?: "Chargement impossible"
        } finally {
            loadingState.value = false
        }
        return Unit
    }

    /**
     * A pinned message's line (DispatchContent mode 1): [text]; a tap runs [onOpen], a long press hands the
     * text to [onPin], « Désépingler » to [onUnpin].
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun pinnedItemRow(text: String, onOpen: callbacks.Action, onUnpin: callbacks.ValueAction, onPin: callbacks.ValueAction, modifier: ui.ViewModifier,
        composer: runtime.UiComposer, changed: Int) = (composer as p0.q_2).run {
        Row(modifier.fillMaxWidth().combinedClickable(onLongClick = { onPin(text) }) { onOpen() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), maxLines = 2)
            TextButton({ onUnpin(text) }) { Text("Désépingler") }
        }
    }

    /**
     * A labelled text field as DispatchLambda2 (mode 0) replays it: [label] over the field holding
     * [value], each edit handed to [onChange]; « Effacer » runs [onClear].
     */
    @JvmStatic
    fun show(label: String, value: String, onClear: () -> Any?, onChange: (Any?) -> Any?, composer: runtime.Composer, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.material3.OutlinedTextField(
                value, { onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
                trailingIcon = if (value.isEmpty()) null else { { TextButton({ onClear() }) { Text("Effacer") } } },
            )
        }
}
