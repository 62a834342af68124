package updateprompt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.update.UpdateInfo
import p0.run

/**
 * The update prompt's text (MovieBoxActionLambda kind 1): the version on offer, whether it is
 * required, the server's message and the time left before it is.
 */
fun SendResetPasswordPayloadRequest(info: UpdateInfo, composer: Any?, changed: Int) = (composer as p0.q_2).run {
    Column(Modifier.padding(16.dp)) {
        Text(if (info.forceUpdate) "Mise à jour obligatoire" else "Nouvelle version disponible", fontWeight = FontWeight.Bold)
        if (info.targetVersionCode > 0) Text("Version ${info.targetVersionCode}", fontSize = 13.sp)
        if (info.message.isNotBlank()) Text(info.message, fontSize = 13.sp)
        if (info.forceUpdate && info.hoursLeft > 0) Text("Encore ${info.hoursLeft} h", color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
    }
}
