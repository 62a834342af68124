// Stand-in for Compose UI's geometry Size (a value class whose packed Long is internal; the app
// names it geometry.SizeKt): packedValue = width bits high, height bits low; width / height read a
// packed size.
package geometry

class SizeKt(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is SizeKt && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
