/*
 * Each invocation reads the player's track selection again, so the check marks follow what the
 * player holds at that moment. The option list is chosen once per call, and every row's click goes
 * through the local pick, which hands the option to AccountStrings.applySubtitleOption together
 * with the menu and controls states.
 */
package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.media3.common.C
import app.player.ui.PlayerSubtitleOption
import app.support.AccountStrings
import p0.run

/**
 * The tracks menu of the player overlay: its title, "Désactivés", then the subtitle tracks the
 * player has (trackState) or, before it has any, those handed to the screen (tracks). Picking one
 * applies it to the player ([AccountStrings.applySubtitleOption]) and closes the menu.
 */
class TracksMenuContent(
    private val trackState: p0.v0_2,
    private val player: o4.l_2,
    private val tracks: List<*>,
    private val menuVisible: p0.v0_2,
    private val controlsVisible: p0.v0_2,
    private val lastInteraction: p0.a1_2,
    private val title: String?,
    private val selected: String?,
) : ee.f {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        val fromPlayer = (trackState.value as? List<*>).orEmpty().filterIsInstance<PlayerSubtitleOption>()
        // The handed-in tracks are used only while the player reports no subtitle options of its
        // own.
        val options = fromPlayer.ifEmpty { tracks.filterIsInstance<PlayerSubtitleOption>() }
        val parameters = player.trackSelectionParameters
        val textOn = C.TRACK_TYPE_TEXT !in parameters.disabledTrackTypes
        // A preferred language counts only while text tracks are enabled: with text disabled and
        // ["fr"] preferred, current is null and the Désactivés row gets the check.
        val current = parameters.preferredTextLanguages.firstOrNull()?.takeIf { textOn }
        val enabled = androidx.compose.runtime.mutableStateOf(current != null)
        fun pick(option: PlayerSubtitleOption?) = AccountStrings.applySubtitleOption(
            player, enabled, menuVisible as MutableState<Boolean>, controlsVisible as MutableState<Boolean>,
            lastInteraction as MutableLongState, option,
        )
        composer.run {
            Text(title ?: "Sous-titres", color = Color.White, fontWeight = FontWeight.SemiBold)
            DropdownMenuItem(
                text = { Text("Désactivés", color = Color.White) },
                onClick = { pick(null) },
                leadingIcon = if (current == null) ({ Icon(Icons.Filled.Check, null, tint = Color.White) }) else null,
            )
            options.forEach { option ->
                val isSelected = option.language == current || (current == null && option.id == selected && selected != null)
                DropdownMenuItem(
                    text = { Text(option.label.ifBlank { option.language }, color = Color.White) },
                    onClick = { pick(option) },
                    leadingIcon = if (isSelected) ({ Icon(Icons.Filled.Check, null, tint = Color.White) }) else null,
                )
            }
        }
        return Unit
    }
}
