// Stand-in for material3's ButtonDefaults under the invented name app.screens.ButtonDefaults: its
// minimum sizes as plain dp numbers.
package app.screens

object ButtonDefaults {
    @JvmField val minWidth: Float = androidx.compose.material3.ButtonDefaults.MinWidth.value
    @JvmField val minHeight: Float = androidx.compose.material3.ButtonDefaults.MinHeight.value
}
