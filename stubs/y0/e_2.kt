// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl under its R8 name y0.e_2:
// it wraps the real holder (rememberSaveableStateHolder) and is one, so source-level screens use it
// as a SaveableStateHolder; a(key, content, composer, changed) = SaveableStateProvider(key, content)
// for lowered callers.
package y0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import p0.run

open class e_2(@JvmField val real: SaveableStateHolder) : SaveableStateHolder by real {
    fun a(key: Any, content: Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { real.SaveableStateProvider(key, p0.slot(content)) }
}
