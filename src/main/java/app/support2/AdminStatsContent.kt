/*
 * Renders a card summarising administrator figures from the five integers given to the
 * constructor. A header row with an icon, title and subtitle sits above two rows of three
 * equal-width stat chips. Each value is turned into text only when the card is composed. The one
 * derived figure, the remaining quota, is computed inline from quota and createdCount.
 */
package app.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ActionStrings
import app.support2.StatChip
import app.support.ChatIcons
import app.ui.ComposableContent
import work.state.DiagnosticStrings
import app.support.ByteFormatter
import app.support.LabeledText
import app.support.AdminUsersUpdater as UnitsKt

/**
 * The counts are immutable and are not validated, so zero or negative values are shown exactly as
 * given. Showing new figures needs a new instance.
 */
class AdminStatsContent(
    val adminCount: Int,
    val createdCount: Int,
    val quota: Int,
    val expiredCount: Int,
    val deviceCount: Int
) : ComposableContent {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 38dp rounded square behind the header icon. The secondary colour at 13% alpha
                // gives a faint backdrop, while the icon itself uses the full secondary tint.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.secondary.copy(alpha = 0.13f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The content description is null, so accessibility services treat this icon
                    // as decorative and the title next to it carries the meaning.
                    Icon(
                        android.support.v4.media.session.b_2.s(),
                        contentDescription = null,
                        modifier = Modifier.size(21.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
                // With weight(1f) the text column takes whatever width the icon box leaves. The
                // single-line subtitle is then cut with an ellipsis instead of widening the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text("Statistiques des administrateurs", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    Text(
                        "Vue Assistant Cinevo avec quotas et activité",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Every chip in both rows gets weight(1f), so the three share the row width equally
            // however long their numbers are.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The counts are shown with plain toString and no grouping or units, so 12000
                // appears as "12000".
                StatChip("Admins", adminCount.toString(), UnitsKt.adminsIcon(), Modifier.weight(1f))
                StatChip("Créés", createdCount.toString(), LabeledText.createdIcon(), Modifier.weight(1f))
                StatChip("Quota", quota.toString(), DiagnosticStrings.quotaIcon(), Modifier.weight(1f))
            }
            // In the second row, Restant is quota minus createdCount, floored at zero. For
            // example, quota 50 with 20 created shows 30, while quota 50 with 62 created gives -12
            // and shows 0.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                StatChip(
                    "Expirés",
                    expiredCount.toString(),
                    ChatIcons.expiredIcon(),
                    Modifier.weight(1f)
                )
                StatChip(
                    "Appareils",
                    deviceCount.toString(),
                    ByteFormatter.devicesIcon(),
                    Modifier.weight(1f)
                )
                // Remaining quota, never below zero
                StatChip("Restant", (quota - createdCount).coerceAtLeast(0).toString(), ActionStrings.remainingIcon(), Modifier.weight(1f))
            }
        }
    }
}
