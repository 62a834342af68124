/*
 * Renders a bottom action bar for a support group: a summary of who is selected and who the group
 * is for, next to a button whose content the caller supplies. The surface pads itself by the
 * navigation bar inset so it can sit at the bottom edge of the screen. The button switches to the
 * error palette when destructive is true. All behavior is passed in, and the composable holds no
 * state of its own.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SupportGroupSection(
    destructive: Boolean,
    allSelected: Boolean,
    participantCount: Int,
    participantsAccess: String?,
    enabled: Boolean,
    onClick: () -> Unit,
    buttonContent: @Composable RowScope.() -> Unit
) {
    Surface(
        tonalElevation = 2.dp,
        shadowElevation = 14.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // allSelected overrides the count; otherwise the noun gets an s only above one, so
                // 0 gives "0 participant", 1 gives "1 participant" and 3 gives "3 participants".
                Text(
                    text = if (allSelected) {
                        "Tous les participants"
                    } else {
                        "$participantCount participant" + (if (participantCount > 1) "s" else "")
                    },
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Only the exact string "admins" picks the administrators wording; null or any
                // other value falls back to the users wording.
                Text(
                    text = if (participantsAccess == "admins") {
                        "Groupe réservé aux administrateurs"
                    } else {
                        "Groupe destiné aux utilisateurs"
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp
                )
            }
            // The click handler, the enabled flag and the button content all come from the caller,
            // so this bar decides only the button's shape, padding and colors.
            Button(
                onClick = onClick,
                enabled = enabled,
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (destructive) {
                        // Destructive actions use the error-container color pair, so the button
                        // looks different from the primary-colored default.
                        MaterialTheme.colorScheme.errorContainer
                    } else {
                        MaterialTheme.colorScheme.primary
                    },
                    contentColor = if (destructive) {
                        MaterialTheme.colorScheme.onErrorContainer
                    } else {
                        MaterialTheme.colorScheme.onPrimary
                    }
                ),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
                content = buttonContent
            )
        }
    }
}
