package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import p0.run

/**
 * Shared helpers the screens call as FormReset.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object FormReset {
    /** A form's field (ActionLambda2 kind 2): [text] under the label [label], each edit to [onChange], [enabled] or not. */
    @JvmStatic
    fun resetForm(enabled: Boolean, onChange: ee.c_2, text: String, label: String, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        OutlinedTextField(text, { onChange(it) }, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) })
    }

    /** A form's field title (MovieBoxDispatcher case 4): its icon and [label], with [count] after it when above zero. */
    @JvmStatic
    fun FormField(label: String, count: Int, icon: o1.e_2, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Icon(icon.vector, contentDescription = null)
            androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
            Text(if (count > 0) "$label ($count)" else label)
        }
    }

    /** A king's target row for lowered callers (SupportActionHandler kind 0): TargetOptionItem. */
    @JvmStatic
    fun KingTargetOptionItem(option: com.dorletia.madaflixapp.data.KingTargetOption, selected: Boolean, onClick: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { app.support2.TargetOptionItem(option, selected) { onClick() } }

    /** A category to tick (SupportActionHandler kind 1): its box and its title. */
    @JvmStatic
    fun AppCategoryItem(category: com.dorletia.madaflixapp.data.AppCategory, checked: Boolean, onClick: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Checkbox(checked, { onClick() })
                androidx.compose.material3.Text(category.displayTitle)
            }
        }

    /** [SupportActionRow] for lowered callers. */
    @JvmStatic
    fun drawRow(title: String, subtitle: String, icon: o1.e_2, onClick: () -> Any?, onLongClick: () -> Any?, enabled: Boolean, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { SupportActionRow(title, subtitle, icon, onClick, onLongClick, enabled) }

    /** Starting over: reactivation, a new expiry. */
    @JvmStatic
    fun resetIcon(): ImageVector = Icons.Outlined.RestartAlt

    /** The vertical three dots of an overflow menu. */
    @JvmStatic
    fun moreVertIcon(): ImageVector = Icons.Outlined.MoreVert

    /** A highlight mark, drawn in the accent colour. */
    @JvmStatic
    fun accentIcon(): ImageVector = Icons.Outlined.AutoAwesome

    /** A form section while it loads: a title bar over a field block. */
    @Composable
    fun section() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.4f).height(16.dp).clip(RoundedCornerShape(8.dp)))
            Spacer(Modifier.height(10.dp))
            AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().height(72.dp).clip(RoundedCornerShape(14.dp)))
        }
    }

    /**
     * Empties the king's announcement form after a publish: nothing edited, no selection, blank
     * texts, the audience back to everyone, not pinned, dismissible, no image; the reset version
     * moves on so that keyed fields start over.
     */
    @JvmStatic
    fun resetFields(
        editingAnnouncement: androidx.compose.runtime.MutableState<com.dorletia.madaflixapp.notifications.AppAnnouncement?>,
        resetUserIds: androidx.compose.runtime.MutableState<Set<String>>,
        resetAdminIds: androidx.compose.runtime.MutableState<Set<String>>,
        audience: androidx.compose.runtime.MutableState<String>,
        titleInput: androidx.compose.runtime.MutableState<String>,
        linkUrlInput: androidx.compose.runtime.MutableState<String>,
        linkLabelInput: androidx.compose.runtime.MutableState<String>,
        audienceType: androidx.compose.runtime.MutableState<String>,
        pinnedState: androidx.compose.runtime.MutableState<Boolean>,
        ctaTextInput: androidx.compose.runtime.MutableState<String>,
        ctaUrlInput: androidx.compose.runtime.MutableState<String>,
        dismissibleState: androidx.compose.runtime.MutableState<Boolean>,
        userIdsState: androidx.compose.runtime.MutableState<Set<String>>,
        adminIdsState: androidx.compose.runtime.MutableState<Set<String>>,
        imageState: androidx.compose.runtime.MutableState<com.dorletia.madaflixapp.data.SupportImagePayload?>,
        resetVersionState: androidx.compose.runtime.MutableState<Int>,
    ) {
        editingAnnouncement.value = null
        clear(resetUserIds)
        clear(resetAdminIds)
        audience.value = "all"
        titleInput.value = ""
        linkUrlInput.value = ""
        linkLabelInput.value = ""
        audienceType.value = "all"
        pinnedState.value = false
        ctaTextInput.value = ""
        ctaUrlInput.value = ""
        dismissibleState.value = true
        userIdsState.value = emptySet()
        adminIdsState.value = emptySet()
        imageState.value = null
        resetVersionState.value = resetVersionState.value + 1
    }

    /** Empties a state the publish hands as a set of ids: SendNotificationAction hands the title and message there. */
    @Suppress("UNCHECKED_CAST")
    private fun clear(state: androidx.compose.runtime.MutableState<*>) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = if (state.value is String) "" else emptySet<String>()
    }

    /** Whether the form's save is running (its saving flag): PublishAction then does nothing. */
    @JvmStatic fun isSaving(state: p0.v0_2): Boolean = state.value == true

    /** Whether the form's other job (the card's deletion, an upload) is running, by its flag. */
    @JvmStatic fun isUploading(state: p0.v0_2): Boolean = state.value == true

    /** Sets a flag state of the form (a switch, a dialog shown or hidden). */
    @JvmStatic
    fun setStateValue(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** Clears or sets a flag state (ValueSetterAction's default case): the catalogue's setBooleanState. */
    @JvmStatic
    fun setBooleanState(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) =
        com.dorletia.madaflixapp.moviebox.setBooleanState(state, value)

    /** A form row while it loads: a square icon block, a label bar and a value bar. */
    @Composable
    fun row() = AppUiHelpers.SkeletonRow(Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)), .7f, .45f)

    /** An icon button: [icon], [onClick] on a tap. */
    @Composable
    fun IconAction(icon: ImageVector, onClick: () -> Unit) = IconButton(onClick) { Icon(icon, null) }

    /** [IconAction] for lowered callers. */
    @JvmStatic
    fun o(icon: o1.e_2, onClick: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { IconAction(icon.vector) { onClick() } }
    /** A form field showing [value] under its [label], read only. */
    @Composable
    fun formFieldRow(label: String, value: String) {
        OutlinedTextField(
            value = value, onValueChange = {}, modifier = Modifier.fillMaxWidth(), readOnly = true,
            label = { Text(label) }, singleLine = true, shape = RoundedCornerShape(14.dp),
        )
    }

    /** [formFieldRow] for lowered callers. */
    @JvmStatic
    fun formFieldRow(label: String, value: String, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { formFieldRow(label, value) }

    /**
     * An editable form field: [value] under its [label], each change to [onChange]; [defaults] bit 3
     * leaves [modifier] out (ParamBoundLambda restarts it).
     */
    @JvmStatic
    fun textField(value: String, onChange: Function1<Any?, Any?>, label: String, modifier: Modifier?, enabled: Boolean, composer: Any?, changed: Int, defaults: Int) =
        (p0.wrap(composer) as p0.q_2).run {
            OutlinedTextField(
                value = value, onValueChange = { onChange(it) }, modifier = (if (defaults and 8 != 0) null else modifier) ?: Modifier.fillMaxWidth(),
                enabled = enabled, label = { Text(label) }, singleLine = true, shape = RoundedCornerShape(14.dp),
            )
        }

    /** A section header (restarted by HeaderLambda): see [FormHeader]. */
    @JvmStatic
    fun b(title: String, iconCode: Int, tint: Int, size: Float, count: Long, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { FormHeader(title, iconCode, tint, size, count) }

    // The five steps of a form (TabContent modes 0 to 4): onPage goes on, onSelect picks the step.
    @JvmStatic fun FormSectionScreen(modifier: Any?, onPage: ee.a_2, onSelect: ee.c_2, composer: Any?, changed: Int) =
        step(1, "Section", "Les informations principales du formulaire.", modifier, onPage, onSelect, composer)
    @JvmStatic fun FormListScreen(modifier: Any?, onPage: ee.a_2, onSelect: ee.c_2, composer: Any?, changed: Int) =
        step(2, "Liste", "Les éléments déjà enregistrés.", modifier, onPage, onSelect, composer)
    @JvmStatic fun FormEditorScreen(modifier: Any?, onPage: ee.a_2, onSelect: ee.c_2, composer: Any?, changed: Int) =
        step(3, "Édition", "Modifiez les champs puis continuez.", modifier, onPage, onSelect, composer)
    @JvmStatic fun FormPreviewScreen(modifier: Any?, onPage: ee.a_2, onSelect: ee.c_2, composer: Any?, changed: Int) =
        step(4, "Aperçu", "Vérifiez le rendu avant l’envoi.", modifier, onPage, onSelect, composer)
    @JvmStatic fun FormSummaryScreen(modifier: Any?, onPage: ee.a_2, onSelect: ee.c_2, composer: Any?, changed: Int) =
        step(5, "Résumé", "Tout est prêt.", modifier, onPage, onSelect, composer)

    private fun step(step: Int, title: String, description: String, modifier: Any?, onPage: ee.a_2, onSelect: ee.c_2, composer: Any?) =
        (composer as p0.q_2).run { FormStep(step, title, description, modifier as Modifier? ?: Modifier, { onPage() }, { onSelect(it) }) }

    /** A form's place while it loads ([rows] field blocks). */
    @JvmStatic
    fun formPlaceholder(changed: Int, rows: Int, modifier: Any?, composer: Any?) =
        (composer as p0.q_2).run { FormPlaceholder(rows, modifier as Modifier? ?: Modifier) }

    /** The reset field (ModalActionLambda's default case). */
    @JvmStatic
    fun ResetField(value: String, onChange: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { ResetFieldContent(value) { onChange(it) } }

    /** The reset actions (RouteActionLambda case 1). */
    @JvmStatic
    fun ResetActions(onAll: Function0<*>, onLanguages: Function0<*>, onContent: Function0<*>, onDownloads: Function0<*>, onGames: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { ResetActionsContent({ onAll() }, { onLanguages() }, { onContent() }, { onDownloads() }, { onGames() }) }

    /** A titled card around a lowered content slot. */
    @JvmStatic
    fun showCard(title: String?, subtitle: String?, content: Any?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { TitledCard(title, subtitle, p0.slot(content)) }

    /** An icon with its label. */
    @JvmStatic
    fun renderIcon(icon: ImageVector, label: String, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { LabelledIcon(icon, label, modifier) }

    /** A file: its icon, name, size and where it is (its path, else its URL) (DownloadInvoker). */
    @androidx.compose.runtime.Composable
    fun FileCard(url: String?, filePath: String?, fileName: String?, icon: ImageVector, length: Long, modifier: Modifier) {
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Icon(icon, null)
            Spacer(Modifier.width(10.dp))
            Column {
                Text(fileName.orEmpty(), fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, maxLines = 1)
                val where = filePath?.takeIf { it.isNotBlank() } ?: url.orEmpty()
                Text(listOfNotNull(ByteFormatter.formatBytes(length).takeIf { length > 0 }, where.ifBlank { null }).joinToString(" • "), fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp), maxLines = 2)
            }
        }
    }

    @JvmStatic
    fun reset(url: String?, filePath: String?, fileName: String?, icon: ImageVector, length: Long, modifier: Modifier?, composer: runtime.Composer, changed: Int) =
        (composer as p0.q_2).run { FileCard(url, filePath, fileName, icon, length, modifier ?: Modifier) }

    /** Puts a form's sixteen states back as they start: each holds the empty value of its kind again. */
    @JvmStatic
    fun reset(
        session: p0.v0_2, flag: p0.v0_2, store: p0.v0_2, selection: p0.v0_2, filter: p0.v0_2, cache: p0.v0_2, sort: p0.v0_2,
        view: p0.v0_2, page: p0.v0_2, loading: p0.v0_2, error: p0.v0_2, refresh: p0.v0_2, settings: p0.v0_2, prefs: p0.v0_2,
        user: p0.v0_2, selected: p0.v0_2,
    ) {
        for (state in listOf(session, flag, store, selection, filter, cache, sort, view, page, loading, error, refresh, settings, prefs, user, selected))
            state.value = state.value.emptyLike()
    }

    /** An empty value of the same kind: false, 0, "", an empty list, set or map; anything else becomes null. */
    private fun Any?.emptyLike(): Any? = when (this) {
        is Boolean -> false
        is Int -> 0
        is Long -> 0L
        is List<*> -> emptyList<Any?>()
        is Set<*> -> emptySet<Any?>()
        is Map<*, *> -> emptyMap<Any?, Any?>()
        is String -> ""
        else -> null
    }

    /**
     * A king's publication with its reach (PublishStatsContent replays it): the
     * publication card with [title], [subtitle], its last update, active state, [stats] and level,
     * [content] under the header, « Modifier » ([onEdit]) and « Supprimer » ([onDelete]).
     */
    @JvmStatic
    fun publishStatsCard(title: String, subtitle: String, updatedAt: String, isActive: Boolean, stats: com.dorletia.madaflixapp.data.KingPublishStats, level: String,
                         onEdit: callbacks.Action, onDelete: callbacks.Action, content: Any?, composer: runtime.UiComposer, changed: Int) =
        (composer as p0.q_2).run {
            app.support2.KingPublishCard(isActive, p0.scopedSlot(content), stats, updatedAt, app.support2.announcementAccent(level), level, title, subtitle, { onEdit() }, { onDelete() })
        }

    /** A counter card (the admin statistics' row, ComposeContentLambda case 3): app.support2.StatCard. */
    @JvmStatic
    fun StatCard(label: String, value: String, detail: String, icon: Any, tint: Long, modifier: Modifier, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.StatCard(label, value, detail, icon, i1.v_2.of(tint), modifier) }

    /** The outcome of the king's private message: sent, failed and the threads it reached. */
    @JvmStatic
    fun PrivateMessageCard(response: com.dorletia.madaflixapp.data.KingPrivateMessageResponse, composer: p0.q_2, changed: Int) =
        composer.run {
            val stats = response.stats
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(response.message ?: if (response.ok) "Message envoyé" else "Message non envoyé")
                Text("Envoyés : ${response.sent} · Échecs : ${response.failed}" +
                    (stats?.let { " · Discussions : ${it.threads}" } ?: ""))
            }
        }

    /** A list with nothing to show: [title] over its [message], centred (ContentSlots 23, 24, 28). */
    @Composable
    fun EmptyState(title: String, message: String) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            Text(message, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        }
    }
}
