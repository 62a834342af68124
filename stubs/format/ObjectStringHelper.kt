// Stand-in for the string concatenation outline (an R8 outline of a data class toString) under
// the invented name format.ObjectStringHelper: prefix, first value, separator, second value, suffix.
package format

object ObjectStringHelper {
    @JvmStatic fun concat(first: Int, second: Int, prefix: String, separator: String, suffix: String): String =
        "$prefix$first$separator$second$suffix"
}
