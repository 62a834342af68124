package dateformat

import com.dorletia.madaflixapp.data.ZentetiaDateTime
import java.util.Locale

/**
 * A backend date as the screens show it in French ("20 janv. 2026 08:00", server time); a value
 * that does not read as a date is shown as it came.
 */
fun String.formatDateTimeFr(): String =
    ZentetiaDateTime.parseMillis(this)?.let { ZentetiaDateTime.format(it, "dd MMM yyyy HH:mm", Locale.FRANCE) } ?: this
