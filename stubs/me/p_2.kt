// Stand-in for kotlin.text.StringsKt under its R8 name me.p_2: W0(n, s) = s.take(n).
package me

object p_2 {
    @JvmStatic fun W0(n: Int, s: String): String = s.take(n)
    @JvmStatic fun B0(text: CharSequence): Boolean = text.isBlank()
}
