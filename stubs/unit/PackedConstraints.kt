// Stand-in under the invented name unit.PackedConstraints: Constraints as its packed Long.
package unit

class PackedConstraints(@JvmField val value: Long)
