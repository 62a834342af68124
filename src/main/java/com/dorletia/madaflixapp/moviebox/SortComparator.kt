/*
 * Orders two elements by a key chosen through variant, handing both keys to jf.l_2.z and returning
 * its result. Variants 0 and 3 use the u field of rd.k_2, 1 uses MovieBoxSeasonInfo.season, and 2,
 * 7 and 9 onward use MovieBoxResource.season. Variants 4 and 5 use resolution with the arguments
 * swapped, and 6 and 8 derive numbers from strings. Every branch casts its arguments, so a
 * mismatched element type throws ClassCastException.
 */
package com.dorletia.madaflixapp.moviebox

class SortComparator(@JvmField val variant: Int) : Comparator<Any?> {

    override fun compare(obj: Any?, obj2: Any?): Int {
        return when (variant) {
            0 -> jf.l_2.z((obj as rd.k_2).u as String, (obj2 as rd.k_2).u as String)
            1 -> jf.l_2.z((obj as MovieBoxSeasonInfo).season, (obj2 as MovieBoxSeasonInfo).season)
            2 -> jf.l_2.z((obj as MovieBoxResource).season, (obj2 as MovieBoxResource).season)
            3 -> jf.l_2.z((obj as rd.k_2).u as Comparable<*>, (obj2 as rd.k_2).u as Comparable<*>)
            // The second element's resolution goes first, reversing the argument order used by the
            // season variants.
            4 -> jf.l_2.z((obj2 as MovieBoxResource).resolution, (obj as MovieBoxResource).resolution)
            5 -> jf.l_2.z((obj2 as MovieBoxResource).resolution, (obj as MovieBoxResource).resolution)
            6 -> {
                val firstNumber = me.w_2.o0(me.p_2.K0(obj as String, "P"))
                // A null from me.w_2.o0 counts as 0, so strings without a usable number sort
                // together with 0.
                val firstValue = firstNumber ?: 0
                val secondNumber = me.w_2.o0(me.p_2.K0(obj2 as String, "P"))
                jf.l_2.z(firstValue, secondNumber ?: 0)
            }
            7 -> jf.l_2.z((obj as MovieBoxResource).season, (obj2 as MovieBoxResource).season)
            8 -> {
                // Compares the digits found in each string, in descending order.
                val second = obj2 as String
                // Only characters that pass Character.isDigit are kept, so S02E10 yields 0210 and
                // letters or separators are dropped.
                val secondDigits = StringBuilder()
                val length = second.length
                var firstValue = 0
                for (i in 0 until length) {
                    val ch = second[i]
                    if (Character.isDigit(ch)) {
                        secondDigits.append(ch)
                    }
                }
                val secondText = secondDigits.toString()
                val secondNumber = me.w_2.o0(secondText)
                val secondValue = secondNumber ?: 0
                val first = obj as String
                val firstDigits = StringBuilder()
                val firstLength = first.length
                for (i in 0 until firstLength) {
                    val ch = first[i]
                    if (Character.isDigit(ch)) {
                        firstDigits.append(ch)
                    }
                }
                val firstText = firstDigits.toString()
                val firstNumber = me.w_2.o0(firstText)
                if (firstNumber != null) {
                    firstValue = firstNumber
                }
                // The second string's number goes first, and a missing number on either side
                // becomes 0.
                jf.l_2.z(secondValue, firstValue)
            }
            9 -> jf.l_2.z((obj as MovieBoxResource).season, (obj2 as MovieBoxResource).season)
            10 -> jf.l_2.z((obj as MovieBoxResource).season, (obj2 as MovieBoxResource).season)
            11 -> jf.l_2.z((obj as MovieBoxResource).season, (obj2 as MovieBoxResource).season)
            else -> jf.l_2.z((obj as MovieBoxResource).season, (obj2 as MovieBoxResource).season)
        }
    }
}
