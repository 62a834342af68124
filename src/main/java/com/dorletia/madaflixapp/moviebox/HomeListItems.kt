package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import p0.run

/**
 * The home list's notice item (kind 3, HomeListContent): the notice in [notice] in place of the
 * list, « Retour » ([onBack]) and, when [expanded] holds true, « Réduire ».
 */
class MovieBoxItemContents(
    private val notice: MutableState<String?>, private val onBack: () -> Unit, private val expanded: MutableState<Any?>, private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = p0.q_2(composer).run {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(notice.value.orEmpty(), textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Row {
                TextButton(onClick = onBack) { Text("Retour") }
                if (expanded.value == true) TextButton(onClick = { expanded.value = false }) { Text("Réduire") }
            }
        }
    }
}

/**
 * The home list's section item (HomeListContent): a message waiting in [snackbar] with « OK »
 * (which clears it), the screen waiting to be opened in [nav] with « Ouvrir » (handed to
 * [onItemClick]), and after an [error] « Actualiser » (a refresh request in [refresh]).
 */
class MovieBoxSectionContent(
    private val actions: ue.e_2, private val onItemClick: (Any?) -> Unit, private val snackbar: MutableState<Any?>, private val nav: MutableState<Any?>,
    private val error: MutableState<Any?>, private val refresh: MutableState<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = p0.q_2(composer).run {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            (snackbar.value as? String)?.let { message ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(message, Modifier.weight(1f))
                    TextButton(onClick = { snackbar.value = null }) { Text("OK") }
                }
            }
            nav.value?.let { target -> TextButton(onClick = { nav.value = null; onItemClick(target) }) { Text("Ouvrir") } }
            if (error.value != null) TextButton(onClick = { refresh.value = true }) { Text("Actualiser") }
        }
    }
}
