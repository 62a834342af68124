// Stand-in for kotlin.text.StringsKt (the String part) under its R8 name me.w_2: f0 = equals,
// o0 = toIntOrNull, j0 = replace(old, new, ignoreCase).
package me

object w_2 {
    @JvmStatic fun f0(text: String?, other: String?): Boolean = text == other
    @JvmStatic fun o0(text: String): Int? = text.toIntOrNull()
    /** startsWith(prefix, ignoreCase). */
    @JvmStatic fun m0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    @JvmStatic fun j0(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String = text.replace(oldValue, newValue, ignoreCase)
}
