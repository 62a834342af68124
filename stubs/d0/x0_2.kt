// Stand-in for Compose foundation's KeyboardActions under its R8 name d0.x0_2: (onDone, onGo, onNext,
// onSend, default); each given action (a Function1 taking the action scope) runs on its IME action.
@file:Suppress("UNCHECKED_CAST")

package d0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class x0_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?, onSend: Function1<*, *>?, default: Int) {
    @JvmField val actions: KeyboardActions = KeyboardActions(
        onDone = onDone.action(), onGo = onGo.action(), onNext = onNext.action(), onSend = onSend.action(),
    )

    private fun Function1<*, *>?.action(): (KeyboardActionScope.() -> Unit)? =
        this?.let { block -> { (block as Function1<Any?, Any?>).invoke(this) } }
}
