package chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import p0.run

/** The chat's composer icons as the lowered restart blocks (DispatchingFunction 23–26) call them. */
object ChatIcons {
    @JvmStatic fun iconSend(changed: Int, composer: p0.q_2) = composer.run { Icon(Icons.Filled.Send, "Envoyer") }
    @JvmStatic fun iconAudioWaveform(changed: Int, composer: p0.q_2) = composer.run { Icon(Icons.Filled.GraphicEq, "Message vocal") }
    @JvmStatic fun iconPlay(changed: Int, composer: p0.q_2) = composer.run { Icon(Icons.Filled.PlayArrow, "Lire") }
    @JvmStatic fun iconMic(changed: Int, composer: p0.q_2) = composer.run { Icon(Icons.Filled.Mic, "Enregistrer") }
}
