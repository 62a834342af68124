// Part of the ma.b_2 stand-in (R8-merged statics): the statistic tile ma.b_2.n draws, a value over
// its label on a faint surface.
package ma

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run

object StatTile {
    @JvmStatic
    fun draw(label: String, value: String, modifier: Modifier, composer: p0.q_2): Any = composer.run {
        Surface(modifier, shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f)) {
            Column(Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
                Text(value, fontWeight = FontWeight.Bold, fontSize = 16.sp, maxLines = 1)
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp, maxLines = 1)
            }
        }
        Unit
    }
}
