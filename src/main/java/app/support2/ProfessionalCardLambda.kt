/*
 * Renders one of two small composable bodies that share one set of MutableState holders: an error
 * text above a button, or a toggle button. Both branches build a ProfessionalCardAction from the
 * same holders, with a mode number (1 or 2) and the holders in a different order, and remember it
 * keyed on scope, subtitle, enabled, nameState and context.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import directory.ToggleActionButton
import kotlinx.coroutines.CoroutineScope

class ProfessionalCardLambda(
    val mode: Int,
    val context: Context,
    val subtitle: String,
    val nameState: MutableState<*>,
    val valueState: MutableState<*>,
    val onChange: MutableState<*>,
    val onSelect: MutableState<*>,
    val onDelete: MutableState<*>,
    val onEdit: MutableState<*>,
    val onShare: MutableState<*>,
    val onOpen: MutableState<*>,
    val onClose: MutableState<*>,
    val scope: CoroutineScope,
    val enabled: Boolean
) {
    // Mode 0 is the professional card body, any other mode the lazy list item.
    @Composable
    fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                // valueState is read as a nullable String here, and a null value reaches
                // toUserMessage as an empty string.
                val value = valueState.value as String?
                Text(
                    text = toUserMessage(value ?: ""),
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(10.dp))
                // The remember keys leave out valueState and the callback holders, so replacing
                // one of those holder objects does not rebuild the cached action.
                val onClick = remember(scope, subtitle, enabled, nameState, context) {
                    ProfessionalCardAction(
                        1, context, subtitle, onChange, onSelect, onDelete, nameState,
                        onEdit, onShare, onOpen, onClose, valueState, scope, enabled
                    )
                }
                Button(onClick = onClick) {
                    ProfessionalCardButtonContent()
                }
            }
            else -> {
                // In this mode valueState must hold a non-null Boolean, or the cast throws.
                val checked = valueState.value as Boolean
                val onClick = remember(scope, subtitle, enabled, nameState, context) {
                    ProfessionalCardAction(
                        2, context, subtitle, valueState, onChange, onSelect, nameState,
                        onDelete, onEdit, onShare, onOpen, onClose, scope, enabled
                    )
                }
                // checked is read on every recomposition, so the toggle follows valueState even
                // though onClick stays cached.
                ToggleActionButton(checked, onClick)
            }
        }
    }
}
