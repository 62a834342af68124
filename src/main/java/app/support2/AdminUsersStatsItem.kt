/*
 * A lazy list item that shows admin user statistics in a full-width rounded surface with tonal
 * elevation. The stats, count and three weights go unchanged to TStatsContent, whose result is
 * used as the surface content.
 */
package app.support2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AdminUsersStats

/**
 * Implements the composable function type itself, so an instance can be passed directly where a
 * LazyItemScope item lambda is expected.
 */
class AdminUsersStatsItem(
    val stats: AdminUsersStats,
    val count: Int,
    val firstWeight: Float,
    val secondWeight: Float,
    val thirdWeight: Float
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            content = TStatsContent(stats, count, firstWeight, secondWeight, thirdWeight)
        )
    }
}
