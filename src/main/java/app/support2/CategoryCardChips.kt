package app.support2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.CategoryEngagementStatus

// The series card's (CategoryCardContent) detail chips and like button face.

/** The details under the synopsis (year, genre, seasons, language), one chip each, in a row. */
class MetaChipsLambda(
    private val items: List<String>,
    private val compact: Boolean,
) : ee.c_2 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items) { item ->
            Surface(shape = RoundedCornerShape(50), color = Color.Black.copy(alpha = 0.42f)) {
                Text(
                    item,
                    Modifier.padding(horizontal = if (compact) 7.dp else 9.dp, vertical = 3.dp),
                    color = Color.White.copy(alpha = 0.92f),
                    fontSize = if (compact) 9.sp else 10.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        return Unit
    }
}

/** The like button's face: a full heart once liked, and the like count. */
class EngagementButtonLambda(
    @Suppress("unused") private val kind: Int,
    private val engagement: CategoryEngagementStatus,
    private val compact: Boolean,
    private val busy: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                if (engagement.liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                if (engagement.liked) "Je n’aime plus" else "J’aime",
                Modifier.size(if (compact) 17.dp else 19.dp),
                tint = Color.White.copy(alpha = if (busy) 0.5f else 1f),
            )
            Spacer(Modifier.width(5.dp))
            Text(engagement.likeCount.toString(), color = Color.White, fontSize = if (compact) 12.sp else 13.sp, fontWeight = FontWeight.Bold)
        }
    }
}
