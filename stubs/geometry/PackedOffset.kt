// Stand-in under the invented name geometry.PackedOffset: an Offset as its packed Long.
package geometry

class PackedOffset(@JvmField val packed: Long)
