// Stand-in for AnimatedContent's ContentTransform under its R8 name p.l_2: b the SizeTransform's state (p.s0_2).
package p

class l_2(@JvmField val b: androidx.compose.runtime.State<Any?>)
