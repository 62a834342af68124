package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** One entry of ItemListContent's list: its id (the list's key) and its title. */
data class ManualBookmarkCardState(val id: String, val title: String)

/**
 * An entry of ItemListContent's list as a line to tick: ticked when its id is in [picked] (the
 * entries picked one by one, which ItemListContent mode 1 empties when "all" is switched on); a tap
 * adds or removes it.
 */
@Composable
fun ManualBookmarkCard(item: ManualBookmarkCardState, picked: z0.o_2) {
    val ticked = item.id in picked
    val toggle = { if (ticked) picked.remove(item.id) else picked.add(item.id) }
    Row(Modifier.fillMaxWidth().clickable { toggle() }.padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(ticked, { toggle() })
        Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
