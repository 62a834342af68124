package timeformat

/** Time texts as ChatRowItem names them. */
object TimeFormatKt {
    /** « Vu » + this: the peer's last-seen time as the app writes dates (French day and time). */
    @JvmStatic
    fun formatLastSeen(value: String): String = com.dorletia.madaflixapp.moviebox.formatDateText(value)
}
