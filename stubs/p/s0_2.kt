// Stand-in for SizeTransform under its R8 name p.s0_2: a(initialSize, targetSize) its animation spec (q.z_2).
package p

class s0_2(@JvmField val a: (Any?, Any?) -> Any?)
