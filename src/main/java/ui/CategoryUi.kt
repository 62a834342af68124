/*
 * Builds the small pieces of a category card: a kind label looked up through ChatIcons, a
 * round-ended text chip, and a stat column stacking icon, value and title. chip and stat draw
 * their content through composer.run on the composer passed to them. Their changed argument is
 * never read.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ChatIcons
import com.dorletia.madaflixapp.data.AppCategory
import p0.run

/**
 * The category card's small pieces (VideoCardContent2): its kind's label, a chip, and one stat of
 * the stats row (icon, value, title).
 */
object CategoryUi {
    /** The category's kind as the catalogue labels it (« Séries », « Films », ...). */
    @JvmStatic
    fun label(category: AppCategory): String = ChatIcons.categoryLabel(category)

    /**
     * RoundedCornerShape(50) means 50 percent corners, so the chip gets fully round ends whatever
     * the text length. The background is onSurface at 10 percent alpha, a light tint over what
     * lies behind.
     */
    @JvmStatic
    fun chip(text: String, composer: p0.q_2, changed: Int) = composer.run {
        Text(
            text,
            Modifier.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f), RoundedCornerShape(50))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            fontSize = 12.sp,
        )
    }

    /**
     * The argument order differs from chip's: changed comes first here and composer last.
     */
    @JvmStatic
    fun stat(changed: Int, title: String, value: String, icon: ImageVector, composer: p0.q_2) = composer.run {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // The title doubles as the icon's content description, so the icon is announced by the
            // stat's name.
            Icon(icon, title, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            // maxLines = 1 keeps a long value on one line instead of wrapping under the icon.
            Text(value, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            Text(title, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
