// Stand-in for androidx.compose.runtime.Updater under the invented name runtime.Updater:
// set(setter, value, composer) = Updater.set (as p0.d_2.Y).
package runtime

object Updater {
    @JvmStatic fun set(setter: Any?, value: Any?, composer: Composer) = p0.d_2.Y(setter, value, composer as p0.q_2)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = p0.d_2.c0(flags)
}
