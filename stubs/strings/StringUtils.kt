// Stand-in for kotlin.text.StringsKt under the invented name strings.StringUtils: contains, trim, isBlank.
package strings

object StringUtils {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
