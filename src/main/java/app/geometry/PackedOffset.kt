package app.geometry

/** A pointer position packed as Compose packs an Offset: x's float bits high, y's low. */
class PackedOffset(@JvmField val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())
}
