// Stand-ins under invented names: scopes.ScopeState (the values a scope provides to its content),
// scopes.ScopedContent (a content drawn with that state) and scopes.ScopeProvider (runs a content
// with the state as its receiver).
package scopes

open class ScopeState(@JvmField val values: Map<Any?, Any?> = emptyMap())

fun interface ScopedContent {
    fun render(state: ScopeState, composer: runtime.Composer, changed: Int)
}

object ScopeProvider {
    @JvmStatic fun provide(state: ScopeState, content: Any, composer: runtime.Composer, changed: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(state, composer, changed)
    }
}
