package app.support

import androidx.compose.material.icons.outlined.HourglassBottom
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.HourglassEmpty
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.TouchApp
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import androidx.compose.material3.Switch
import p0.run
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.CalendarMonth

/**
 * Shared helpers the screens call as ActionStrings.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ActionStrings {
    /** The attached image (SupportActionHandler kind 2): SupportImagePreview, [loading] while it sends. */
    @JvmStatic
    fun SupportImageItem(image: com.dorletia.madaflixapp.data.SupportImagePayload, loading: Boolean, onRemove: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { SupportImagePreview(image, loading, { onRemove() }) }

    /** A message card with its close (SupportActionHandler kind 3): app.support3's SupportMessageCard. */
    @JvmStatic
    fun SupportMessageItem(message: com.dorletia.madaflixapp.data.SupportMessage, @Suppress("UNUSED_PARAMETER") flag: Boolean, onClose: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { app.support3.SupportMessageCard(message) { onClose() } }

    /**
     * The attached video's draft row for lowered callers (SupportVideoLambda, its restart
     * lambda): SupportVideoItemContent with its [progress] and cancel.
     */
    @JvmStatic
    fun P(video: com.dorletia.madaflixapp.data.SupportVideoPayload, progress: Float, directUpload: Boolean, onCancel: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { app.support2.SupportVideoItemContent(directUpload, { onCancel() }, video, progress)() }

    /** [SupportText] for lowered callers. */
    @JvmStatic
    fun drawText(text: String, enabled: Boolean, composer: Any?, changed: Int, defaults: Int) =
        (p0.wrap(composer) as p0.q_2).run { SupportText(text, enabled) }

    /** Reports a refused form check: [message] of [type] ("error") to [onStatus] (SendNotificationAction). */
    @JvmStatic fun showError(message: String, type: String, onStatus: (String, String) -> Unit) = onStatus(message, type)

    /** Whether a selection state (a set of ids) holds nothing. */
    /** An action's label, in the primary colour (ActionDispatchLambda case 5). */
    @Composable
    fun actionLabel(label: String) {
        androidx.compose.material3.Text(label, color = androidx.compose.material3.MaterialTheme.colorScheme.primary, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
    }

    @JvmStatic fun actionLabel(label: String, composer: p0.Composer, changed: Int) = (composer as p0.q_2).run { actionLabel(label) }

    @JvmStatic fun isSelectionEmpty(state: androidx.compose.runtime.State<*>): Boolean = (state.value as Collection<*>).isEmpty()

    /** Whether a send or an action is running (the composer's busy state, SupportActionTask kind 1). */
    @JvmStatic fun isBusy(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

    /** The back arrow of the top bars (white on the player, "Retour"). */
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The same arrow under the name the player's back icon asks for it by. */
    @JvmStatic fun getArrowBackIcon(): ImageVector = backIcon()

    /** The pencil of the edit buttons. */
    @JvmStatic fun editIcon(): ImageVector = AppIcons.pencil()

    /** The arrow at the end of a row that opens more. */
    @JvmStatic
    fun rowIcon(): ImageVector = Icons.Outlined.ChevronRight

    /** An action to take on an account. */
    @JvmStatic
    fun actionIcon(): ImageVector = Icons.Outlined.TouchApp

    /** A plain information mark. */
    @JvmStatic
    fun plainIcon(): ImageVector = Icons.Outlined.Info

    /** The icon beside an error message. */
    @JvmStatic
    fun errorIcon(): ImageVector = AppUiHelpers.errorIcon()

    /** Waiting for something to load. */
    @JvmStatic
    fun loaderIcon(): ImageVector = Icons.Outlined.HourglassEmpty

    /** A restricted section, shown only with permission. */
    @JvmStatic
    fun permissionIcon(): ImageVector = Icons.Outlined.Lock

    /** The icon of the send action. */
    @JvmStatic
    fun icon(): ImageVector = Icons.AutoMirrored.Filled.Send

    /**
     * A support message while the conversation loads: a bubble of three bars, on the right when
     * [mine] (the user's own messages), on the left otherwise.
     */
    @Composable
    fun item(mine: Boolean) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
        ) {
            val shape = RoundedCornerShape(20.dp, 20.dp, if (mine) 6.dp else 20.dp, if (mine) 20.dp else 6.dp)
            Column(Modifier.size(150.dp, 72.dp).clip(shape).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)).padding(horizontal = 13.dp, vertical = 10.dp)) {
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.46f).height(9.dp).clip(CircleShape))
                Spacer(Modifier.height(8.dp))
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().height(10.dp).clip(CircleShape))
                Spacer(Modifier.height(6.dp))
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.7f).height(10.dp).clip(CircleShape))
            }
        }
    }

    /** An on/off switch showing [checked]; a tap calls [onToggle]. */
    @Composable
    fun ToggleButton(checked: Boolean, onToggle: () -> Unit) {
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }

    /** [ToggleButton] for lowered callers. */
    @JvmStatic
    fun ToggleButton(checked: Boolean, onToggle: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { ToggleButton(checked) { onToggle() } }
    /** The tick of a done or confirmed step. */
    @JvmStatic fun primaryIcon(): ImageVector = Icons.Filled.Done

    /** The bin of the delete buttons, drawn in the error colour. */
    @JvmStatic fun secondaryIcon(): ImageVector = Icons.Filled.Delete
    /** The calendar beside an expiry date that needs no warning. */
    @JvmStatic
    fun defaultIcon(): ImageVector = Icons.Outlined.CalendarMonth

    /** The remaining quota counter of the admin statistics. */
    @JvmStatic
    fun remainingIcon(): ImageVector = Icons.Outlined.HourglassBottom
    /**
     * Saves [video] for offline viewing (MovieBoxActions, after the storage permission): the support
     * chat's addVideoToDownloads (app.support3), which queues it and says so.
     */
    @JvmStatic
    fun saveVideo(context: android.content.Context, video: com.dorletia.madaflixapp.data.VideoModel) =
        app.support3.addVideoToDownloads(context, video)

    /** Searching (the catalogue's search button). */
    @JvmStatic fun searchIcon(): ImageVector = Icons.Filled.Search

    /**
     * An action chip (ScreenActionInvoker kind 1): [title], ticked while [selected]; a tap runs
     * [onAction] and hands [index] to [onSelect]. No caller says what [callback] is for: it is not read.
     */
    @JvmStatic
    fun showActionSheet(
        title: String, selected: Boolean, index: Int, onAction: Function0<*>, onSelect: Function1<Any?, Any?>, callback: Function1<*, *>,
        modifier: Any?, composer: Any?, changed: Int,
    ) = (p0.wrap(composer) as p0.q_2).run {
        androidx.compose.material3.FilterChip(
            selected = selected, onClick = { onAction(); onSelect(index) }, label = { androidx.compose.material3.Text(title) },
            modifier = modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
        )
    }

    /** Writes a progress value into its float state (ProgressSuspendLambda kind 0, capped below 1 by its caller). */
    @JvmStatic
    fun applyProgress(state: p0.y0_2, value: Float) = state.k(value)

    /**
     * A playback line (PlaybackLambda): [title], [subtitle] and the length, dimmed while not
     * [enabled]. Lowered form: the composer, changed flags and defaults mask last (bit 3: no modifier).
     */
    @JvmStatic
    fun a(title: String, subtitle: String, durationMs: Long, modifier: b1.q_2?, enabled: Boolean, composer: p0.Composer, changed: Int, defaults: Int) =
        (composer as p0.q_2).run {
            val alpha = if (enabled) 1f else 0.45f
            Row(((if (defaults and 8 != 0) null else modifier) ?: Modifier).fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    androidx.compose.material3.Text(title, maxLines = 1, color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha))
                    androidx.compose.material3.Text(subtitle, maxLines = 1, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = alpha))
                }
                androidx.compose.material3.Text(app.components.PlayerComponents.formatTime(durationMs), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = alpha))
            }
        }

    /**
     * One message of a thread as SupportMessageBinder (its restart lambda) replays it: the chat's
     * bubble (app.support3.SupportMessageBubble, [isMine]; a tap or long press runs [onOpen]) and, while [isSelected],
     * its actions: « Répondre », « Modifier », « Supprimer », « Transférer », « Épingler »,
     * « Copier », « Réagir » and « Signaler ».
     */
    @JvmStatic
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun SupportMessageItem(
        message: com.dorletia.madaflixapp.data.SupportMessage, isMine: Boolean, isSelected: Boolean,
        onReply: ee.a_2, onDelete: ee.a_2, onEdit: ee.a_2, onOpen: ee.a_2, canEdit: Boolean, canDelete: Boolean, canPin: Boolean,
        onShare: ee.a_2, onPin: ee.a_2, onCopy: ee.a_2, onReport: ee.a_2, composer: Any?, changed: Int,
    ) = (p0.wrap(composer) as p0.q_2).run {
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.combinedClickable(onLongClick = { onOpen() }) { onOpen() }) {
                app.support3.SupportMessageBubble(message, isMine, app.support2.MessagePosition.Single)
            }
            if (isSelected) androidx.compose.foundation.layout.FlowRow {
                androidx.compose.material3.TextButton({ onReply() }) { androidx.compose.material3.Text("Répondre") }
                if (canEdit) androidx.compose.material3.TextButton({ onEdit() }) { androidx.compose.material3.Text("Modifier") }
                if (canDelete) androidx.compose.material3.TextButton({ onDelete() }) { androidx.compose.material3.Text("Supprimer") }
                androidx.compose.material3.TextButton({ onShare() }) { androidx.compose.material3.Text("Transférer") }
                if (canPin) androidx.compose.material3.TextButton({ onPin() }) { androidx.compose.material3.Text(if (message.pinned) "Désépingler" else "Épingler") }
                androidx.compose.material3.TextButton({ onCopy() }) { androidx.compose.material3.Text("Copier") }
                androidx.compose.material3.TextButton({ onReport() }) { androidx.compose.material3.Text("Signaler") }
            }
        }
    }
}
