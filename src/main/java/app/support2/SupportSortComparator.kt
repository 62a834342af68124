/*
 * Orders records by a sort key fixed at construction. compare() casts both arguments to the type
 * that key expects, so mixing types throws ClassCastException. Keys 0 to 3 sort admin dashboard
 * rows: expiry ascending, then consumption, update time and limit descending. Keys 4, 5, 7 and 8
 * sort categories, 6 sorts storage entries by order, 9 sorts support messages, and any other key
 * sorts threads descending by pinned.
 */
package app.support2

import com.dorletia.madaflixapp.data.AdminDashboardBreakdown
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.expirationMillis
import java.util.Comparator
import java.util.Locale

class SupportSortComparator(val sortKey: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (sortKey) {
            0 -> {
                val aA = a as AdminDashboardBreakdown
                val bB = b as AdminDashboardBreakdown
                // A missing expiry becomes Long.MAX_VALUE, so admins without one sort last.
                val ae = aA.admin.expirationMillis() ?: Long.MAX_VALUE
                val be = bB.admin.expirationMillis() ?: Long.MAX_VALUE
                return java.lang.Long.compare(ae, be)
            }
            1 -> {
                val aA = a as AdminDashboardBreakdown
                val bB = b as AdminDashboardBreakdown
                val bUsage = bB.admin.usage
                // usage.used is used when usage exists, otherwise stats.total stands in. Passing b
                // before a makes the order descending.
                val bConsumed = if (bUsage != null) bUsage.used else bB.stats.total
                val aUsage = aA.admin.usage
                val aConsumed = if (aUsage != null) aUsage.used else aA.stats.total
                return compareValues(bConsumed, aConsumed)
            }
            2 -> {
                val aA = a as AdminDashboardBreakdown
                val bB = b as AdminDashboardBreakdown
                // A missing or unparseable time counts as 0 and so sorts last in this descending
                // order.
                val bv = ZentetiaDateTime.parseMillis(bB.admin.updatedAt) ?: 0L
                val av = ZentetiaDateTime.parseMillis(aA.admin.updatedAt) ?: 0L
                return java.lang.Long.compare(bv, av)
            }
            3 -> {
                val aA = a as AdminDashboardBreakdown
                val bB = b as AdminDashboardBreakdown
                val bUsage = bB.admin.usage
                // Uses usage.limit when usage exists, otherwise maxUsers.
                val bLimit = if (bUsage != null) bUsage.limit else bB.admin.maxUsers
                val aUsage = aA.admin.usage
                val aLimit = if (aUsage != null) aUsage.limit else aA.admin.maxUsers
                return compareValues(bLimit, aLimit)
            }
            4 -> {
                val aA = a as AppCategory
                val bB = b as AppCategory
                // Falls back from updatedAt to createdAt, then releaseDate, then the empty string.
                // Values are compared as text in descending order, so entries with no dates sort
                // last.
                val bv = bB.updatedAt ?: bB.createdAt ?: bB.releaseDate ?: ""
                val av = aA.updatedAt ?: aA.createdAt ?: aA.releaseDate ?: ""
                return bv.compareTo(av)
            }
            5 -> {
                val aA = a as AppCategory
                val bB = b as AppCategory
                // Lowercasing with a fixed Locale.US keeps the order independent of the device
                // locale. Key 8 does the same with Locale.ROOT.
                return aA.displayTitle.lowercase(Locale.US).compareTo(bB.displayTitle.lowercase(Locale.US))
            }
            6 -> {
                val aA = a as StorageInfo
                val bB = b as StorageInfo
                return compareValues(aA.order, bB.order)
            }
            7 -> {
                val aA = a as AppCategory
                val bB = b as AppCategory
                return aA.displayTitle.lowercase(Locale.US).compareTo(bB.displayTitle.lowercase(Locale.US))
            }
            8 -> {
                val aA = a as AppCategory
                val bB = b as AppCategory
                return aA.displayTitle.lowercase(Locale.ROOT).compareTo(bB.displayTitle.lowercase(Locale.ROOT))
            }
            9 -> {
                val aA = a as SupportMessage
                val bB = b as SupportMessage
                // A blank createdAt falls back to id, and both are compared as plain strings in
                // ascending order.
                val av = aA.createdAt.takeIf { it.isNotBlank() } ?: aA.id
                val bv = bB.createdAt.takeIf { it.isNotBlank() } ?: bB.id
                return av.compareTo(bv)
            }
            else -> {
                val aA = a as SupportThread
                val bB = b as SupportThread
                // Passing b before a makes the order descending.
                return compareValues(bB.pinned, aA.pinned)
            }
        }
    }
}
