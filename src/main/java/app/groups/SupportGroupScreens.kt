/*
 * Two Compose screens for support groups: one creates a group, the other shows an existing group
 * and lets its manager add members, remove members, save changes or delete it. Each screen keeps
 * its form in remembered state holders and hands those same holder objects to the helper actions
 * and row contents it builds, so all of them read and write one shared state. Network loads run in
 * LaunchedEffect blocks keyed on the value they depend on, and taps launch their work on the
 * screen's own coroutine scope. The JvmStatic overloads fall back to a plain Modifier when the one
 * given is not a Modifier, then call the composable versions.
 */
package app.groups

import app.zentetia.viewmodel.ZentetiaTaskCoroutine
import androidx.compose.foundation.clickable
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
import app.support2.SupportItemLambda
import app.support2.CapabilityCheckCoroutine
import app.support2.GroupCreationBannerContent
import app.support2.SupportGroupSubmitAction
import app.support2.SupportMemberItem
import app.support2.SupportSettingsContent
import app.support2.SearchResultsContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.moviebox.ComposeContentLambda2
import androidx.compose.material3.Button
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportGroupCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import app.support2.ErrorMessageHelper
import app.support2.addSupportGroupMembers
import app.support2.updateSupportGroupMembers
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.SupportGroupUpdateRequest
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import p0.run

/**
 * The support groups' screens that RouteContent calls. [Settings] is "support_group_settings:<id>":
 * the group's members with their roles (SupportGroupMembersUpdater: add all, remove one) and the
 * group's deletion. [Create] is "support_group_create": the header and button
 * (GroupCreationBannerContent) over the capabilities (CapabilityCheckCoroutine), the form, and its
 * checks and creation (SupportGroupSubmitAction, SupportThreadCoroutine variant 0) behind the submit
 * content SupportSettingsContent.
 */
object SupportGroupScreens {
    /** As RouteContent calls it (lowered: the composer and changed flags last). */
    @JvmStatic
    fun Create(onBack: () -> Unit, onCreated: (Any?) -> Unit, onMessage: (Any?) -> Unit, modifier: Any?, composer: p0.q_2, changed: Int) =
        composer.run { Create(onBack, onCreated, onMessage, modifier as? Modifier ?: Modifier) }

