// Stand-in for the Kotlin stdlib's MapBuilder (kotlin.collections.builders.MapBuilder, internal; R8
// name app.iterator.f), with only what its iterators read: B = modCount, z = length (slots used),
// w = presenceArray (a negative entry marks a removed slot), c() = checkIsMutable,
// m(index) = removeEntryAt.
package app.iterator

class f(capacity: Int = 8) {
    @JvmField var B: Int = 0
    @JvmField var z: Int = 0
    @JvmField var w: IntArray = IntArray(capacity)
    @JvmField var isReadOnly: Boolean = false

    fun c() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun m(index: Int) {
        w[index] = -1
        B++
    }
}
