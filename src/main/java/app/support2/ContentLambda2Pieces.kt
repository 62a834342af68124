package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dorletia.madaflixapp.data.VideoModel

// The pieces ComposeContentLambda2 (moviebox) names under app.support2.

/** Kind 1: hands [movie] to [onSupport] (the video card's support action, ComposeContentLambda2 kind 5). */
class cc_2(private val onSupport: ee.c_2, private val movie: VideoModel, private val kind: Int) : ee.a_2 {
    override fun invoke(): Any? = onSupport.invoke(movie)
}

/** The new-message header's back button content: a (the arrow). */
object d8_2 {
    @JvmField val a: Any = x0.a_2(@Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") }, true, 0)
}

/** The group bar's button contents: a « Nouveau groupe », b the edit mark. */
object o7_2 {
    @JvmField val a: Any = x0.a_2(@Composable fun RowScope.() { Text("Nouveau groupe") }, true, 0)
    @JvmField val b: Any = x0.a_2(@Composable { Icon(Icons.Filled.Edit, "Modifier") }, true, 0)
}

/** The « Ajouter tous » box's change: [selectAll] follows it, and picking all drops the one-by-one [selection]. */
class qe_2(private val selection: z0.o_2, private val selectAll: p0.v0_2) : ee.c_2 {
    override fun invoke(checked: Any?): Any? {
        selectAll.value = checked as Boolean
        if (checked) selection.clear()
        return Unit
    }
}

/** A video as a card (ComposeContentLambda2 kind 5): its thumbnail over its title; a tap gives [onOpen], the dots [onMore]. */
@Composable
fun VideoActionCard(video: VideoModel, onOpen: () -> Unit, onMore: () -> Unit) {
    androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onOpen)) {
        coil.compose.AsyncImage(video.thumbnailUrl, video.title, androidx.compose.ui.Modifier.fillMaxWidth().aspectRatio(16f / 9f))
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.padding(10.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Text(video.title, androidx.compose.ui.Modifier.weight(1f), maxLines = 2)
            androidx.compose.material3.IconButton(onClick = onMore) { Icon(Icons.Filled.MoreVert, "Plus") }
        }
    }
}
