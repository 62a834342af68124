package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import p0.run

/**
 * The inside of SearchFieldContent's rounded field: the query ([queryState]) with its hint
 * ([hintState], « Rechercher » when it holds none), the focus kept in [focusState], a clear button
 * while the query is not empty, and the search button, enabled only when [hasEnoughWords]: it (or
 * the keyboard's search key) hands the cleaned query to [textState] and raises [submitState].
 * A query edit drops the error ([errorState]), shown under the field. [scope], [context],
 * [keyboardState] and [clearState] are handed on by its caller and read nowhere else.
 */
class SearchFieldBody(
    val hasEnoughWords: Boolean,
    val queryState: p0.v0_2,
    val focusState: p0.v0_2,
    val hintState: p0.v0_2,
    val errorState: p0.v0_2,
    val scope: CoroutineScope,
    val cleanedQuery: String,
    val textState: p0.v0_2,
    val context: Context,
    val keyboardState: p0.v0_2,
    val submitState: p0.v0_2,
    val clearState: p0.v0_2,
) : Function2<p0.q_2, Int, Unit> {

    private fun submit() {
        if (!hasEnoughWords) return
        textState.value = cleanedQuery
        submitState.value = true
    }

    override fun invoke(composer: p0.q_2, changed: Int) = composer.run {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val query = queryState.value as? String ?: ""
                TextField(
                    value = query,
                    onValueChange = { queryState.value = it; errorState.value = null },
                    modifier = Modifier.weight(1f).onFocusChanged { focusState.value = it.isFocused },
                    placeholder = { Text(hintState.value as? String ?: "Rechercher", fontSize = 14.sp) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { submit() }),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                        focusedTextColor = Color.White, unfocusedTextColor = Color.White,
                    ),
                )
                if (query.isNotEmpty()) IconButton({ queryState.value = "" }) { Icon(Icons.Filled.Clear, "Effacer", tint = Color(0xFFB8BED3)) }
                IconButton({ submit() }, enabled = hasEnoughWords) { Icon(Icons.Filled.Search, "Rechercher", tint = if (hasEnoughWords) Color.White else Color(0xFF6B7185)) }
            }
            (errorState.value as? String)?.takeIf { it.isNotBlank() }?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
        }
    }
}
