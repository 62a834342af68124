package util

/** An expiry as the notices show it: its day (« 2027-01-13T23:59:59Z » → « 2027-01-13 »). */
fun formatExpiry(value: String): String = value.trim().substringBefore('T').substringBefore(' ')
