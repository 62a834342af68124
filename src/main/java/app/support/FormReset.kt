package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
        resetUserIds.value = emptySet()
        resetAdminIds.value = emptySet()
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

    /** Sets a flag state of the form (a switch, a dialog shown or hidden). */
    @JvmStatic
    fun setStateValue(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }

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
}
