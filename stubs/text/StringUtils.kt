// Stand-in for kotlin.text.StringsKt under the invented name text.StringUtils: isBlank(text).
package text

object StringUtils {
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
