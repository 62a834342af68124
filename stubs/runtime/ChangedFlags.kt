// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags) under the invented
// name runtime.ChangedFlags: update(flags) and updateChangedFlags(flags) = updateChangedFlags (as p0.d_2.c0).
package runtime

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = p0.d_2.c0(flags)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = p0.d_2.c0(flags)
}
