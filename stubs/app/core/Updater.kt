// Stand-in for the Compose runtime's updateChangedFlags (RecomposeScopeImpl) under the invented
// name app.core.Updater: it hands on to p0.d_2.c0.
package app.core

object Updater {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = p0.d_2.c0(flags)
}
