/*
 * Draws one of ten small composables chosen by kind, each wired to the single stored onClick.
 * Kinds 0, 2, 4 and 6 are text buttons and kinds 3 and 5 are rounded buttons, all taking their
 * labels from slot objects. Kind 1 is an empty user list state with an action button, kind 7 is a
 * session closing row, and kind 8 and any unmatched kind are icon buttons.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.IconVectors
import ui.CatalogSlots
import ui.ConfirmSlots
import ui.DialogSlots
import ui.IconSlots
import ui.SessionSlots
import ui.UserSlots

// Composable content shared by several screens; [kind] selects which content is shown.
class MovieBoxScreenContent2(
    @JvmField val onClick: () -> Unit,
    @JvmField val kind: Int,
) : @Composable (Composer, Int) -> Unit {
    /**
     * Each branch gives onClick to its only clickable control, so the caller decides what the
     * button does through the function it stores.
     */
    @Composable override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> TextButton(onClick = onClick, content = MovieBoxSlots.dismissLabel)
            // The column centers its children with 10dp between them; the texts say that no user
            // was found and suggest creating an account or changing the search.
            1 -> Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = IconVectors.emptyStateIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Text("Aucun utilisateur trouvé", fontWeight = FontWeight.SemiBold)
                Text(
                    "Créez un compte ou modifiez votre recherche.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Button(
                    onClick = onClick,
                    shape = RoundedCornerShape(16.dp),
                    content = UserSlots.actionLabel,
                )
            }
            2 -> TextButton(onClick = onClick, content = DialogSlots.dismissLabel)
            // The rounded buttons for kinds 3 and 5 share the 14dp corner radius and differ only
            // in their label slot.
            3 -> Button(
                onClick = onClick,
                shape = RoundedCornerShape(14.dp),
                content = CatalogSlots.confirmLabel,
            )
            4 -> TextButton(onClick = onClick, content = CatalogSlots.dismissLabel)
            5 -> Button(
                onClick = onClick,
                shape = RoundedCornerShape(14.dp),
                content = ConfirmSlots.confirmLabel,
            )
            6 -> TextButton(onClick = onClick, content = ConfirmSlots.dismissLabel)
            // The row holds an error-tinted icon tile, two texts saying the session is being
            // closed while local downloads are kept, and an outlined button.
            7 -> Row(
                modifier = Modifier.padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(46.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.error.copy(alpha = 0.11f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Logout,
                        contentDescription = null,
                        modifier = Modifier.size(23.dp),
                        tint = MaterialTheme.colorScheme.error,
                    )
                }
                Spacer(Modifier.width(11.dp))
                // Weight 1 makes the text column take all the width left after the tile and
                // spacer, which pushes the button to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text("Fermer la session", fontSize = 15.5.sp, fontWeight = FontWeight.SemiBold)
                    Text(
                        "Les téléchargements locaux restent conservés.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.5.sp,
                    )
                }
                OutlinedButton(
                    onClick = onClick,
                    shape = RoundedCornerShape(15.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.38f)),
                    content = SessionSlots.logoutLabel,
                )
            }
            // Kind 8 takes the navigation icon slot; any kind not matched above falls through to
            // the action icon slot.
            8 -> IconButton(onClick = onClick, content = IconSlots.navigationIcon)
            else -> IconButton(onClick = onClick, content = IconSlots.actionIcon)
        }
    }
}
