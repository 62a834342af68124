// Stand-in for material3's SheetState (a modal bottom sheet's state) under the invented name
// material.ScreenConfig: holds the real state.
package material

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ScreenConfig(@JvmField val real: androidx.compose.material3.SheetState)
