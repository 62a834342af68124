package app.time

import com.dorletia.madaflixapp.data.ZentetiaDateTime

/**
 * A message's time under its bubble: « 14:05 » on the day it was sent, « 03/02 14:05 » after;
 * what does not parse is shown as it is.
 */
fun formatMessageTime(createdAt: String): String {
    val millis = ZentetiaDateTime.parseMillis(createdAt) ?: return createdAt
    val sameDay = ZentetiaDateTime.format(millis, "yyyyMMdd") == ZentetiaDateTime.format(System.currentTimeMillis(), "yyyyMMdd")
    return ZentetiaDateTime.format(millis, if (sameDay) "HH:mm" else "dd/MM HH:mm")
}
