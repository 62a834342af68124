package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AppCategory

// The pieces the king's series notice form (app.support2.SeriesNoticeFormItem) names in this package.

/** The series list of the form's panel: [CategoryPanelContent] kind 4 over the form's states. */
@Composable
fun CategoryPanelContent(
    series: List<AppCategory>,
    isLoading: MutableState<Boolean>,
    loadedItems: MutableState<*>,
    selected: MutableState<AppCategory?>,
) {
    @Suppress("UNCHECKED_CAST")
    fun wrap(state: MutableState<*>) = p0.v0_2(state as MutableState<Any?>)
    CategoryPanelContent(series, wrap(isLoading), wrap(loadedItems), wrap(selected)).invoke(p0.q_2(currentComposer), 0)
}

/** The chosen series under the panel. */
@Composable
fun SelectedCategoryContent(category: AppCategory) {
    Column(Modifier.padding(12.dp)) {
        Text("Série choisie", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(category.displayTitle, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The save button's content: a spinner while saving, « Créer et envoyer » for a new notice, « Enregistrer » for one edited. */
@Composable
fun SaveNoticeButtonContent(isSaving: MutableState<Boolean>, editingNotice: MutableState<*>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (isSaving.value) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        else Icon(Icons.Filled.Send, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(if (editingNotice.value == null) "Créer et envoyer" else "Enregistrer", fontWeight = FontWeight.Bold)
    }
}
