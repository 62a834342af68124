/*
 * Draws the header of a catalog section inside a lazy list item, and for one kind its body too,
 * choosing the layout from the integer sectionKind. Kinds 0 and 2 and the fallback hand the item
 * list on to SectionListContent along with their own kind number. Kind 1 delegates to sectionTitle
 * with the item count, and kind 3 shows only a count and a fixed badge. Only the fallback branch
 * renders each entry itself, through TextItemContent.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.moviebox.TextItemContent
import icons.seriesListIcon
import ui.sectionTitle

@Composable
fun LazyItemScope.CatalogListItems(
  sectionKind: Int,
  items: List<String>,
) {
    // Any value outside 0 to 3 lands in the final branch, so an unexpected kind still gets the
    // series-list layout rather than nothing.
    when (sectionKind) { 0 -> {
           Text(
               text = "Appareils",
               color = MaterialTheme.colorScheme.primary,
               fontSize = 14.sp,
               fontWeight = FontWeight.Bold
             )
           Spacer(modifier = Modifier.height(7.dp))
           // The surfaceVariant colour at alpha 0.34 frames the device list as one card spanning
           // the full width below the heading.
           Surface(
               modifier = Modifier.fillMaxWidth(),
               shape = RoundedCornerShape(20.dp),
               color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.34f)
           ) {
             SectionListContent(0, items)
           }
       }1 -> {
           // This branch draws no list body; it passes only items.size, so an empty list still
           // yields a title showing a count of 0.
           sectionTitle(
               "Liste des séries",
               items.size,
               seriesListIcon()
             )
       }2 -> {
           Row(
               modifier = Modifier.fillMaxWidth(),
               verticalAlignment = Alignment.CenterVertically
           ) {
             // weight(1.0f) gives the text column all the width the pill does not need, which
             // pushes the pill to the row's end.
             Column(modifier = Modifier.weight(1.0f)) {
               Text(
                     text = "Toutes les séries",
                     color = MaterialTheme.colorScheme.onBackground,
                     fontSize = 21.sp,
                     fontWeight = FontWeight.Bold
                   )
               Text(
                     text = "Parcourez votre catalogue autorisé",
                     color = MaterialTheme.colorScheme.onSurfaceVariant,
                     fontSize = 11.sp,
                     fontWeight = FontWeight.Normal
                   )
             }
             // The Int argument of RoundedCornerShape is a percentage, so 50 rounds the ends fully
             // into a pill whatever size the content has.
             Surface(
                 shape = RoundedCornerShape(50),
                 color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
             ) {
               SectionListContent(2, items)
             }
           }
       }3 -> {
           Row(
               modifier = Modifier.fillMaxWidth(),
               verticalAlignment = Alignment.CenterVertically
           ) {
             Column(modifier = Modifier.weight(1.0f)) {
               Text(
                     text = "Épisodes",
                     color = MaterialTheme.colorScheme.onBackground,
                     fontSize = 22.sp,
                     fontWeight = FontWeight.Bold
                   )
               // The "s" is added only when the size is above 1: 0 gives "0 disponible", 1 gives
               // "1 disponible" and 3 gives "3 disponibles".
               Text(
                     text = items.size.toString() + " disponible" + (if (items.size > 1) "s" else ""),
                     color = MaterialTheme.colorScheme.onSurfaceVariant,
                     fontSize = 11.sp,
                     fontWeight = FontWeight.Normal
                   )
             }
             Surface(
                 shape = RoundedCornerShape(50),
                 color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
             ) {
               // Unlike the other badges, this one receives no items, so its content does not
               // follow the list.
               EpisodeBadgeContent()
             }
           }
       }else -> {
           Row(verticalAlignment = Alignment.CenterVertically) {
             Icon(
                 imageVector = seriesListIcon(),
                 contentDescription = null,
                 modifier = Modifier.size(18.dp),
                 tint = MaterialTheme.colorScheme.primary
               )
             Spacer(modifier = Modifier.width(8.dp))
             Text(
                 text = "Séries autorisées",
                 fontSize = 14.sp,
                 fontWeight = FontWeight.Bold
               )
             // The flexible spacer takes the leftover width, so the count badge sits at the far
             // right when it is shown.
             Spacer(modifier = Modifier.weight(1.0f))
             // For an empty list the badge is dropped, and the empty-state card below takes over.
             if (items.isNotEmpty()) {
               Surface(
                   shape = CircleShape,
                   color = MaterialTheme.colorScheme.primary.copy(alpha = 0.11f)
               ) {
                 SectionListContent(4, items)
               }
             }
           }
           Spacer(modifier = Modifier.height(9.dp))
           if (items.isEmpty()) {
             Surface(
                 modifier = Modifier.fillMaxWidth(),
                 shape = RoundedCornerShape(17.dp),
                 color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
             ) {
               EmptySeriesContent()
             }
           } else {
             Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
               // Even indexes 0, 2 and 4 get the primary colour at alpha 0.075, and odd ones get
               // surfaceVariant at 0.35, so three names come out as primary, variant, primary.
               items.forEachIndexed { index, name ->
                 // alternate row tint for readability
                 val rowColor =
                     if (index % 2 == 0) {
                       MaterialTheme.colorScheme.primary.copy(alpha = 0.075f)
                     } else {
                       MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)
                     }
                 Surface(
                     modifier = Modifier.fillMaxWidth(),
                     shape = RoundedCornerShape(16.dp),
                     color = rowColor,
                     border = BorderStroke(0.7.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
                 ) {
                   TextItemContent(name, 22)
                 }
               }
             }
           }
       }
  }
}
