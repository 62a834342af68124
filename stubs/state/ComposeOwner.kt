// Stand-in for the lowered call LazyListScope.item$default under the invented name state.ComposeOwner:
// addItem(scope, key, content, mask) = item(key) { content }, the lowered item content getting the
// item scope (as p0.m_2.q).
package state

object ComposeOwner {
    @JvmStatic
    fun addItem(scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, content: Any?, default: Int) =
        p0.m_2.q(scope, key, content, default)

    /** items(count) { content } as MovieBoxLazyContent calls it: [count] entries of the same lowered content. */
    @JvmStatic
    fun addItems(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, content: Any?) =
        repeat(count) { addItem(scope, null, content, 3) }
}
