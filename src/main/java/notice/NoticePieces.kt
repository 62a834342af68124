package notice

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.notifications.SeriesNotice
import p0.run

/** The app's name popping in (a springy scale from 0 to 1; MovieBoxActionLambda kind 3). */
fun PoppingAnimation(context: Context, composer: Any?, changed: Int) = (composer as p0.q_2).run {
    val scale = remember { Animatable(0f) }
    LaunchedEffect(Unit) { scale.animateTo(1f, spring(dampingRatio = 0.45f)) }
    Text(context.applicationInfo.loadLabel(context.packageManager).toString(), Modifier.scale(scale.value),
        fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
}

/** A series notice as its readers will see it (kind 4): the series, the title, the message, in the notice's level colour. */
fun SharedInfoPreview(notice: SeriesNotice, composer: Any?, changed: Int) = (composer as p0.q_2).run {
    val accent = when (notice.level) {
        "warning" -> MaterialTheme.colorScheme.tertiary
        "error", "danger" -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.primary
    }
    Card(Modifier.fillMaxWidth().padding(vertical = 6.dp), shape = RoundedCornerShape(14.dp)) {
        Column(Modifier.padding(14.dp)) {
            if (notice.categoryTitle.isNotBlank()) Text(notice.categoryTitle, color = accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Text(notice.title.ifBlank { "Message de la série" }, fontWeight = FontWeight.Bold)
            if (notice.message.isNotBlank()) Text(notice.message, fontSize = 13.sp)
        }
    }
}
