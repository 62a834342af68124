package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The king's five screens as shortcuts (ComposeItemRenderer kind 1, as a.a_2.v): one button each, in [kingTiles]' order. */
@Composable
fun KingShortcuts(actions: List<() -> Unit>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        kingTiles.forEachIndexed { index, (label, _) ->
            OutlinedButton(onClick = actions[index], modifier = Modifier.fillMaxWidth()) { Text(label) }
        }
    }
}
