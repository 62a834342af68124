package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** What MovieBoxLambda3 kind 5's effect returns (kind 7): leaving the composition removes its observer. */
class DisposeActions(private val owner: LifecycleOwner, private val kind: Int, private val observer: LifecycleObserver) :
    DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
