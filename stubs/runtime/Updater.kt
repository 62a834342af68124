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
    @JvmStatic fun update(setter: Any?, value: Any?, composer: Composer) = set(setter, value, composer)
    @JvmStatic fun runtimeError(message: String): Nothing = throw IllegalStateException(message)
    /** Drops the invalidations whose location lies in [start, end). */
    @JvmStatic fun removeRange(start: Int, end: Int, invalidations: MutableList<Any?>) {
        invalidations.removeAll { (it as? Int)?.let { location -> location in start until end } ?: false }
    }
    /** DisposableEffect(key) { effect }: the effect runs when remembered and again when the key changes;
     * the result it returns is disposed when it is forgotten. */
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        val changed = composer.changed(key)
        if (changed || composer.rememberedValue() === ComposerEmpty.marker) composer.updateRememberedValue(DisposableEffectObserver(effect))
    }
}

class DisposableEffectObserver(private val effect: Function1<Any?, Any?>) : androidx.compose.runtime.RememberObserver {
    private var result: Any? = null
    override fun onRemembered() { result = effect.invoke(androidx.compose.runtime.DisposableEffectScope()) }
    override fun onForgotten() { (result as? androidx.compose.runtime.DisposableEffectResult)?.dispose(); result = null }
    override fun onAbandoned() {}
}
