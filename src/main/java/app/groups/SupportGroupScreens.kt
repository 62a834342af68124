package app.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support2.addSupportGroupMembers
import app.support2.updateSupportGroupMembers
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import p0.run

/**
 * The support groups' screens that RouteContent calls. [Settings] is "support_group_settings:<id>":
 * the group's members with their roles (SupportGroupMembersUpdater: add all, remove one) and the
 * group's deletion. "support_group_create" ([Create]) waits for a create call the backend does not offer.
 */
object SupportGroupScreens {
    /** As RouteContent calls it (lowered: the composer and changed flags last). */
    @JvmStatic
    fun Settings(groupId: String, onBack: () -> Unit, onDeleted: () -> Unit, onMessage: (Any?) -> Unit, modifier: Any?, composer: p0.q_2, changed: Int) =
        composer.run { Settings(groupId, onBack, onDeleted, onMessage, modifier as? Modifier ?: Modifier) }

    @Composable
    fun Settings(groupId: String, onBack: () -> Unit, onDeleted: () -> Unit, onMessage: (AppNotice) -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val loading = remember(groupId) { mutableStateOf(false) }
        val group = remember(groupId) { mutableStateOf<SupportThread?>(null) }
        val selected = remember(groupId) { mutableStateListOf<String>() }
        val dialog = remember(groupId) { mutableStateOf(false) }
        LaunchedEffect(groupId) {
            try {
                group.value = ZentetiaApi().fetchSupportGroupDetail(groupId).thread
                selected.clear()
                group.value?.groupMembers?.forEach { selected += it.id }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onMessage(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Groupe introuvable"), "error"))
            }
        }

        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Retour") }
                Text(group.value?.groupName?.ifBlank { null } ?: "Groupe", style = MaterialTheme.typography.titleMedium)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { scope.launch { addSupportGroupMembers(groupId, loading, group, selected, context, dialog, onMessage) } },
                    enabled = !loading.value) { Text("Ajouter tous") }
                TextButton(
                    onClick = {
                        scope.launch {
                            loading.value = true
                            try {
                                ZentetiaApi().deleteSupportGroup(groupId)
                                SupportCache.clear(context)
                                SupportUnreadState.refresh(context)
                                onDeleted()
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                onMessage(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Suppression impossible"), "error"))
                            }
                            loading.value = false
                        }
                    },
                    enabled = !loading.value,
                ) { Text("Supprimer le groupe") }
            }
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(group.value?.groupMembers.orEmpty(), key = { it.id }) { member ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(member.displayName.ifBlank { member.username })
                            Text(member.role, style = MaterialTheme.typography.bodySmall)
                        }
                        TextButton(
                            onClick = {
                                selected.remove(member.id)
                                scope.launch { updateSupportGroupMembers(groupId, loading, group, selected, context, dialog, onMessage) }
                            },
                            enabled = !loading.value,
                        ) { Text("Retirer") }
                    }
                }
            }
        }
    }
}
