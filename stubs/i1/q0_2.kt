// Stand-in for androidx.compose.ui.graphics.Shadow's constructor under its R8 name i1.q0_2
// (blurRadius, color as packed Long, offset as packed Long). Shadow is final, so the constructor
// stands here as a function giving the real Shadow.
package i1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow

fun q0_2(blurRadius: Float, color: Long, offset: Long): Shadow =
    Shadow(v_2.of(color), Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)
