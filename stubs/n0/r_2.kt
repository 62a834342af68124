// Stand-in for androidx.compose.material3's CalendarMonth under its R8 name n0.r_2 (a = year,
// b = month, 1-based).
package n0

class r_2(@JvmField val a: Int, @JvmField val b: Int)
