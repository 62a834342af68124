// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its R8 name w.m0_2
// (start, top, end, bottom in dp as plain numbers): it IS a real PaddingValues.
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class m0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
