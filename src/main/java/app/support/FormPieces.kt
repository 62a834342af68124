package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Article
import androidx.compose.material.icons.outlined.Checklist
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material.icons.outlined.Preview
import androidx.compose.material.icons.outlined.Summarize
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AppUiHelpers

// The form pieces FormReset's lowered callers name (their restart lambdas replay them): a section
// header, the five steps of a form, its placeholder, its reset field and reset actions, a titled
// card, a labelled icon.

/** The form steps' icons, by a header's icon code (1 to 5; 0 draws none). */
internal val formIcons: List<ImageVector> =
    listOf(Icons.Outlined.Article, Icons.Outlined.Checklist, Icons.Outlined.EditNote, Icons.Outlined.Preview, Icons.Outlined.Summarize)

/** A section header: its icon ([iconCode]), title in [tint] (ARGB, 0 = the theme's) at [size] sp, and [count] when above 0. */
@Composable
internal fun FormHeader(title: String, iconCode: Int, tint: Int, size: Float, count: Long) {
    val color = if (tint == 0) MaterialTheme.colorScheme.onSurface else Color(tint)
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        formIcons.getOrNull(iconCode - 1)?.let {
            Icon(it, null, Modifier.size(20.dp), color)
            Spacer(Modifier.width(8.dp))
        }
        Text(title, Modifier.weight(1f), color = color, fontSize = (if (size > 0f) size else 16f).sp, fontWeight = FontWeight.SemiBold)
        if (count > 0) Badge { Text(count.toString()) }
    }
}

/** One step of a form: its icon and title, what it is for, then « Continuer » (onNext) and « Choisir » (onSelect, with the step's name). */
@Composable
internal fun FormStep(step: Int, title: String, description: String, modifier: Modifier, onNext: () -> Unit, onSelect: (Any?) -> Unit) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        FormHeader(title, step, 0, 18f, 0)
        Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onSelect(title) }) { Text("Choisir") }
            Button(onClick = onNext) { Text("Continuer") }
        }
    }
}

/** A form's place while it loads ([rows] field blocks, at least one). */
@Composable
internal fun FormPlaceholder(rows: Int, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.45f).height(18.dp).clip(RoundedCornerShape(8.dp)))
        repeat(rows.coerceIn(1, 6)) { AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(12.dp))) }
    }
}

/** The field a reset starts from: its text, edited in place. */
@Composable
internal fun ResetFieldContent(value: String, onChange: (String) -> Unit) {
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), singleLine = true, label = { Text("Valeur") })
}

/** The reset actions: « Tout réinitialiser » then one button per part of the settings. */
@Composable
internal fun ResetActionsContent(onAll: () -> Unit, onLanguages: () -> Unit, onContent: () -> Unit, onDownloads: () -> Unit, onGames: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onAll, Modifier.fillMaxWidth()) { Text("Tout réinitialiser") }
        OutlinedButton(onClick = onLanguages, Modifier.fillMaxWidth()) { Text("Langues") }
        OutlinedButton(onClick = onContent, Modifier.fillMaxWidth()) { Text("Contenus") }
        OutlinedButton(onClick = onDownloads, Modifier.fillMaxWidth()) { Text("Téléchargements") }
        OutlinedButton(onClick = onGames, Modifier.fillMaxWidth()) { Text("Jeux") }
    }
}

/** A titled card: title, subtitle, then its content. */
@Composable
internal fun TitledCard(title: String?, subtitle: String?, content: @Composable () -> Unit) {
    androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(vertical = 6.dp), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (!title.isNullOrBlank()) Text(title, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
            if (!subtitle.isNullOrBlank()) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            content()
        }
    }
}

/** An icon with its label beside it. */
@Composable
internal fun LabelledIcon(icon: ImageVector, label: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(18.dp), MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(6.dp))
        Text(label, fontSize = 13.sp)
    }
}
