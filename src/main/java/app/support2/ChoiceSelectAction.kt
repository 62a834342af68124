package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** A tap on a choice of [SelectableChoiceList]: hands its [key] to [onSelect] ([kind] is the list's mode). */
class ChoiceSelectAction(private val kind: Int, private val key: String, private val onSelect: (String) -> Unit) : () -> Unit {
    override fun invoke() = onSelect(key)
}

/** The check marks of [SelectableChoiceList]'s chosen chip, in its two modes' colours. */
object ChoiceIcons {
    val primaryCheckIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.primary) }
    val secondaryCheckIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.secondary) }
}
