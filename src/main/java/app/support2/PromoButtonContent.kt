/*
 * Draws the icon, gap and label inside a promo button row, choosing the support or external-link
 * look from the variant. When the promo's label is blank, a fixed label is shown instead. Both
 * branches use the same 14dp icon, 5dp spacer and single-line bold 9.5sp text, so only the icon
 * and the label source differ.
 */
package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ChatIcons
import work.state.DiagnosticStrings
import com.dorletia.madaflixapp.data.CategoryHighlightPromo

// Button content of a category promo: variant 0 is the support button, any other the external link button.
class PromoButtonContent(
    val promo: CategoryHighlightPromo,
    val variant: Int
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {

        when (variant) {

            0 -> {

                Icon(DiagnosticStrings.icon(), contentDescription = null, modifier = Modifier.size(14.dp))

                Spacer(Modifier.width(5.dp))

                val supportButtonLabel = promo.supportButtonLabel

                // isBlank treats empty and whitespace-only labels alike, so a label of "  " also
                // shows "Message".
                val text = if (supportButtonLabel.isBlank()) "Message" else supportButtonLabel

                // A single line with ellipsis keeps a long label from growing the button; the text
                // is cut off with an ellipsis instead.
                Text(text = text, fontSize = 9.5.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)

            }

            else -> {

                Icon(ChatIcons.external(), contentDescription = null, modifier = Modifier.size(14.dp))

                Spacer(Modifier.width(5.dp))

                val externalButtonLabel = promo.externalButtonLabel

                val text = if (externalButtonLabel.isBlank()) "Ouvrir" else externalButtonLabel

                Text(text = text, fontSize = 9.5.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)

            }
        }

    }
}
