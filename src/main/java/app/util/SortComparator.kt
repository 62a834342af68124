/*
 * Orders elements by one of several rules chosen by the integer type given at construction. Each
 * rule casts both operands to the class it expects, so mixing element classes throws
 * ClassCastException. Codes 0 to 11 pick fixed rules, and any other value falls through to the
 * PrefetchTask ordering. Several branches pass the second operand first to compareNullable, which
 * reverses the order into descending.
 */
package app.util

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel

import charsets.CharsetOrder
import app.support.ContactIcons
import keyed.KeyedEntry
import prefetch.PrefetchTask
import ranking.RankedEntry
import titles.extractNumber
import weights.WeightedItem

import java.lang.reflect.Constructor
import java.nio.charset.Charset
import java.util.Comparator
import java.util.Locale

class SortComparator(@JvmField val type: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?) = when (type) {
        0 -> (o1 as Long).compareTo(o2 as Long)
        // Arguments are swapped, so constructors with more parameters come first: one taking 3
        // parameters sorts ahead of one taking 1.
        1 -> ContactIcons.compareNullable((o2 as Constructor<*>).parameterTypes.size, (o1 as Constructor<*>).parameterTypes.size)
        2 -> ContactIcons.compareNullable((o1 as RankedEntry).rank, (o2 as RankedEntry).rank)
        3 -> ContactIcons.compareNullable((o1 as KeyedEntry).key, (o2 as KeyedEntry).key)
        // Titles are lowercased with Locale.ROOT so the order ignores case and does not shift with
        // the device locale.
        4 -> ContactIcons.compareNullable(
            (o1 as AppCategory).displayTitle.lowercase(Locale.ROOT),
            (o2 as AppCategory).displayTitle.lowercase(Locale.ROOT)
        )

        // Same key as type 4 with the operands swapped, so titles run from z to a.
        5 -> ContactIcons.compareNullable(
            (o2 as AppCategory).displayTitle.lowercase(Locale.ROOT),
            (o1 as AppCategory).displayTitle.lowercase(Locale.ROOT)
        )

        6 -> {
            val category1 = o2 as AppCategory
            // Uses the first non-null of updatedAt, createdAt and releaseDate, or the empty
            // string. The dates are compared as strings, not parsed. o2 is read first, so the
            // newest-looking string sorts first.
            val extractedString1 = category1.updatedAt ?: category1.createdAt ?: category1.releaseDate ?: ""
            val category2 = o1 as AppCategory
            val extractedString2 = category2.updatedAt ?: category2.createdAt ?: category2.releaseDate ?: ""
            ContactIcons.compareNullable(extractedString1, extractedString2)
        }
        
        7 -> {
            // A title with no extractable number gets Int.MAX_VALUE, so in this ascending order
            // numbers 2 and 10 come before it.
            val num1 = (o1 as VideoModel).title.extractNumber() ?: Int.MAX_VALUE
            val num2 = (o2 as VideoModel).title.extractNumber() ?: Int.MAX_VALUE
            ContactIcons.compareNullable(num1, num2)
        }

        8 -> {
            // Descending by number; here a missing number becomes Int.MIN_VALUE, so such titles
            // still end up last.
            val num1 = (o2 as VideoModel).title.extractNumber() ?: Int.MIN_VALUE
            val num2 = (o1 as VideoModel).title.extractNumber() ?: Int.MIN_VALUE
            ContactIcons.compareNullable(num1, num2)
        }
        
        9 -> {
            val video1 = o2 as VideoModel
            // Fallback chain over seven date fields, taking the first non-null. Operands are
            // swapped, so this order is descending.
            val extractedString1 = video1.createdAt ?: video1.updatedAt ?: video1.uploadedAt ?: video1.publishedAt ?: video1.releaseDate ?: video1.addedAt ?: video1.date ?: ""
            val video2 = o1 as VideoModel
            val extractedString2 = video2.createdAt ?: video2.updatedAt ?: video2.uploadedAt ?: video2.publishedAt ?: video2.releaseDate ?: video2.addedAt ?: video2.date ?: ""
            ContactIcons.compareNullable(extractedString1, extractedString2)
        }

        // Ascending by whatever key CharsetOrder.sortKey assigns to each charset.
        10 -> ContactIcons.compareNullable(CharsetOrder.sortKey(o1 as Charset), CharsetOrder.sortKey(o2 as Charset))
        // Weights are compared as Float? with operands swapped, so heavier items come first.
        11 -> ContactIcons.compareNullable((o2 as WeightedItem).weight as Float?, (o1 as WeightedItem).weight as Float?)
        else -> {
            // Attached tasks first, then immediate ones, then by descending velocity and ascending distance
            val layoutParams1 = o1 as PrefetchTask
            val layoutParams2 = o2 as PrefetchTask
            // When exactly one task has no view, that task goes after the other.
            if ((layoutParams1.view == null) != (layoutParams2.view == null)) {
                if (layoutParams1.view == null) 1 else -1
            } else if (layoutParams1.immediate != layoutParams2.immediate) {
                if (layoutParams1.immediate) -1 else 1
            } else {
                // Velocity is o2 minus o1, so higher velocity sorts first: velocities 5 and 3 give
                // 3 - 5 = -2, placing the task with 5 ahead.
                val i = layoutParams2.velocity - layoutParams1.velocity
                if (i != 0) i else {
                    // Ties on velocity fall back to distance, where the nearer task goes first.
                    val j = layoutParams1.distance - layoutParams2.distance
                    if (j != 0) j else 0
                }
            }
        }
    }
}
