package app.support3

/** How long an edited or deleted-for-everyone message stays highlighted in the thread, in ms. */
const val SUPPORT_DELETE_HIGHLIGHT_MS: Long = 1_600L
