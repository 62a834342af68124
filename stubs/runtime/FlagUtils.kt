// Stand-in for updateChangedFlags (RecomposeScopeImplKt) under the invented name runtime.FlagUtils.
package runtime

object FlagUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = p0.d_2.c0(flags)
}
