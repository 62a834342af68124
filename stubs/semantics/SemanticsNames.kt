// Compose UI's semantics under the names the app gives them (semantics.PropertyReceiver,
// LabeledAction, ActionKeys, PropertyKeys, SemanticsProperties), handing on to the real keys.
package semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias PropertyReceiver = SemanticsPropertyReceiver

typealias LabeledAction = AccessibilityAction<() -> Boolean>

object ActionKeys {
    @JvmField val action = SemanticsActions.OnClick
}

class PropertyKey<T>(private val real: SemanticsPropertyKey<T>) {
    fun setValue(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(real, value)
}

object PropertyKeys {
    @JvmField val order = PropertyKey(androidx.compose.ui.semantics.SemanticsProperties.TraversalIndex)
}

object SemanticsProperties {
    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
