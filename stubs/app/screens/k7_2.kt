// Stand-in for material3's SheetState under its R8 name app.screens.k7_2: real = the state; b = its
// anchored dragging state, whose d(value) says whether the sheet may move to that value (the
// confirmValueChange the sheet was made with).
package app.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class k7_2(@JvmField val real: SheetState, confirmValueChange: (l7_2) -> Boolean) {
    @JvmField val b = Dragging(confirmValueChange)

    class Dragging(@JvmField val d: (l7_2) -> Boolean)
}
