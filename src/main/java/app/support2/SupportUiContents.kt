package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import p0.run

// SupportUiLambda's contents and callbacks.

/** A picked category's mark (kind 0, shown while it is checked). */
object CategoryContents {
    @JvmField val checkedContent: (Any?, p0.q_2, Int) -> Unit = { _, composer, _ ->
        composer.run { Icon(Icons.Filled.CheckCircle, "Sélectionnée", tint = MaterialTheme.colorScheme.primary) }
    }
}

/** The dialog's buttons (kind 1): go on, later, close. */
object DialogButtonContents {
    @JvmField val primaryContent: (Any?, p0.q_2, Int) -> Unit = { _, composer, _ -> composer.run { Text("Continuer") } }
    @JvmField val secondaryContent: (Any?, p0.q_2, Int) -> Unit = { _, composer, _ -> composer.run { Text("Plus tard") } }
    @JvmField val dismissContent: (Any?, p0.q_2, Int) -> Unit = { _, composer, _ -> composer.run { Text("Fermer") } }
}

/** A person's box (kind 2): a change runs [onToggle] while the row is [enabled]. */
class UserCheckedChangeLambda(private val enabled: Boolean, private val onToggle: (() -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (enabled) onToggle?.invoke()
    }
}

/** The top bar's title (the last kind): the first state's text, the second's under it when there is one. */
class DialogContentLambda(
    private val checked: Boolean, private val enabled: Boolean, private val first: p0.v0_2, private val second: p0.v0_2, private val kind: Int,
) : (p0.q_2, Int) -> Unit {
    override fun invoke(composer: p0.q_2, changed: Int) = composer.run {
        Column {
            Text(first.value?.toString().orEmpty())
            (second.value as? String)?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
