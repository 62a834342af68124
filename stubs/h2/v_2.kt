// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its R8 name h2.v_2: wraps
// the real key (equal when the real keys are equal).
package h2

import androidx.compose.ui.semantics.SemanticsPropertyKey

data class v_2<T>(@JvmField val real: SemanticsPropertyKey<T>)
