package app.download2

/** Where a download's file is written: the app's private folder, or the public Download/Zentetia. */
enum class DownloadLocation {
    PRIVATE,
    PUBLIC,
}
