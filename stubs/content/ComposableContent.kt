// Stand-in for the composable lambda type Function2<Composer, Int, Unit> under the invented name
// content.ComposableContent: invoke(composer, changed) draws with the real composer.
package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

interface ComposableContent {
    @Composable
    fun invoke(composer: Composer, changed: Int)
}
