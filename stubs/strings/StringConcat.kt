// Stand-in for the string concatenation outline under the invented name strings.StringConcat.
package strings

object StringConcat {
    @JvmStatic fun join(value: Int, text: String): String = "$value$text"
}