    /**
     * Two effects fill the form: a capability check that runs once, and a directory load that
     * reruns whenever the audience changes. The submit action is rebuilt on every recomposition,
     * but always from the same remembered holders that the fields write to.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Create(onBack: () -> Unit, onCreated: (Any?) -> Unit, onMessage: (Any?) -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val loading = remember { mutableStateOf(false) }
        // Starts true and is cleared after the capability check, whether the check succeeded or
        // reported an error.
        val checkingRights = remember { mutableStateOf(true) }
        // Stays null until the check returns; while it is null, both unlimited and limitReached
        // are false, so the audience chips stay hidden.
        val capabilities = remember { mutableStateOf<SupportGroupCapabilities?>(null) }
        val name = remember { mutableStateOf("") }
        // Typed Any? but read back as a String by the description field; every write to it in this
        // function is a String.
        val description = remember { mutableStateOf<Any?>("") }
        // The only values written here are "members" and "admins"; the directory effect below is
        // keyed on this value.
        val audience = remember { mutableStateOf<Any?>("members") }
        val selectAll = remember { mutableStateOf(false) }
        val photo = remember { mutableStateOf<Any?>(null) }
        // Ids of the people ticked one by one; emptied whenever an audience chip is tapped.
        val selected = remember { mutableStateListOf<String>() }
        val people = remember { mutableStateListOf<SupportDirectoryUser>() }
        // Keyed on Unit, so it runs once each time the screen enters composition.
        LaunchedEffect(Unit) {
            try {
                // The check's result is cast to SupportGroupCapabilities; a result of any other
                // type throws ClassCastException, which the Throwable branch reports like any
                // other failure.
                capabilities.value = coroutineScope { (CapabilityCheckCoroutine(2, null, 0) as suspend CoroutineScope.() -> Any?).invoke(this) }
                    as SupportGroupCapabilities
            } catch (e: CancellationException) {
                // Rethrown so that leaving the screen cancels the effect instead of showing an
                // error.
                throw e
            } catch (e: Throwable) {
                onMessage(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Vérification impossible"), "error"))
            }
            // Reached after both success and a reported failure, but not after a rethrown
            // cancellation.
            checkingRights.value = false
        }
        // A new audience cancels the running load and starts another for the new value.
        LaunchedEffect(audience.value) {
            // Cleared first so people from the previous audience never show while the new list
            // loads.
            people.clear()
            // "admins" asks for the admins directory and any other value for "users", with the
            // other arguments fixed at "", 1 and 50. For example, the default "members" loads
            // "users".
            runCatching { ZentetiaApi().fetchSupportDirectory(if (audience.value == "admins") "admins" else "users", "", 1, 50).users }
                .onSuccess { people += it }
                .onFailure {
                    // runCatching also catches CancellationException, so it is rethrown here
                    // instead of being shown as a loading error.
                    if (it is CancellationException) throw it
                    onMessage(AppNotice(ErrorMessageHelper.toUserMessage(it.message ?: "Chargement impossible"), "error"))
                }
        }
        val caps = capabilities.value
        val unlimited = caps?.unlimited == true
        // True only for a known, limited quota that is used up. For example, maxGroups 3 and
        // createdCount 3 gives true, maxGroups 0 never counts as reached, and an unlimited account
        // gives false.
        val limitReached = caps != null && !unlimited && caps.maxGroups > 0 && caps.createdCount >= caps.maxGroups
        // The callbacks are cast from (Any?) -> Unit to (Any) -> Unit, which holds because every
        // Any value is also a valid Any?.
        val submit = SupportGroupSubmitAction(onMessage as (Any) -> Unit, selected, limitReached, false, scope, name, selectAll, capabilities,
            loading, description, audience, photo, context, onCreated as (Any) -> Unit)

        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Retour") }
                GroupCreationBannerContent(unlimited, limitReached, checkingRights, capabilities, 1).invoke()
            }
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nom du groupe") }, singleLine = true)
            OutlinedTextField(description.value as String, { description.value = it }, Modifier.fillMaxWidth(), label = { Text("Description") })
            // Without unlimited rights the chips are not shown, so the audience keeps its default
            // "members".
            if (unlimited) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Ticked picks are cleared because they come from the previous audience's
                    // directory. Tapping the chip that is already active leaves the audience
                    // unchanged, so the list does not reload, but the picks are still cleared.
                    FilterChip(audience.value != "admins", { audience.value = "members"; selected.clear() }, { Text("Abonnés") })
                    FilterChip(audience.value == "admins", { audience.value = "admins"; selected.clear() }, { Text("Administrateurs") })
                }
            }
            // The « Ajouter tous » row (ComposeContentLambda2 kind 8): ticking it drops the one-by-one picks.
            val selectAllRow = remember { ComposeContentLambda2(p0.v0_2(selectAll as MutableState<Any?>), z0.o_2(selected as SnapshotStateList<Any?>), p0.v0_2(audience)) }
            // The row is remembered without keys; this holds because the state holders it wraps
            // are themselves remembered for the whole screen.
            selectAllRow.invoke(p0.q_2(currentComposer), 0)
            // The submit content: a spinner while creating, then « Créer ».
            Button(onClick = submit, enabled = !loading.value) { SupportSettingsContent(loading, true, 0)(this) }
            // Rows are keyed by person id, so LazyColumn needs each id to be unique within people.
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The people to pick are SupportItemLambda rows (its plain kind: a tap ticks or unticks).
                items(people.size, key = { people[it].id }) { index -> SupportItemLambda(people, selected, 3).invoke(this, index) }
            }
        }
    }

    /** As RouteContent calls it (lowered: the composer and changed flags last). */
    @JvmStatic
    fun Settings(groupId: String, onBack: () -> Unit, onDeleted: () -> Unit, onMessage: (Any?) -> Unit, modifier: Any?, composer: p0.q_2, changed: Int) =
        composer.run { Settings(groupId, onBack, onDeleted, onMessage, modifier as? Modifier ?: Modifier) }

