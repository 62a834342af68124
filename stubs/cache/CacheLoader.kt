// Stand-ins for a shared loader's request bookkeeping under invented names (cache.CacheLoader,
// CacheRequest, CacheState): the state is released once its last request is removed.
package cache

class CacheRequest(val key: Any?)

class CacheState(private val onRelease: () -> Unit) {
    val lock = Any()
    val requests = LinkedHashSet<CacheRequest>()
    var released = false

    fun release() {
        released = true
        onRelease()
    }
}

class CacheLoader(val state: CacheState)
