// Stand-in for androidx.compose.runtime.Updater under the invented name runtime.Updater:
// set(setter, value, composer) = Updater.set (as p0.d_2.Y); mutableState = mutableStateOf.
package runtime

object Updater {
    @JvmStatic fun set(setter: Any?, value: Any?, composer: Composer) = p0.d_2.Y(setter, value, composer as p0.q_2)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = p0.d_2.c0(flags)

    /** mutableStateOf(value, policy) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> mutableState(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>): ValueState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<T>)
}
