// Stand-in for Compose UI's geometry Size (a value class whose packed Long is internal; the app names
// it h1.ColorValue): packedValue = width bits high, height bits low; areEqual = Size.equals on packed
// values.
package h1

class ColorValue(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second
    }
}
