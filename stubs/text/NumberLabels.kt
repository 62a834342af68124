// Stand-in for the string-template helper R8 outlined under the invented name text.NumberLabels:
// withPrefix(number, prefix) = prefix + number.
package text

object NumberLabels {
    @JvmStatic fun withPrefix(number: Int, prefix: String): String = prefix + number
}
