package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

/** An error line with no message of its own (DispatchingFunction 12): the app's « Erreur inconnue ». */
object CommonComponents {
    /**
     * A lazy list's item under its own [key] (MovieBoxRowContent kind 3: a support directory user),
     * [content] inset by [horizontalPadding] dp; [index] is the item's place, not read.
     */
    @JvmStatic
    fun KeyedListItem(index: Int, key: String, horizontalPadding: Int, content: Any?, composer: p0.q_2, changed: Int, defaults: Int) =
        composer.run {
            androidx.compose.runtime.key(key) {
                androidx.compose.foundation.layout.Box(Modifier.padding(horizontal = horizontalPadding.dp)) { p0.slot(content)() }
            }
        }

    @JvmStatic
    fun ErrorMessageHelper(changed: Int, composer: p0.q_2) = composer.run {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Outlined.ErrorOutline, null, tint = MaterialTheme.colorScheme.error)
            Spacer(Modifier.width(8.dp))
            Text("Erreur inconnue", color = MaterialTheme.colorScheme.error)
        }
    }
}
