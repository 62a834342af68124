// Stand-in for kotlin.text.StringsKt under its R8 name me.p_2: W0(n, s) = s.take(n),
// X0 = trim, B0 = isBlank, K0 = substringAfter, J0 = removePrefix, O0 = split, z0 = indexOf,
// G0(n, s) = s padded with zeros to n characters ("3" gives "03").
package me

object p_2 {
    /** U0(delimiter, s, missing) = s.substringBefore(delimiter, missing). */
    @JvmStatic fun U0(delimiter: Char, s: String, missing: String): String = s.substringBefore(delimiter, missing)
    @JvmStatic fun W0(n: Int, s: String): String = s.take(n)
    @JvmStatic fun X0(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun G0(n: Int, s: String): String = s.padStart(n, '0')
    @JvmStatic fun B0(text: CharSequence?): Boolean = text.isNullOrBlank()
    /** removePrefix. */
    @JvmStatic fun J0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    /** split\$default(text, delimiters) with the mask's defaults (no ignoreCase, no limit). */
    @JvmStatic fun O0(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> = text.split(*delimiters)
    // trim and isBlank: X0 and B0 under their readable names
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    /** indexOf\$default(text, other, startIndex, ignoreCase, mask). */
    @JvmStatic fun z0(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)
    @JvmStatic fun K0(text: String, delimiter: String): String = text.substringAfter(delimiter)
    /** T0(delimiter, text, missing) = substringAfterLast. */
    @JvmStatic fun T0(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
