// The invented names p0.ShaderState (the Compose runtime's State) and p0.StateFactory
// (derivedState = derivedStateOf).
package p0

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

typealias ShaderState = State<Any?>

object StateFactory {
    @JvmStatic fun <T> derivedState(calculation: () -> T): State<T> = derivedStateOf(calculation)
}
