package titles

/** The first whole number in a title ("Épisode 12" gives 12), or null when it has none (SortComparator types 7 and 8). */
fun String.extractNumber(): Int? = Regex("""\d+""").find(this)?.value?.toIntOrNull()
