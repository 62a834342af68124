// Stand-in for material3's DividerDefaults under its R8 name m0.u3_2: a = Thickness (dp as a number).
package m0

object u3_2 {
    @JvmField val a: Float = androidx.compose.material3.DividerDefaults.Thickness.value
}
