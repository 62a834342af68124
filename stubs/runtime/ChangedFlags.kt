// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags) under the invented
// name runtime.ChangedFlags: update(flags) = updateChangedFlags (as p0.d_2.c0).
package runtime

object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = p0.d_2.c0(flags)
}
