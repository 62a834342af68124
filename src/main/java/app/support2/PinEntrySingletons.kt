/*
 * Holds the three fixed pieces of the code entry as shared values, each built once from a
 * PinEntryContent whose kind decides what it draws: the intro card, the start label or the confirm
 * label. Callers read these fields rather than building new contents, so every use of a piece gets
 * the same object.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The fixed contents of the MVola code entry (PinEntryLambda): the intro card and its two buttons. */
object PinEntrySingletons {
    @JvmField val introCardContent = x0.a_2(PinEntryContent(0), false, 0)
    @JvmField val startButtonContent = x0.a_2(PinEntryContent(1), false, 0)
    @JvmField val confirmButtonContent = x0.a_2(PinEntryContent(2), false, 0)
}

/** Kind 0: the intro card; 1: the start button's label; 2: the confirm button's label. */
class PinEntryContent(private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any kind other than 0 or 1 draws « Confirmer », so kind 2 and any out-of-range kind look
        // the same.
        when (kind) {
            // fillMaxWidth with 14 dp padding lets the title and the grey explanation span the
            // card, 4 dp apart.
            0 -> Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Paiement par MVola", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(
                    "Le guide compose pour vous le code USSD du paiement ; il ne reste qu’à saisir votre code secret.",
                    color = Color(0xFFC7CAD8), fontSize = 12.sp,
                )
            }
            1 -> Text("Commencer", fontWeight = FontWeight.Bold)
            else -> Text("Confirmer", fontWeight = FontWeight.Bold)
        }
    }
}
