package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

/** An error line with no message of its own (DispatchingFunction 12): the app's « Erreur inconnue ». */
object CommonComponents {
    @JvmStatic
    fun ErrorMessageHelper(changed: Int, composer: p0.q_2) = composer.run {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Outlined.ErrorOutline, null, tint = MaterialTheme.colorScheme.error)
            Spacer(Modifier.width(8.dp))
            Text("Erreur inconnue", color = MaterialTheme.colorScheme.error)
        }
    }
}
