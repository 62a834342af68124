// Stand-ins for androidx.compose.material3.ColorScheme's fields under their R8 names, as source-level
// callers in app.support2 read them (the constructor's order, as m0.m1_2): p = surface, i = onSecondaryContainer,
// s = onSurfaceVariant, w = error.
package app.support2

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

internal val ColorScheme.i: Color get() = onSecondaryContainer
internal val ColorScheme.w: Color get() = error
internal val ColorScheme.s: Color get() = onSurfaceVariant
internal val ColorScheme.p: Color get() = surface
