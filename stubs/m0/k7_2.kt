// Stand-in for material3's SheetState under its R8 name m0.k7_2 (the type lowered Java code holds a
// bottom sheet's state as): holds the real state.
package m0

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class k7_2(@JvmField val real: androidx.compose.material3.SheetState)
