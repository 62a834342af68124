package jb

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.CategoryHighlightItem
import p0.run

/** The Séries highlights' card under the name MultiActionLambda (case 11) calls it by. */
object ChatIcons {
    /** One highlighted series: its title and its latest episode; a tap runs [onClick]. */
    @JvmStatic
    fun highlightCard(item: CategoryHighlightItem, onClick: Function0<*>, modifier: Modifier?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            Card({ onClick() }, (modifier ?: Modifier).fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(item.category.displayTitle, fontWeight = FontWeight.Bold)
                    if (item.latestEpisodeTitle.isNotBlank())
                        Text("Nouveau : " + item.latestEpisodeTitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
}
