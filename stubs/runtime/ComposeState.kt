// androidx.compose.runtime.MutableState under the invented names runtime.ComposeState and
// runtime.MutableValue, as ScreenContentFunction (Java) types the root states it hands on to
// RouteContent, whose parameters take the R8 names p0.v0_2 and p0.d2_2: so both are p0.v0_2
// (MutableValue a ComposeState), sharing the real snapshot state they wrap. Other callers of
// these names are pointed at androidx.compose.runtime.MutableState.
package runtime

import androidx.compose.runtime.MutableState

open class ComposeState(real: MutableState<Any?>) : p0.v0_2(real)

class MutableValue(real: MutableState<Any?>) : ComposeState(real)
