package series

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel
import p0.run

/**
 * A series' video items for lowered callers (CategoryMenuContent case 1): the item while loading, and the item itself.
 */
object SeriesItemViews {
    /** A grey row the height of an item while the list loads. */
    @JvmStatic
    fun seriesItemPlaceholder(changed: Int, composer: p0.q_2) = composer.run {
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp).height(64.dp).clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)),
        )
    }

    /**
     * The [video] of [category] as the episode row draws it: a tap selects the item ([onItemSelect])
     * and opens it ([onClick]); a long press runs [onLongClick]. [count] is the list's size.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun seriesItem(
        category: AppCategory, video: VideoModel, count: Int, onItemSelect: () -> Unit, onClick: () -> Unit,
        onLongClick: () -> Unit, composer: p0.q_2, changed: Int,
    ) = composer.run {
        val open = { onItemSelect(); onClick() }
        Box(Modifier.combinedClickable(onLongClick = onLongClick, onClick = open)) {
            AppUiHelpers.VideoItem(video, open, category, null)
        }
    }
}
