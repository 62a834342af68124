// Stand-in for the string-template helper R8 outlined under the invented name runtime.Concatenation:
// concat(first, value, last) = a StringBuilder holding first + value + last.
package runtime

object Concatenation {
    @JvmStatic fun concat(first: String, value: Any?, last: String): StringBuilder = StringBuilder().append(first).append(value).append(last)
}
