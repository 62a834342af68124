package s1

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The header item of the admin lists: a separator line between the controls above and the items. */
@Composable
fun ListHeader() {
    HorizontalDivider(Modifier.padding(vertical = 4.dp))
}
