// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its R8 name o1.g0_2:
// a = DefaultFillType (PathFillType.NonZero, as its packed value 0, which o1.d_2.a reads).
package o1

object g0_2 {
    @JvmField val a: Int = 0
}
