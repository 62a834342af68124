/*
 * Renders one lazy-list item as a rounded Surface in the error-container colour, wrapping a
 * ThreadItemRow that receives this object's context, states and scope. Kind 0 fills the width with
 * the colour at 0.86 alpha and passes 0 to the row. Any other kind sizes to its content, uses the
 * opaque colour and passes 1.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class ThreadListItemContent(
    val kind: Int,
    val context: Context,
    val textState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val scope: CoroutineScope
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when (kind) {
            0 -> {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20),
                    color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.86f)
                ) {
                    // A new ThreadItemRow is built and invoked straight away on each composition
                    // of this Surface.
                    ThreadItemRow(
                        0,
                        context,
                        textState,
                        selectedState,
                        scope
                    )()
                }
            }

            else -> {
                // With no width modifier, this Surface takes the width of its content.
                Surface(
                    shape = RoundedCornerShape(20),
                    color = MaterialTheme.colorScheme.errorContainer
                ) {
                    ThreadItemRow(
                        1,
                        context,
                        textState,
                        selectedState,
                        scope
                    )()
                }
            }
        }
    }
}
