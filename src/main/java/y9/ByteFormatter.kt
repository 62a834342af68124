package y9

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import p0.run

/** The Downloads tab's search bar under the name MultiActionLambda (case 6) calls it by. */
object ByteFormatter {
    /**
     * A search field over the downloads: the search key hands the text to [onQuerySubmit], the
     * clear button empties it and hands "" to [onClear].
     */
    @JvmStatic
    fun renderBar(changed: Int, modifier: Modifier?, onQuerySubmit: Function1<Any?, Any?>, onClear: Function1<Any?, Any?>, composer: Any?) =
        (composer as p0.q_2).run {
            val query = remember { mutableStateOf("") }
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = modifier ?: Modifier,
                singleLine = true,
                placeholder = { Text("Rechercher un téléchargement") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    if (query.value.isNotEmpty()) IconButton(onClick = { query.value = ""; onClear("") }) {
                        Icon(Icons.Filled.Clear, contentDescription = "Effacer")
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onQuerySubmit(query.value) }),
            )
        }
}
