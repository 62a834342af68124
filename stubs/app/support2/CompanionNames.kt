// Stand-in for the R8 names of companion statics that app.support2's source-level files read on the
// real classes: FontWeight.B / .z / .y (as o2.j_2: Bold, SemiBold, Medium), Alignment.y (as b1.b_2: Center),
// Color.c (as i1.v_2: White).
package app.support2

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.B: FontWeight get() = o2.j_2.B
val FontWeight.Companion.z: FontWeight get() = o2.j_2.z
val FontWeight.Companion.y: FontWeight get() = o2.j_2.y
val Alignment.Companion.y: Alignment get() = b1.b_2.y
val Color.Companion.c: Color get() = i1.v_2.of(i1.v_2.c)
