package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The end of a list once no page is left, as MovieListContent calls it (kind 9, the managed
 * accounts): « Fin de la liste » with the count of what [listState] holds.
 */
class EndContent(private val kind: Int, private val listState: MutableState<Any?>) {
    @Composable
    fun render() {
        val count = (listState.value as? List<*>)?.size ?: 0
        Text(
            "Fin de la liste · $count compte(s)",
            Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}
