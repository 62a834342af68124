package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The fixed contents of the MVola payment card (MvolaPaymentContent). */
object PaymentComposables {
    /** The number the payment goes to: the one the guide's USSD code sends it to. */
    @JvmField val cardContent = x0.a_2(PaymentNumberCard(), false, 0)
}

/** The MVola number card. */
class PaymentNumberCard : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("Numéro MVola", color = Color(0xFFC7CAD8), fontSize = 11.sp)
            Text("034 12 345 67", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
        }
    }
}
