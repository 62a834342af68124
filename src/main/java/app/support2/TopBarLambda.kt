/*
 * Supplies the top bar's trailing action. Only in editing mode does it show a text button, and its
 * click runs a remembered TopBarAction built from the given states and callbacks. Nothing is drawn
 * when isEditing is false.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

class TopBarLambda(
    val isEditing: Boolean,
    val scope: CoroutineScope,
    val title: String,
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val actionState: MutableState<Boolean>,
    val selectedState: MutableState<Boolean>,
    val context: Context,
    val callbacks: (Boolean) -> Unit,
    val visibleState: MutableState<Boolean>,
    val editor: MutableState<Boolean>,
    val onBack: MutableState<Boolean>
) {
    @Composable
    fun invoke(rowScope: RowScope) {
        if (isEditing) {
            // The button is disabled while visibleState is true. It stays in sync because the
            // value is read during composition.
            val actionEnabled = !visibleState.value
            // visibleState, editor and onBack are not remember keys, so replacing those holders
            // keeps the old action.
            val onClick = remember(
                scope, title, titleState, subtitleState, actionState, selectedState, context, callbacks
            ) {
                TopBarAction(
                    scope, visibleState, title, titleState, subtitleState, actionState,
                    editor, onBack, context, callbacks, selectedState
                )
            }
            TextButton(onClick = onClick, enabled = actionEnabled) {
                TopBarActionContent(visibleState)
            }
        }
    }
}
