// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt under its R8 name a_2:
// e(modifier, onPositioned) = onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun e(modifier: Modifier, onPositioned: Function1<Any?, Unit>): Modifier = modifier.onGloballyPositioned { onPositioned(it) }
}