    /**
     * Every holder is remembered with groupId as its key, so opening another group starts again
     * from empty state and reloads.
     */
    @Composable
    fun Settings(groupId: String, onBack: () -> Unit, onDeleted: () -> Unit, onMessage: (AppNotice) -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val loading = remember(groupId) { mutableStateOf(false) }
        val group = remember(groupId) { mutableStateOf<SupportThread?>(null) }
        val selected = remember(groupId) { mutableStateListOf<String>() }
        val dialog = remember(groupId) { mutableStateOf(false) }
        // A plain set rather than snapshot state, so adding to it does not trigger recomposition;
        // the same instance is passed to every member row.
        val pendingRemovals = remember(groupId) { mutableSetOf<String>() }
        // Starts true and is replaced by the group's own flag once it loads, or stays true when
        // the group has no flag.
        val repliesEnabled = remember(groupId) { mutableStateOf(true) }
        val photo = remember(groupId) { mutableStateOf<com.dorletia.madaflixapp.data.SupportImagePayload?>(null) }
        // A non-null uri opens the crop dialog below, and closing that dialog sets it back to
        // null.
        val cropping = remember(groupId) { mutableStateOf<android.net.Uri?>(null) }
        val name = remember(groupId) { mutableStateOf<Any?>("") }
        val description = remember(groupId) { mutableStateOf<Any?>("") }
        val photoRemoved = remember(groupId) { mutableStateOf<Any?>(false) }
        // A cancelled pick delivers null, so no crop dialog opens.
        val photoPicker = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri ->
            cropping.value = uri
        }
        // The picked photo is framed and cropped first (the crop dialog, app.imagezoom).
        cropping.value?.let { app.imagezoom.ZoomImageDialog(it, "Photo du groupe", { cropped -> photo.value = cropped }) { cropping.value = null } }
        LaunchedEffect(groupId) {
            try {
                group.value = ZentetiaApi().fetchSupportGroupDetail(groupId).thread
                // The selection is reset to the group's current members, so it starts out as the
                // full membership.
                selected.clear()
                group.value?.groupMembers?.forEach { selected += it.id }
                repliesEnabled.value = group.value?.groupRepliesEnabled ?: true
                // orEmpty gives "" when the group or its name is missing, so the later String
                // casts on save still hold.
                name.value = group.value?.groupName.orEmpty()
                description.value = group.value?.groupDescription.orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // On failure the group stays null, so canManage then depends only on the "king"
                // role.
                onMessage(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Groupe introuvable"), "error"))
            }
        }

        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Retour") }
                // Falls back to "Groupe" when the name is missing or blank.
                Text(group.value?.groupName?.ifBlank { null } ?: "Groupe", style = MaterialTheme.typography.titleMedium)
            }
            // Only the group's creator and the king manage it; a member sees the group as it is.
            val canManage = group.value?.groupCreatorId.let { it != null && it == AppSession.user()?.id } || AppSession.user()?.role == "king"
            if (canManage) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Adding members runs on the screen's scope with the shared holders; loading
                // disables the button while the work runs.
                TextButton(onClick = { scope.launch { addSupportGroupMembers(groupId, loading, group, selected, context, dialog, onMessage) } },
                    enabled = !loading.value) { SearchResultsContent(4, group as MutableState<Any?>)(this) }
                TextButton(
                    onClick = {
                        scope.launch { ZentetiaTaskCoroutine().deleteSupportGroup(loading, groupId, context, onDeleted, onMessage) }
                    },
                    enabled = !loading.value,
                ) { Text("Supprimer le groupe") }
            }
            // The replies card: its switch open to the manager, « Enregistrer » saves it with a new photo.
            SupportSettingsContent(repliesEnabled, canManage, 2)(this)
            if (canManage) Button(
                onClick = {
                    scope.launch {
                        // Setting loading disables the buttons, the edit card and the member rows
                        // until the save ends.
                        loading.value = true
                        try {
                            // The reply replaces group, so the title and member list recompose
                            // from the server's copy. removePhoto is true only when a removal was
                            // marked and no new photo is pending; for example, removed with a new
                            // photo set sends the photo and removePhoto false.
                            group.value = ZentetiaApi().updateSupportGroup(SupportGroupUpdateRequest(groupId, repliesEnabled = repliesEnabled.value,
                                photoBase64 = photo.value?.base64, photoMime = photo.value?.mime, photoName = photo.value?.name,
                                name = name.value as String, description = description.value as String,
                                removePhoto = photoRemoved.value == true && photo.value == null))
                            // Cleared only after a successful save, so a failed save keeps the
                            // pending photo and removal for the next try.
                            photo.value = null
                            photoRemoved.value = false
                            onMessage(AppNotice("Groupe enregistré", "success"))
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            onMessage(AppNotice(ErrorMessageHelper.toUserMessage(e.message ?: "Enregistrement impossible"), "error"))
                        }
                        // Runs after both success and a reported failure; it is skipped only when
                        // cancellation is rethrown.
                        loading.value = false
                    }
                },
                enabled = !loading.value,
            ) { SupportSettingsContent(loading, false, 0)(this) }
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The edit card (the photo, opening the picker, its removal, the name and the description).
                @Suppress("UNCHECKED_CAST")
                item("group_edit") {
                    // The edit card can be changed only by a manager, and only while no request is
                    // running.
                    app.support2.SupportThreadContent2(canManage && !loading.value, photoPicker, name, description, photo as MutableState<Any?>,
                        group as MutableState<Any?>, photoRemoved, 1)(this, p0.q_2(androidx.compose.runtime.currentComposer), 0)
                }
                // Each member row is keyed by member id, and its removal callback also drops that
                // id from selected.
                items(group.value?.groupMembers.orEmpty(), key = { it.id }) { member ->
                    // The member row; its "Supprimer" keeps everyone else in the group.
                    SupportMemberItem(member, canManage && !loading.value, scope, groupId, group, context, { selected.remove(it.id) }, pendingRemovals)()
                }
            }
        }
    }
}
