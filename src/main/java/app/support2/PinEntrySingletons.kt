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
    @JvmField
    val introCardContent = x0.a_2(@Composable {
        Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Paiement par MVola", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(
                "Le guide compose pour vous le code USSD du paiement ; il ne reste qu’à saisir votre code secret.",
                color = Color(0xFFC7CAD8), fontSize = 12.sp,
            )
        }
    }, false, 0)

    @JvmField
    val startButtonContent = x0.a_2(@Composable { Text("Commencer", fontWeight = FontWeight.Bold) }, false, 0)

    @JvmField
    val confirmButtonContent = x0.a_2(@Composable { Text("Confirmer", fontWeight = FontWeight.Bold) }, false, 0)
}
