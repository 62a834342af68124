// Stand-ins under invented names: saveable.SaveableStateHolder (the real one) and
// saveable.SaveableStates.remember (rememberSaveableStateHolder).
package saveable

import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import p0.run

typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

object SaveableStates {
    @JvmStatic fun remember(composer: runtime.Composer): SaveableStateHolder = (composer as p0.q_2).run { rememberSaveableStateHolder() }
}
