package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.support2.KingPublishCard
import app.support2.announcementAccent
import com.dorletia.madaflixapp.data.KingAnnouncementItem

/**
 * One announcement of the king's list (AnnouncementListContent's cell): the publication card with
 * its state, message, reach and last update; « Modifier » runs [onOpen] (the editor filled from it),
 * « Supprimer » [onDelete].
 */
@Composable
fun AnnouncementCard(item: KingAnnouncementItem, onOpen: () -> Any?, onDelete: () -> Any?) {
    val a = item.announcement
    val audienceLabel = when (a.targetType) { "users" -> "Utilisateurs choisis"; "admins" -> "Admins choisis"; else -> "Tout le monde" }
    Card(Modifier.fillMaxWidth()) {
        KingPublishCard(
            a.isActive,
            { if (a.message.isNotBlank()) Text(a.message, fontSize = 11.sp) },
            item.stats, a.updatedAt.orEmpty(), announcementAccent(a.level), a.level, a.title, audienceLabel,
            onPrimaryAction = { onOpen() },
            onDestructiveAction = { onDelete() },
        )
    }
}
