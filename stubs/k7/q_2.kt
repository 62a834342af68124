// Stand-in for the statics R8 merged under k7.q_2 (among them material-icon getters, returned as the
// real ImageVector, which Icon and the lowered icon stub both take): u0() = Icons.Filled.LockOpen
// (allow now / open), w0() = Icons.Filled.Payments (send money, MVola); Z(visible, generation) = show the
// player controls again and restart their hide timer.
package k7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import p0.run
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Payments
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.PlaylistAddCheck

object q_2 {
    @JvmStatic fun u0(): ImageVector = Icons.Filled.LockOpen
    @JvmStatic fun w0(): ImageVector = Icons.Filled.Payments
    /** Icons.Filled.PlaylistAddCheck (the series picked for a request). */
    @JvmStatic fun s0(): ImageVector = Icons.Filled.PlaylistAddCheck
    /** Shows the player controls again and moves their generation, which restarts the hide timer. */
    @JvmStatic fun Z(visible: p0.v0_2, generation: p0.a1_2) {
        visible.value = true
        generation.k(generation.j() + 1)
    }
    /**
     * v = one action row of a bottom sheet (the message actions sheet): icon, title and hint,
     * tappable while [enabled], in the error colour when [destructive].
     */
    @JvmStatic
    fun v(icon: Any, title: String, subtitle: String, enabled: Boolean, destructive: Boolean, onClick: ee.a_2, composer: p0.q_2, changed: Int) =
        composer.run {
            val tint = (if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
                .copy(alpha = if (enabled) 1f else 0.4f)
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).clickable(enabled) { onClick.invoke() }
                    .padding(horizontal = 8.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(o1.e_2.of(icon), contentDescription = null, tint = tint)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, color = tint, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
}
