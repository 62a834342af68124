package datetime

import com.dorletia.madaflixapp.data.ZentetiaDateTime

/** The calendar day (yyyy-MM-dd, local time) of a backend timestamp; the text before 'T' when it can't be read. */
fun dayKey(value: String): String =
    ZentetiaDateTime.parseMillis(value)?.let { ZentetiaDateTime.format(it, "yyyy-MM-dd") } ?: value.substringBefore('T')
