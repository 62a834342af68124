package app.support2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The fixed contents of the exchange cards (ExchangeContentLambda). */
object ExchangeSurfaces {
    /** The pill at the end of the "Demander d’autres séries" card. */
    @JvmField
    val requestContent: @Composable () -> Unit = {
        Text("Demander", modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp), fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
