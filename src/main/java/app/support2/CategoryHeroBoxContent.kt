/*
 * Builds a category hero card whose sizes depend on the width offered by a BoxWithConstraints. It
 * picks compact or regular dimensions, converts the target sizes to pixels, and builds two
 * remembered Coil image requests, one for the hero and one for the thumbnail. Each request falls
 * back to the other URL when its own URL is null. The requests, the sizes, the category, the
 * callbacks, the coroutine scope and both states go to THeroContent, which fills the card; the
 * states are not read here.
 */
package app.support2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus
import kotlinx.coroutines.CoroutineScope

class CategoryHeroBoxContent(
    val category: AppCategory,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val engagementStatus: CategoryEngagementStatus,
    val scope: CoroutineScope,
    val onEngagementClick: () -> Unit,
    val observedState: State<*>,
    val editableState: MutableState<*>
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        // Narrow screens get a smaller layout
        val compact = boxScope.maxWidth < 390.dp
        // Below 390 dp every dimension takes its first value, so a 360 dp box gets 80 dp
        // thumbnails and a 190 dp hero, while a 411 dp box gets 94 dp and 204 dp.
        val thumbnailSize = if (compact) 80.dp else 94.dp
        val heroHeight = if (compact) 190.dp else 204.dp
        val cornerRadius = if (compact) 10.dp else 12.dp
        val titleSize = if (compact) 18.5.sp else 21.sp
        val iconSize = if (compact) 36.dp else 40.dp
        val context = LocalContext.current.applicationContext
        val density = LocalDensity.current
        // The hero is decoded for the full box width, so at density 2.0 a 400 dp box asks for an
        // 800 px wide image.
        val heroWidthPx = with(density) { boxScope.maxWidth.roundToPx() }
        val heroHeightPx = with(density) { heroHeight.roundToPx() }
        val thumbnailWidthPx = with(density) { thumbnailSize.roundToPx() }
        // The thumbnail height is 1.5 times its width, using integer division: 94 dp at density
        // 3.0 gives 282 by 423 px, and 80 dp at 2.75 gives 220 by 330 px.
        val thumbnailHeightPx = thumbnailWidthPx * 3 / 2

        val heroUrl = category.heroUrl
        val thumbnailUrl = category.thumbnailUrl
        // The request is rebuilt only when the context, either URL or the pixel target changes.
        // Both URLs are keys because the data falls back from the hero URL to the thumbnail URL.
        val heroRequest = remember(context, heroUrl, thumbnailUrl, heroWidthPx, heroHeightPx) {
            // INEXACT precision lets Coil decode near the requested size instead of exactly at it,
            // and crossfade 0 shows the image without a fade.
            ImageRequest.Builder(context)
                .data(category.heroUrl ?: category.thumbnailUrl)
                .size(heroWidthPx, heroHeightPx)
                .precision(Precision.INEXACT)
                .allowHardware(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .crossfade(0)
                .build()
        }
        // This mirrors the hero request but prefers the thumbnail URL, so a category with only one
        // URL still shows an image in both places.
        val thumbnailRequest = remember(context, category.thumbnailUrl, category.heroUrl, thumbnailWidthPx, thumbnailHeightPx) {
            ImageRequest.Builder(context)
                .data(category.thumbnailUrl ?: category.heroUrl)
                .size(thumbnailWidthPx, thumbnailHeightPx)
                .precision(Precision.INEXACT)
                .allowHardware(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .crossfade(0)
                .build()
        }
        // The card height is fixed to heroHeight, so content taller than that is limited to the
        // card's bounds.
        Card(
            modifier = Modifier.fillMaxWidth().height(heroHeight),
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF080C13)),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)),
            content = THeroContent(
                heroRequest,
                category,
                cornerRadius,
                thumbnailSize,
                compact,
                thumbnailRequest,
                iconSize,
                titleSize,
                onClick,
                enabled,
                engagementStatus,
                scope,
                onEngagementClick,
                observedState,
                editableState
            )
        )
    }
}
