package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support2.SelectableChoiceList

/**
 * The series notice's level (SeriesNotice.level), the one field of the king's notice form that it
 * names apart: « Information » or « Avertissement », chosen among the chips.
 */
@Composable
fun NoticeExtraField(value: String, onChange: (String) -> Unit) {
    val options = remember { listOf("info" to "Information", "warning" to "Avertissement") }
    val choices = remember(value, onChange) { SelectableChoiceList(options, value.ifBlank { "info" }, onChange, 0) }
    LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(options.size) { choices(this, it) }
    }
}
