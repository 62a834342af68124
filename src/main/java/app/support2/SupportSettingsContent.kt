/*
 * Builds the Compose UI around one Boolean state, choosing one of three layouts by variant: a
 * button label with a spinner or icon, a row with a switch bound to the state, or that row wrapped
 * in an elevated card. Every layout reads the MutableState passed in, and the switch is the only
 * place that writes to it. The isCreate flag picks the button text and decides whether the switch
 * accepts input.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of the submit button (variant 0), of the "allow replies" card (variant 1)
 * and of the list item holding that card (variant 2).
 */
class SupportSettingsContent(
    private val state: MutableState<Boolean>,
    private val isCreate: Boolean,
    private val variant: Int = 0,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Any variant other than 0 or 1, including 2, falls through to the card-wrapped item.
        when (variant) {
            0 -> ButtonContent()
            1 -> CardContent()
            else -> ItemContent()
        }
    }

    @Composable
    private fun ButtonContent() {
        // While the state is true, a 17 dp spinner in the onPrimary colour takes the place of the
        // icon. Both are 17 dp, so swapping between them does not change the row's size.
        if (state.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(17.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                android.support.v4.media.session.b_2.B(),
                contentDescription = null,
                modifier = Modifier.size(17.dp),
            )
        }
        Spacer(Modifier.width(6.dp))
        Text(if (isCreate) "Créer" else "Enregistrer", fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }

    @Composable
    private fun CardContent() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                android.support.v4.media.session.b_2.v(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left over after the icon, spacer and
            // switch, which pushes the switch to the end of the row.
            Column(Modifier.weight(1f)) {
                Text("Autoriser les réponses", fontWeight = FontWeight.SemiBold)
                Text(
                    "Désactivez pour transformer le groupe en canal d’annonce.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )
            }
            // The switch writes its new value straight into the state. It is disabled unless
            // isCreate is true, so in that case the value is only shown and cannot be changed
            // here.
            Switch(
                checked = state.value,
                onCheckedChange = { state.value = it },
                enabled = isCreate,
            )
        }
    }

    @Composable
    private fun ItemContent() {
        ElevatedCard(shape = RoundedCornerShape(22.dp)) {
            // Creates a new instance with variant 1 on the same state and flag, and invokes it
            // with the card's scope. That scope is not read.
            SupportSettingsContent(state, isCreate, 1).invoke(this)
        }
    }
}
