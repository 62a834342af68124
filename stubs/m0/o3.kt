// Stand-in for material3's DatePickerState under its R8 name m0.o3 (PanelContent's picker buttons
// hand it to DateSelectionAction): it wraps the real state and answers as it does.
package m0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class o3(@JvmField val real: DatePickerState) : DatePickerState by real
