package app.support2

/** The category a list of MultiActionLambda (case 6, the search bar) stands in: the downloads. */
enum class DownloadCategory { Downloads }
