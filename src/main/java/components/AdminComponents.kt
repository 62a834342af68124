package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportImagePayload
import p0.run

/**
 * The admin editors' pieces SupportCardsContent draws: a setting's switch
 * row, a section with its small caption and title, the picked image's line and the form's flags.
 */
object AdminComponents {
    /** A titled switch row: [checked] shown, a change handed to [onChange]. */
    @JvmStatic
    fun SettingToggle(checked: Boolean, onChange: ee.c_2, title: String, subtitle: String, composer: p0.q_2, changed: Int) = composer.run {
        Row(Modifier.fillMaxWidth().toggleable(checked) { onChange.invoke(it) }, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked, null)
        }
    }

    /** The newly picked image (its name) with « Retirer », which runs [onRemove]. */
    @JvmStatic
    fun SupportImagePreview(payload: SupportImagePayload, onRemove: ee.a_2, composer: p0.q_2, changed: Int) = composer.run {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Nouvelle image : " + payload.name, Modifier.weight(1f))
            TextButton({ onRemove.invoke() }) { Text("Retirer") }
        }
    }

    /** A section card: its small [caption], its [title], then [content] (a column's lowered content). */
    @JvmStatic
    fun AdminSection(caption: String, title: String, content: Any?, composer: p0.q_2, changed: Int) = composer.run {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(caption, style = MaterialTheme.typography.labelSmall)
                Text(title, fontWeight = FontWeight.Bold)
                @Suppress("UNCHECKED_CAST")
                (content as? x0.a_2 ?: content as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(w.v_2(this), p0.q_2(androidx.compose.runtime.currentComposer), 0)
            }
        }
    }

    @JvmStatic fun isImageRemovalPending(state: p0.v0_2): Boolean = state.value == true
    @JvmStatic fun isSaving(state: p0.v0_2): Boolean = app.support.FormReset.isSaving(state)
    @JvmStatic fun isDeleting(state: p0.v0_2): Boolean = app.support.FormReset.isUploading(state)
}
