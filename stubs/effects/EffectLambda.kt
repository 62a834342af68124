// Stand-in under the invented name effects.EffectLambda: the body of a DisposableEffect. Kind 1 (a
// lazy item's content): on dispose the cached item drops its content, so it is built afresh.
package effects

class EffectLambda(private val kind: Int, private val capture: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() {
            if (kind == 1) (capture as lazy.CachedItem).content = null
        }
    }
}
