/*
 * Renders one of several small Compose fragments picked by variant, each reading the same two
 * MutableState holders as a different type. The fragments are a spinner or icon, an error text
 * with a button, two text buttons enabled by MessageIdSet, two identical username check displays,
 * a series load error with retry, an image preview with an icon button, and a send-status row. The
 * caller must pair each variant with states of the matching type, because the unchecked casts
 * throw ClassCastException during composition when the types don't match.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse
import com.dorletia.madaflixapp.moviebox.StateUpdateAction
import com.dorletia.madaflixapp.moviebox.UiStateUpdater
import app.icons.IconProvider
import app.lazy.MessageIdSet
import app.state.StateFlags
import app.support.LabeledText

/**
 * Reading each state's value inside invoke subscribes the composition to that state, so a change
 * to either one recomposes the chosen branch.
 */
class SupportContentComposable(
  val variant: Int,
  val pendingState: MutableState<Any?>,
  val messageState: MutableState<Any?>,
) {
  @Composable operator fun invoke() {
    when (variant) {
      0 -> {
        // The spinner shows only while pending is true and a dashboard response is already
        // present; pending with no response, or not pending at all, falls back to the static icon.
        if ((pendingState.value as Boolean) && (messageState.value as AdminDashboardResponse?) != null) {
          CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
          Icon(
              LabeledText.icon(),
              contentDescription = null,
          )
        }
      }
      1 -> {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
          // A null message shows the generic fallback text instead of an empty line.
          Text(
              text = (messageState.value as String?) ?: "Erreur",
              color = MaterialTheme.colorScheme.onErrorContainer,
              fontWeight = FontWeight.Medium,
          )
          Button(
              onClick = remember(pendingState) { StateUpdateAction(13, pendingState) },
              shape = RoundedCornerShape(14.dp),
              content = ContentSlotRenderer.default,
          )
        }
      }
      2 -> {
        // The button is disabled whenever MessageIdSet.isEmpty reports pendingState as empty.
        val enabled = !MessageIdSet.isEmpty(pendingState)
        TextButton(
            onClick = remember { StateUpdateAction(14, messageState) },
            enabled = enabled,
            content = ContentSlotRenderer.textButtonContent,
        )
      }
      3 -> {
        val enabled = !MessageIdSet.isEmpty(pendingState)
        TextButton(
            onClick = remember { StateUpdateAction(16, messageState) },
            enabled = enabled,
            content = ContentSlotRenderer.secondTextButtonContent,
        )
      }
      // Variants 4 and 5 render identically, with pending as a Boolean and the message as a
      // nullable username check response.
      4 -> {
        LabeledText.render(
            pendingState.value as Boolean,
            messageState.value as AdminUsernameCheckResponse?,
        )
      }
      5 -> {
        LabeledText.render(
            pendingState.value as Boolean,
            messageState.value as AdminUsernameCheckResponse?,
        )
      }
      6 -> {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
          // Here the roles swap: pendingState holds the error text, and both states are handed to
          // the retry updater.
          Text(
              text = (pendingState.value as String?) ?: "Impossible de charger les séries",
              color = Color.DarkGray,
              fontSize = 13.sp,
              fontWeight = FontWeight.Medium,
          )
          TextButton(
              onClick = remember { UiStateUpdater(11, messageState, pendingState) as () -> Unit },
              content = SeriesContentSlots.buttonContent,
          )
        }
      }
      7 -> {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          AsyncImage(
              model = messageState.value as String?,
              contentDescription = null,
              modifier = Modifier.size(58.dp).clip(RoundedCornerShape(14.dp)),
              contentScale = ContentScale.Crop,
          )
          // weight(1f) gives the text column the width left between the fixed-size image and the
          // icon button.
          Column(Modifier.weight(1f)) {
            Text("Image actuellement sur R2", fontWeight = FontWeight.Bold)
            Text(
                "Elle sera conservée tant qu’elle n’est pas retirée.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 10.5.sp,
            )
          }
          IconButton(
              onClick = remember(pendingState) { PendingStateAction(22, pendingState) },
              content = ImageContentSlots.buttonContent,
          )
        }
      }
      else -> {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          // In the default branch pendingState is a sending flag, so the spinner shows while it is
          // true and a connection icon shows otherwise.
          if (pendingState.value as Boolean) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
          } else {
            // When online this uses the sync icon tinted with the primary color; when offline it
            // uses the provider's icon with a fixed ARGB tint.
            val icon = if (ConnectivityState.isOnline()) Icons.Filled.Sync else IconProvider.offlineIcon()
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = if (ConnectivityState.isOnline()) MaterialTheme.colorScheme.primary else Color(0xFFF59E0B),
            )
          }
          Spacer(Modifier.width(8.dp))
          Text(
              modifier = Modifier.weight(1f),
              text = when {
                !ConnectivityState.isOnline() ->
                    "Pas de connexion internet. Le message local sera supprimé après 30 secondes."
                !(pendingState.value as Boolean) && !StateFlags.isSet(messageState) ->
                    "Message en attente de confirmation serveur. Suppression automatique après 30 secondes."
                else -> "Envoi du message en cours..."
              },
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              fontSize = 11.5.sp,
              fontWeight = FontWeight.Medium,
          )
        }
      }
    }
  }
}
