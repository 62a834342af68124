// Stand-in for androidx.compose.runtime.Composer.Companion under its R8 name p0.l_2: `a` IS the
// real Composer.Empty.
package p0

object l_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}
