package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorletia.madaflixapp.data.KingTargetOption

/**
 * One user or admin a king's message can go to, drawn by MovieBoxItemContent
 * (kind 4: its mark when [selected], the name, the role and count); a tap calls [onClick].
 */
@Composable
internal fun TargetOptionItem(option: KingTargetOption, selected: Boolean, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        com.dorletia.madaflixapp.moviebox.MovieBoxItemContent(selected, option, 4).invoke()
    }
}
