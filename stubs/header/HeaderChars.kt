// Stand-in for Ktor's header-value separator set (HeaderFieldValueSeparators in io.ktor.http, private
// there) under the invented name header.HeaderChars: the characters that make a parameter value quoted.
package header

object HeaderChars {
    @JvmField
    val separators: Set<Char> = setOf(
        '(', ')', '<', '>', '@', ',', ';', ':', '\\', '"', '/', '[', ']', '?', '=', '{', '}', ' ', '\t', '\n', '\r'
    )
}
