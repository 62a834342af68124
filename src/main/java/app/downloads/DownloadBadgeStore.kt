package app.downloads

import android.content.Context

/**
 * Which completed downloads the user has already seen, for the badge on the Downloads tab. Kept in
 * the preferences file zentetia_download_badge_v1, which the tab bar also reads directly.
 */
object DownloadBadgeStore {
    private const val PREFS = "zentetia_download_badge_v1"
    private const val SEEN = "seen_download_ids"
    private const val KNOWN = "known_download_ids"

    /** Adds [ids] to the seen set. */
    fun markSeen(context: Context, ids: Set<String>) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val seen = prefs.getStringSet(SEEN, emptySet()).orEmpty()
        prefs.edit().putStringSet(SEEN, seen + ids).apply()
    }

    /**
     * Brings the seen set in line with the completed [ids]: on the first sync every download already
     * completed counts as seen, so no badge appears for old downloads; ids no longer completed
     * (deleted downloads) are dropped from both sets.
     */
    fun syncKnownIds(context: Context, ids: Set<String>) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val firstSync = !prefs.contains(KNOWN)
        val seen = if (firstSync) ids else prefs.getStringSet(SEEN, emptySet()).orEmpty().intersect(ids)
        prefs.edit().putStringSet(SEEN, seen).putStringSet(KNOWN, ids).commit()
    }
}
