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

/**
 * The step card of the MVola code entry: which step the dial code below is for and, when the
 * entry holds one, the text it carries (inputState, a String).
 */
class StepCardContent(private val step: Int, private val inputState: p0.v0_2) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Étape $step", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(
                "Composez le code ci-dessous, puis saisissez votre code secret MVola.",
                color = Color(0xFFC7CAD8), fontSize = 12.sp,
            )
            val input = inputState.value as? String
            if (!input.isNullOrBlank()) {
                Text(input, color = Color(0xFFFFD54F), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
