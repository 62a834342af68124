// Stand-in for the string-building outline R8 made of a data class's toString, under the invented
// name strings.ObjectStringHelper: concat(a, b, p1, p2, p3) = p1 + a + p2 + b + p3.
package strings

object ObjectStringHelper {
    @JvmStatic fun concat(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        "$prefix$first$middle$second$suffix"
}
