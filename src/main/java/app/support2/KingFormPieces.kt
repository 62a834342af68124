package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import com.dorletia.madaflixapp.data.SupportImagePayload
import app.support.SupportImagePreview

// The pieces of the king's announcement form (AnnouncementFormContent).

/** A card of the king's forms: a small [label] over its [title], then [content]. */
@Composable
fun KingFormCard(label: String, title: String, content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(label, fontSize = 11.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            content()
        }
    }
}

/** The announcement's look, one of the levels its card is drawn in ([announcementAccent]). */
@Composable
fun AnnouncementVariantSelector(variant: String, onChange: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        listOf("info" to "Info", "success" to "Succès", "warning" to "Attention", "danger" to "Urgent").forEach { (value, label) ->
            FilterChip(variant == value || (variant.isBlank() && value == "info"), { onChange(value) }, { Text(label, fontSize = 12.sp) })
        }
    }
}

/** A switch with its [title] and a [hint] under it; a tap on the row flips it too. */
@Composable
fun KingSwitchRow(checked: Boolean, onChange: (Boolean) -> Unit, title: String, hint: String) {
    Row(Modifier.fillMaxWidth().clickable { onChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(hint, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Switch(checked, onChange)
    }
}

/** A display date of the announcement: the app's [DateField] (the end date's [end] flag draws the same field). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun KingDateField(value: String, onChange: (String) -> Unit, label: String, modifier: Modifier, end: Boolean = false) =
    DateField(value, onChange, label, modifier)

/**
 * Who the announcement goes to: everyone, chosen users or chosen admins ([audience]); for the last
 * two the users of [targets] ticked into [audienceIds] or its admins ticked into [excludedIds] (the
 * states the announcement's editor loads its user and admin ids into), searched by [query].
 */
@Composable
fun KingAnnouncementTargetsPicker(
    audience: String, onAudience: (String) -> Unit, targets: KingAnnouncementTargetsData,
    audienceIds: Set<String>, excludedIds: Set<String>, onAudienceIds: (Set<String>) -> Unit, onExcludedIds: (Set<String>) -> Unit,
    query: String, onQuery: (String) -> Unit,
) {
    Text("Destinataires", fontSize = 13.sp, fontWeight = FontWeight.Bold)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        listOf("all" to "Tout le monde (${targets.totalUsers + targets.totalAdmins})", "users" to "Utilisateurs choisis", "admins" to "Admins choisis")
            .forEach { (value, label) ->
                FilterChip(audience == value || (audience.isBlank() && value == "all"), { onAudience(value) }, { Text(label, fontSize = 12.sp) })
            }
    }
    val (options, ids, onIds) = when (audience) {
        "users" -> Triple(targets.users, audienceIds, onAudienceIds)
        "admins" -> Triple(targets.admins, excludedIds, onExcludedIds)
        else -> return
    }
    OutlinedTextField(query, onQuery, Modifier.fillMaxWidth(), label = { Text("Rechercher un destinataire") }, singleLine = true)
    options.filter { query.isBlank() || it.label.contains(query.trim(), true) || it.username.contains(query.trim(), true) }.forEach { option ->
        TargetOptionItem(option, option.id in ids) { onIds(if (option.id in ids) ids - option.id else ids + option.id) }
    }
}

/** The picked image of the announcement, with its removal: the support chat's [SupportImagePreview]. */
@Composable
fun SupportImagePayloadPreview(payload: SupportImagePayload, onRemove: () -> Unit) = SupportImagePreview(payload, false, onRemove)
