package app.support2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One item of GroupRowContent's row: the item at the index of [items] as a rounded chip, faded
 * while the row is not [enabled].
 */
fun GroupRowItemContent(items: ArrayList<Any?>, enabled: Boolean): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Surface(
        modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        Text(items[index].toString(), fontSize = 12.sp, modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp))
    }
}
