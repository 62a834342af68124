// Stand-in for TextRange equality under the invented name text.SelectionUtils.same.
package text

import androidx.compose.ui.text.TextRange

object SelectionUtils {
    @JvmStatic fun same(a: TextRange, b: TextRange): Boolean = a == b
}
