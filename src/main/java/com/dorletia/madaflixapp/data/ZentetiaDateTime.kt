package com.dorletia.madaflixapp.data

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the Zentetia backend. Times without an offset are server times in Madagascar
 * (Indian/Antananarivo), whatever the device's own time zone.
 */
object ZentetiaDateTime {
    val timeZone: TimeZone = TimeZone.getTimeZone("Indian/Antananarivo")

    // Tried in order; patterns with an offset first, so "Z" or "+03:00" is never read as local.
    private val parsePatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mmXXX",
        "yyyy-MM-dd HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
    )

    fun formatter(pattern: String, locale: Locale = Locale.US): SimpleDateFormat =
        SimpleDateFormat(pattern, locale).apply {
            timeZone = this@ZentetiaDateTime.timeZone
            isLenient = false
        }

    fun format(millis: Long, pattern: String, locale: Locale = Locale.US): String =
        formatter(pattern, locale).format(millis)

    fun nowIso(): String = format(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ssXXX")

    /** Null for a blank or unreadable value; the whole text must match one pattern. */
    fun parseMillis(value: String?): Long? {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return null
        for (pattern in parsePatterns) {
            val position = ParsePosition(0)
            val date = formatter(pattern).parse(text, position) ?: continue
            if (position.index == text.length) return date.time
        }
        return null
    }
}
