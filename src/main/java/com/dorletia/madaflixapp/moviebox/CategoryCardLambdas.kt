package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.CategoryEngagementStatus

// The small contents of the series card (CategoryCardContent): its poster, badge, details chips,
// watch button and like button.

/** The poster inside the card's frame: the category's portrait image, cropped to fill it. */
class PosterContentLambda(
    private val model: Any?,
    @Suppress("unused") private val kind: Int,
    private val category: AppCategory,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        AsyncImage(model, category.displayTitle, Modifier.fillMaxSize(), ContentScale.Crop)
    }
}

/** A short label in a pill, such as the age rating. */
class BadgeTextLambda(
    @Suppress("unused") private val kind: Int,
    private val text: String,
    private val compact: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text,
            Modifier.padding(horizontal = if (compact) 6.dp else 8.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = if (compact) 9.sp else 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** The card's watch action; with no action given it does nothing. */
class ClickActionLambda(
    private val action: ee.a_2?,
    @Suppress("unused") private val kind: Int,
) : ee.a_2 {
    override fun invoke(): Any? {
        action?.invoke()
        return Unit
    }
}

/** The watch button's label. */
class ButtonTextLambda(
    @Suppress("unused") private val kind: Int,
    private val compact: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(Icons.Filled.PlayArrow, null, Modifier.size(if (compact) 18.dp else 20.dp))
        Spacer(Modifier.width(4.dp))
        Text("Regarder", fontSize = if (compact) 12.sp else 13.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
