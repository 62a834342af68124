/*
 * Maps one value to a key, label, number or grid span, and the kind given at construction picks
 * the mapping. The instance is an (Any?) -> Any? lambda of the shape that lazy grid key and span
 * parameters take. Each kind casts its argument to one expected type, so a value of another type
 * throws ClassCastException. Kinds 24 and 26 build a composite key by running a fresh ItemMapper
 * of kind 28 or 27 over each list element. An instance made through the rows constructor returns
 * null for every value and never looks at kind.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.dorletia.madaflixapp.data.AdminDashboardBreakdown
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.KingAnnouncementItem
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem
import com.dorletia.madaflixapp.notifications.EpisodeNotificationPayload
import app.download2.DownloadItem
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonObject
import java.util.Locale

internal class ItemMapper(private val kind: Int) : (Any?) -> Any? {
    /**
     * Only the secondary constructor sets this, and while it is non-null invoke returns before the
     * kind is checked.
     */
    private var rows: List<*>? = null

    /** The content type of [rows]' items (VideoListContent's, kind 3): items(list)'s default, none. */
    constructor(rows: List<*>, kind: Int) : this(kind) {
        this.rows = rows
    }

    override fun invoke(value: Any?): Any? {
        if (rows != null) return null
        return when(kind) {
            28 -> {
                return (value as KingAnnouncementItem).announcement.id
            }

            27 -> {
                return (value as KingSeriesNoticeItem).notice.id
            }

            26 -> {
                // Joins the notice ids with underscores, so two notices with ids "a" and "b" give
                // "a_b" and an empty list gives "". Each id must be a CharSequence or the cast
                // throws.
                return (value as List<*>).joinToString("_") { ItemMapper(27)(it) as CharSequence }
            }

            25 -> {
                return (value as AppCategory).id
            }

            24 -> {
                // Same scheme as kind 26, but over announcement ids taken through kind 28.
                return (value as List<*>).joinToString("_") { ItemMapper(28)(it) as CharSequence }
            }

            23 -> {
                return (value as DownloadItem).id
            }

            22 -> {
                return (value as AppCategory).displayTitle
            }

            21 -> {
                return "→ ${(value as AppCategory).displayTitle}"
            }

            20 -> {
                // Negation applies before division, and Int division truncates toward zero, so 5
                // gives -2 and -5 gives 2.
                return -(value as Int) / 2
            }

            19 -> {
                // Truncating Int division: 30 gives 2 and 13 gives 0.
                return (value as Int) / 14
            }

            18 -> {
                val id = (value as AppCategory).id
                // An id that is empty or only whitespace falls back to displayTitle, so id " "
                // returns the title instead.
                return if (id.isBlank()) {
                    value.displayTitle
                } else {
                    id
                }
            }

            17 -> {
                // Kinds 16 and 17 fix the span at two regardless of the value.
                return GridItemSpan(2)
            }

            16 -> {
                return GridItemSpan(2)
            }

            15 -> {
                return "adult_skeleton_${value as Int}"
            }

            14 -> {
                // The cast only checks that the value is a Long, and every such value maps to the
                // same Unit.
                value as Long
                return Unit
            }

            13 -> {
                val displayName = (value as AdminDashboardBreakdown).admin.displayName
                // The display name is used unless it is blank, and then the username is used.
                val name =
                    if (displayName.isBlank()) value.admin.username else displayName
                // Locale.ROOT keeps the lowercasing independent of the device locale, so for
                // example a Turkish locale does not change how "I" is lowered.
                val result = name.lowercase(Locale.ROOT)
                return result
            }

            12 -> {
                val usage = (value as AdminDashboardBreakdown).admin.usage
                // Returns usage.used when the admin has usage, otherwise stats.total.
                return if (usage != null) usage.used else value.stats.total
            }

            11 -> {
                return (value as AdminDashboardBreakdown).admin.id
            }

            10 -> {
                return JsonObject.`$r8$lambda$2l597Q9MsLp5Gwp_NjyHmNQswmc`(value as Map.Entry<*, *>)
            }

            9 -> {
                return JsonElementSerializer.a(value as ClassSerialDescriptorBuilder)
            }

            8 -> {
                return SerialDescriptorsKt.b(value as ClassSerialDescriptorBuilder)
            }

            7 -> {
                return SerialDescriptorsKt.a(value as ClassSerialDescriptorBuilder)
            }

            6 -> {
                val parseCategoryContext = value as EpisodeNotificationPayload
                return "• ${parseCategoryContext.categoryTitle} — ${parseCategoryContext.episodeTitle}"
            }

            5 -> {
                // Gives two lowercase hex digits, and negative bytes are printed unsigned, so 10
                // gives "0a" and -1 gives "ff".
                return "%02x".format(value as Byte)
            }

            4 -> {
                // Kinds 1 to 4 all make the item span the full line, using maxLineSpan from the
                // scope.
                return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            }

            3 -> {
                return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            }

            2 -> {
                return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            }

            1 -> {
                return GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            }

            0 -> {
                // The cast only checks for an Int index, and every item gets the same constant
                // "poster".
                value as Int
                return "poster"
            }

            else -> {
                // Any kind not listed, negatives included, returns the first component of a Pair.
                return (value as Pair<*, *>).first
            }
        }
    }
}
