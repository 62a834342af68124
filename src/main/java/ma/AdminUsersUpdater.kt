/*
 * Draws one admin's card on the king's dashboard. It shows the admin's name, a line of account
 * counts and two buttons. Both buttons pass the admin object, not the whole breakdown, to their
 * callbacks.
 */
package ma

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AdminDashboardBreakdown
import p0.run

/** The king's dashboard pieces under the name MultiActionLambda (case 2) calls them by. */
object AdminUsersUpdater {
    /**
     * One admin's share of the accounts: the admin's name and counts; « Utilisateurs » hands the
     * admin to [onUsers], « Message » to [onMessage].
     */
    @JvmStatic
    fun breakdownCard(breakdown: AdminDashboardBreakdown, onUsers: Function1<Any?, Any?>, onMessage: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            val admin = breakdown.admin
            val stats = breakdown.stats
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(14.dp)) {
                    // A blank display name, even one made only of spaces, falls back to the
                    // username.
                    Text(admin.displayName.ifBlank { admin.username }, fontWeight = FontWeight.Bold)
                    // For example, stats of 12 total, 9 active and 3 expired read "12 compte(s) ·
                    // 9 actif(s) · 3 expiré(s)".
                    Text("${stats.total} compte(s) · ${stats.active} actif(s) · ${stats.expired} expiré(s)", fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Row {
                        // Users and Message share one row, and each passes the same admin to a
                        // different callback.
                        TextButton(onClick = { onUsers(admin) }) { Text("Utilisateurs") }
                        TextButton(onClick = { onMessage(admin) }) { Text("Message") }
                    }
                }
            }
        }
}
