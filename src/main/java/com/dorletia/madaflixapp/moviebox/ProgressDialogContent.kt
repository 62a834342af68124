package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.VideoModel

/**
 * One video of a special category (CategoryItemLambda's keyed items): its title and description;
 * a tap hands it to [onClick]. The one [selectedState] names is outlined in the accent colour.
 */
class ProgressDialogContent(
    private val video: VideoModel,
    private val onClick: (Any?) -> Any?,
    private val selectedState: p0.v0_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val selected = (selectedState.value as? VideoModel)?.id == video.id
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable { onClick(video) },
            shape = RoundedCornerShape(14.dp),
            color = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Column(Modifier.padding(12.dp)) {
                Text(video.title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
                if (video.displayDescription.isNotBlank()) {
                    Text(video.displayDescription, fontSize = 12.sp, maxLines = 2, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}
