// Stand-in for Compose's MutableVector under the invented name vectors.HandlerSet: a growable
// array of items, added at the end and taken from the end.
package vectors

class HandlerSet<T>(private var items: Array<T?>) {
    var size = 0
        private set

    fun add(item: T) {
        if (size == items.size) items = items.copyOf(maxOf(16, size * 2))
        items[size++] = item
    }

    fun removeLast(): T? = if (size == 0) null else items[--size].also { items[size] = null }
}
