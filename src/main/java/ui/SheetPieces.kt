package ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportGroupMembersRequest
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuEntry
import menu.MenuOption
import p0.run

// The pieces of MovieBoxSheetContent's sheets (RelatedEpisodesList.kt: kind 1 the forward sheet,
// kind 2 the participants sheet, kind 3 the player's menu).

/**
 * The users of a sheet, one row each (kinds 0 forward, 2 participants): the directory's row, marked
 * while [selection] holds its id; a tap adds or removes it.
 */
class UserListContent(private val users: p0.v0_2, private val selection: z0.o_2, private val kind: Int) : ee.c_2 {
    override fun invoke(scope: Any?): Any? {
        val list = (users.value as? List<*>).orEmpty().filterIsInstance<SupportDirectoryUser>()
        (scope as LazyListScope).items(list.size, { "sheet_user_" + list[it].id }) { index ->
            val user = list[index]
            directory.SupportUserRow(user, user.id in selection, true) {
                if (user.id in selection) selection.remove(user.id) else selection.add(user.id)
            }
        }
        return Unit
    }
}

/**
 * « Transférer »: [message] ([messageId]) sent again to each selected user (support/forward), [busy]
 * raised meanwhile; what came of it goes into [result] (« Message transféré. » or the error).
 */
class ForwardMessageAction(
    private val scope: CoroutineScope, private val busy: p0.v0_2, private val messageId: String, private val message: SupportMessage,
    private val selection: z0.o_2, private val context: Context, private val result: p0.v0_2,
) : ee.a_2 {
    override fun invoke(): Any? {
        if (busy.value == true || selection.isEmpty()) return Unit
        busy.value = true
        scope.launch {
            result.value = try {
                ZentetiaApi().forwardSupportMessage(message.threadId, messageId, selection.map { it.toString() })
                "Message transféré."
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message ?: "Transfert impossible."
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/**
 * The participants sheet's buttons: kind 0 selects every listed user, kind 1 saves the selection as
 * the conversation's members (support group members), hands the updated thread to [onUpdated] and
 * puts « Participants enregistrés. » or the error into [result].
 */
class ParticipantsAction(
    private val scope: CoroutineScope, private val busy: p0.v0_2, private val conversationId: String, private val selection: z0.o_2,
    private val context: Context, private val onUpdated: ee.c_2, private val result: p0.v0_2, private val users: p0.v0_2, private val kind: Int,
) : ee.a_2 {
    override fun invoke(): Any? {
        if (busy.value == true) return Unit
        if (kind == 0) {
            (users.value as? List<*>).orEmpty().filterIsInstance<SupportDirectoryUser>().forEach { if (it.id !in selection) selection.add(it.id) }
            return Unit
        }
        busy.value = true
        scope.launch {
            result.value = try {
                onUpdated(ZentetiaApi().updateSupportGroupMembers(SupportGroupMembersRequest(conversationId, selection.map { it.toString() })))
                "Participants enregistrés."
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message ?: "Enregistrement impossible."
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** Kind 4: the participants sheet's first button, « Tout sélectionner » ([state] is not read). */
class StateContentLambda(private val kind: Int, private val state: p0.v0_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run { Text("Tout sélectionner") }
}

object SupportSingletons {
    /** The participants sheet's save button's label. */
    @JvmField val saveButtonContent: (Any?, p0.q_2, Int) -> Unit = { _, composer, _ -> composer.run { Text("Enregistrer") } }
}

/**
 * A tap in the player's menu, which then closes ([expanded] back to 0): an option hands the player and
 * its key to [onSelect]; an entry (kind 6) becomes [entryState]'s value.
 */
class MenuItemAction private constructor(
    private val player: o4.l_2, private val onSelect: ee.e_2?, private val option: MenuOption?, private val entry: MenuEntry?,
    private val entryState: p0.v0_2?, private val expanded: p0.a1_2,
) : ee.a_2 {
    constructor(player: o4.l_2, onSelect: ee.e_2, option: MenuOption, actionState: p0.v0_2, busy: p0.v0_2, expanded: p0.a1_2) :
        this(player, onSelect, option, null, null, expanded)

    constructor(entry: MenuEntry, player: o4.l_2, entryState: p0.v0_2, actionState: p0.v0_2, busy: p0.v0_2, expanded: p0.a1_2, kind: Int) :
        this(player, null, null, entry, entryState, expanded)

    override fun invoke(): Any? {
        if (option != null) onSelect?.invoke(player, option.key) else entryState?.value = entry
        expanded.longValue = 0L
        return Unit
    }
}
