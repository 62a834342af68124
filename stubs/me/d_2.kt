// Stand-in for the Kotlin standard library's hex table (kotlin.text, HexExtensions: the lowercase
// digits of each byte) under its R8 name me.d_2: entry b holds the two digit characters of byte b,
// the first in the high 8 bits and the second in the low 8 bits.
package me

object d_2 {
    @JvmField
    val a: IntArray = IntArray(256) { (Character.forDigit(it shr 4, 16).code shl 8) or Character.forDigit(it and 15, 16).code }
}
