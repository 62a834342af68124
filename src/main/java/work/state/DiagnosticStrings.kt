package work.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.HorizontalRule
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Troubleshoot
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import app.ui2.AppUiHelpers
import androidx.compose.material3.Switch
import p0.run

/**
 * Shared helpers the screens call as DiagnosticStrings.member(): icons and small pieces of content.
 */
object DiagnosticStrings {
    /** The player's forward-10 icon, built on first use (SeekIconComposable). */
    @JvmField var forward10Icon: ImageVector? = null

    /** The person of the profile buttons. */
    @JvmStatic fun profileIcon(): ImageVector = Icons.Filled.Person

    /** The people of a support group. */
    @JvmStatic fun groupIcon(): ImageVector = Icons.Filled.Group

    /** Diagnostics of downloads. */
    @JvmStatic
    fun diagnosticIcon(): ImageVector = Icons.Outlined.Troubleshoot

    /** A state that is fine. */
    @JvmStatic
    fun statusIcon(): ImageVector = Icons.Outlined.CheckCircle

    /** A magnifier, for searching. */
    @JvmStatic
    fun searchIcon(): ImageVector = Icons.Outlined.Search

    /** The icon of the "À propos" entry. */
    @JvmStatic
    fun aboutTitle(): ImageVector = Icons.Outlined.Info

    /** A short horizontal line. */
    @JvmStatic
    fun dividerIcon(): ImageVector = Icons.Outlined.HorizontalRule

    /** One feature: its icon in the primary colour, then its title over a line describing it. */
    @Composable
    fun featureRow(title: String, description: String, icon: ImageVector) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
                Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
            }
        }
    }

    /** A diagnostic entry while it loads: a round icon block, a title bar and a value bar. */
    @Composable
    fun item() = AppUiHelpers.SkeletonRow(Modifier.size(36.dp).clip(CircleShape), .5f, .8f, Modifier.padding(12.dp))

    /** The switch of the download diagnostics: on calls [onEnable], off calls [onDisable]. */
    @Composable
    fun DiagnosticToggle(enabled: Boolean, onEnable: () -> Unit, onDisable: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(diagnosticIcon(), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
            Text("Diagnostic des téléchargements", Modifier.weight(1f), fontSize = 14.sp)
            Switch(checked = enabled, onCheckedChange = { if (it) onEnable() else onDisable() })
        }
    }

    /** [DiagnosticToggle] for lowered callers. */
    @JvmStatic
    fun DiagnosticToggle(enabled: Boolean, onEnable: Function0<*>, onDisable: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { DiagnosticToggle(enabled, { onEnable() }, { onDisable() }) }
}
