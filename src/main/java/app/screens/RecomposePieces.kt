package app.screens

// What RecomposeBlock's mode 0 (a lazy list of twelve entries per value of a range) names in its own
// package (nothing builds RecomposeBlock): the entries' content and the types of the values it keeps. No member of those
// values is called.

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

interface ProvidedValues
interface ControlledComposition
interface Invalidations

/** The entries per value of the range. */
object Dimensions {
    @JvmField val size = 12
}

/** One entry: the text [entryAt] gives for its index. */
class CompositionTask(
    val applier: app.layout.Applier, val slotTable: app.layout.SlotTable, val entryAt: Function1<*, *>,
    val frameInfo: app.layout.FrameInfo, val frameTime: Long, val options: ProvidedValues,
    val composition: ControlledComposition, val invalidations: Invalidations,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(itemScope: Any?, index: Int) {
        Text((entryAt as (Any?) -> Any?)(index)?.toString().orEmpty(), Modifier.padding(8.dp))
    }
}
