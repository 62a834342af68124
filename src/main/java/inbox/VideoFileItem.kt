package inbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.KingPrivateMessageResponse
import p0.run

/**
 * What a king's private message gave (MovieBoxActionLambda's last kind): « Message envoyé » or
 * « Envoi impossible », how many it reached and failed, and the server's message.
 */
fun VideoFileItem(response: KingPrivateMessageResponse, composer: Any?, changed: Int) = (composer as p0.q_2).run {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(if (response.ok) "Message envoyé" else "Envoi impossible", fontWeight = FontWeight.Bold,
            color = if (response.ok) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
        Text("Reçu par ${response.sent}, échecs : ${response.failed}", fontSize = 13.sp)
        response.message?.takeIf { it.isNotBlank() }?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) }
    }
}
