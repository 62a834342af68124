// Stand-in for a cached resource's entry (cache.CacheEntry): release() frees it once.
package cache

class CacheEntry(private val onRelease: () -> Unit) {
    var released = false
        private set

    fun release() {
        if (!released) {
            released = true
            onRelease()
        }
    }
}
