/*
 * Each kind fixes both the type the delegate is cast to and the type of the items, so an instance
 * must be built with a matching delegate and used only on that item type. A mismatched delegate
 * throws ClassCastException on every call. Item casts run only on a tie, so a mismatched item
 * fails only when the delegate returns 0. Several kinds take another ComparatorChain as delegate,
 * which stacks one tie-break on top of another. Where the second item's key is passed before the
 * first's, that tie-break runs in the opposite direction.
 */
package app.support

import app.util.SortComparator as VideoSortComparator
import com.dorletia.madaflixapp.data.AdminDashboardBreakdown
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.moviebox.MovieBoxResource
import com.dorletia.madaflixapp.moviebox.RankingComparator
import com.dorletia.madaflixapp.moviebox.SortComparator as MovieBoxSortComparator
import labels.LabeledText
import layout.SortKey
import app.support2.CategoryComparator
import app.support2.StorageInfo
import app.support2.SupportSortComparator
import semantics.SortEntry
import strings.StringUtils
import tuples.ValueHolder
import java.util.Locale

/**
 * Compares with [delegate] first and, on a tie, falls back to a secondary key chosen by [kind].
 */
class ComparatorChain(
    val delegate: Comparator<Any?>,
    val kind: Int,
) : Comparator<Any?> {

    /**
     * A one-argument chain uses kind 0, the SortEntry key tie-break.
     */
    constructor(delegate: Comparator<Any?>) : this(delegate, 0)

    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            0 -> {
                // Kind 0 accepts any Comparator as delegate; every other kind casts it to a
                // specific type.
                var result = delegate.compare(first, second)
                if (result == 0) {
                    // Falls back to SortKey.COMPARATOR on the two entries' keys.
                    result = SortKey.COMPARATOR.compare((first as SortEntry).key, (second as SortEntry).key)
                }
                result
            }
            1 -> {
                // Nested chain: the inner chain's own tie-breaks run before this one compares
                // SortEntry ids.
                val result = (delegate as ComparatorChain).compare(first, second)
                if (result == 0) ContactIcons.compareNullable((first as SortEntry).id, (second as SortEntry).id) else result
            }
            2 -> {
                // Arguments are swapped here, so ties on the ranking sort by resolvedAtEpochMs in
                // the opposite direction from the episode tie-breaks below.
                val result = (delegate as RankingComparator).compare(first, second)
                if (result == 0) {
                    ContactIcons.compareNullable(
                        (second as MovieBoxResource).resolvedAtEpochMs,
                        (first as MovieBoxResource).resolvedAtEpochMs,
                    )
                } else {
                    result
                }
            }
            3 -> {
                // Kinds 3, 5, 7, 9, 11 and 13 share this episode tie-break after a
                // MovieBoxSortComparator.
                val result = (delegate as MovieBoxSortComparator).compare(first, second)
                if (result == 0) ContactIcons.compareNullable((first as MovieBoxResource).episode, (second as MovieBoxResource).episode) else result
            }
            4 -> {
                val result = (delegate as MovieBoxSortComparator).compare(first, second)
                // Kind 4 expects ValueHolder items and compares their held values as Comparable.
                if (result == 0) {
                    ContactIcons.compareNullable(
                        (first as ValueHolder).value as Comparable<*>?,
                        (second as ValueHolder).value as Comparable<*>?,
                    )
                } else {
                    result
                }
            }
            5 -> {
                val result = (delegate as MovieBoxSortComparator).compare(first, second)
                // Same episode tie-break as kind 3.
                if (result == 0) ContactIcons.compareNullable((first as MovieBoxResource).episode, (second as MovieBoxResource).episode) else result
            }
            6 -> {
                // Kinds 6, 8, 10, 12 and 14 wrap another chain and then compare resolution with
                // the arguments swapped, reversing that key.
                val result = (delegate as ComparatorChain).compare(first, second)
                if (result == 0) ContactIcons.compareNullable((second as MovieBoxResource).resolution, (first as MovieBoxResource).resolution) else result
            }
            7 -> {
                val result = (delegate as MovieBoxSortComparator).compare(first, second)
                // Same episode tie-break as kind 3.
                if (result == 0) ContactIcons.compareNullable((first as MovieBoxResource).episode, (second as MovieBoxResource).episode) else result
            }
            8 -> {
                val result = (delegate as ComparatorChain).compare(first, second)
                // Same reversed resolution tie-break as kind 6.
                if (result == 0) ContactIcons.compareNullable((second as MovieBoxResource).resolution, (first as MovieBoxResource).resolution) else result
            }
            9 -> {
                val result = (delegate as MovieBoxSortComparator).compare(first, second)
                // Same episode tie-break as kind 3.
                if (result == 0) ContactIcons.compareNullable((first as MovieBoxResource).episode, (second as MovieBoxResource).episode) else result
            }
            10 -> {
                val result = (delegate as ComparatorChain).compare(first, second)
                // Same reversed resolution tie-break as kind 6.
                if (result == 0) ContactIcons.compareNullable((second as MovieBoxResource).resolution, (first as MovieBoxResource).resolution) else result
            }
            11 -> {
                val result = (delegate as MovieBoxSortComparator).compare(first, second)
                // Same episode tie-break as kind 3.
                if (result == 0) ContactIcons.compareNullable((first as MovieBoxResource).episode, (second as MovieBoxResource).episode) else result
            }
            12 -> {
                val result = (delegate as ComparatorChain).compare(first, second)
                // Same reversed resolution tie-break as kind 6.
                if (result == 0) ContactIcons.compareNullable((second as MovieBoxResource).resolution, (first as MovieBoxResource).resolution) else result
            }
            13 -> {
                val result = (delegate as MovieBoxSortComparator).compare(first, second)
                // Same episode tie-break as kind 3.
                if (result == 0) ContactIcons.compareNullable((first as MovieBoxResource).episode, (second as MovieBoxResource).episode) else result
            }
            14 -> {
                val result = (delegate as ComparatorChain).compare(first, second)
                // Same reversed resolution tie-break as kind 6.
                if (result == 0) ContactIcons.compareNullable((second as MovieBoxResource).resolution, (first as MovieBoxResource).resolution) else result
            }
            15 -> {
                // Kinds 15, 16 and 17 break ties on the admin name: displayName unless it is
                // blank, else username, lowercased with Locale.ROOT so that letter case and the
                // device locale do not change the order.
                var result = (delegate as SupportSortComparator).compare(first, second)
                if (result == 0) {
                    val breakdown = first as AdminDashboardBreakdown
                    val displayName = breakdown.admin.displayName
                    // For example, display names "Zoe" and "zoe" give the same key, so those two
                    // admins still tie.
                    val firstKey = (if (StringUtils.isBlank(displayName)) breakdown.admin.username else displayName)
                        .lowercase(Locale.ROOT)
                    val otherBreakdown = second as AdminDashboardBreakdown
                    val otherDisplayName = otherBreakdown.admin.displayName
                    val secondKey = (if (StringUtils.isBlank(otherDisplayName)) otherBreakdown.admin.username else otherDisplayName)
                        .lowercase(Locale.ROOT)
                    result = ContactIcons.compareNullable(firstKey, secondKey)
                }
                result
            }
            16 -> {
                var result = (delegate as SupportSortComparator).compare(first, second)
                if (result == 0) {
                    val breakdown = first as AdminDashboardBreakdown
                    val displayName = breakdown.admin.displayName
                    val firstKey = (if (StringUtils.isBlank(displayName)) breakdown.admin.username else displayName)
                        .lowercase(Locale.ROOT)
                    val otherBreakdown = second as AdminDashboardBreakdown
                    val otherDisplayName = otherBreakdown.admin.displayName
                    val secondKey = (if (StringUtils.isBlank(otherDisplayName)) otherBreakdown.admin.username else otherDisplayName)
                        .lowercase(Locale.ROOT)
                    // Same name tie-break as kind 15.
                    result = ContactIcons.compareNullable(firstKey, secondKey)
                }
                result
            }
            17 -> {
                var result = (delegate as SupportSortComparator).compare(first, second)
                if (result == 0) {
                    val breakdown = first as AdminDashboardBreakdown
                    val displayName = breakdown.admin.displayName
                    val firstKey = (if (StringUtils.isBlank(displayName)) breakdown.admin.username else displayName)
                        .lowercase(Locale.ROOT)
                    val otherBreakdown = second as AdminDashboardBreakdown
                    val otherDisplayName = otherBreakdown.admin.displayName
                    val secondKey = (if (StringUtils.isBlank(otherDisplayName)) otherBreakdown.admin.username else otherDisplayName)
                        .lowercase(Locale.ROOT)
                    // Same name tie-break as kind 15.
                    result = ContactIcons.compareNullable(firstKey, secondKey)
                }
                result
            }
            18 -> {
                var result = (delegate as SupportSortComparator).compare(first, second)
                if (result == 0) {
                    // Kind 18 takes usage.used when the admin has usage and stats.total otherwise,
                    // and passes the second item's count first, so this tie-break is reversed.
                    val breakdown = second as AdminDashboardBreakdown
                    val usage = breakdown.admin.usage
                    // For example, first with usage.used 3 and second with no usage but
                    // stats.total 7 are compared as 7 against 3.
                    val secondCount = if (usage != null) usage.used else breakdown.stats.total
                    val otherBreakdown = first as AdminDashboardBreakdown
                    val otherUsage = otherBreakdown.admin.usage
                    result = ContactIcons.compareNullable(
                        secondCount,
                        if (otherUsage != null) otherUsage.used else otherBreakdown.stats.total,
                    )
                }
                result
            }
            19 -> {
                val result = (delegate as ComparatorChain).compare(first, second)
                // Kind 19 wraps another chain and then compares StorageInfo labels in argument
                // order.
                if (result == 0) ContactIcons.compareNullable((first as StorageInfo).label, (second as StorageInfo).label) else result
            }
            20 -> {
                val result = (delegate as SupportSortComparator).compare(first, second)
                if (result == 0) {
                    // Kind 20 compares stats.value with the arguments swapped.
                    ContactIcons.compareNullable((second as StorageInfo).stats.value, (first as StorageInfo).stats.value)
                } else {
                    result
                }
            }
            21 -> {
                var result = (delegate as CategoryComparator).compare(first, second)
                if (result == 0) {
                    val category = second as AppCategory
                    // Kind 21 uses releaseDate, then createdAt, then an empty string, and compares
                    // the second category before the first.
                    val secondDate = category.releaseDate ?: category.createdAt ?: ""
                    val otherCategory = first as AppCategory
                    val firstDate = otherCategory.releaseDate ?: otherCategory.createdAt ?: ""
                    // A category with a releaseDate is compared on that date even when the other
                    // one only has createdAt.
                    result = ContactIcons.compareNullable(secondDate, firstDate)
                }
                result
            }
            22 -> {
                var result = (delegate as SupportSortComparator).compare(first, second)
                if (result == 0) {
                    val thread = second as SupportThread
                    // Kind 22 picks each thread's first non-blank stamp of pinnedAt and
                    // lastMessageAt, else updatedAt, which is used even if it is blank.
                    var secondStamp = thread.pinnedAt
                    if (StringUtils.isBlank(secondStamp)) {
                        secondStamp = thread.lastMessageAt
                        if (StringUtils.isBlank(secondStamp)) {
                            secondStamp = thread.updatedAt
                        }
                    }
                    val otherThread = first as SupportThread
                    var firstStamp = otherThread.pinnedAt
                    if (StringUtils.isBlank(firstStamp)) {
                        firstStamp = otherThread.lastMessageAt
                        if (StringUtils.isBlank(firstStamp)) {
                            firstStamp = otherThread.updatedAt
                        }
                    }
                    // Because the second thread's stamp is passed first, this tie-break is
                    // reversed relative to compareNullable's own order.
                    result = ContactIcons.compareNullable(secondStamp, firstStamp)
                }
                result
            }
            23 -> {
                // Kind 23 wraps a VideoSortComparator and breaks ties on LabeledText.sortKey of
                // each title, in argument order.
                val result = (delegate as VideoSortComparator).compare(first, second)
                if (result == 0) {
                    ContactIcons.compareNullable(
                        LabeledText.sortKey((first as VideoModel).title),
                        LabeledText.sortKey((second as VideoModel).title),
                    )
                } else {
                    result
                }
            }
            else -> {
                // Every kind not matched above lands here, negative ones included; it needs
                // VideoModel items and compares title keys with the arguments swapped.
                val result = (delegate as VideoSortComparator).compare(first, second)
                if (result == 0) {
                    ContactIcons.compareNullable(
                        LabeledText.sortKey((second as VideoModel).title),
                        LabeledText.sortKey((first as VideoModel).title),
                    )
                } else {
                    result
                }
            }
        }
    }
}
