// Stand-in for kotlin.text.StringsKt under its R8 name me.p_2: B0 = isBlank.
package me

object p_2 {
    @JvmStatic fun B0(text: CharSequence): Boolean = text.isBlank()
}
