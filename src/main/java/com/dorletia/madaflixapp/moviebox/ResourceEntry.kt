package com.dorletia.madaflixapp.moviebox

/** One resource of a subject as a list keeps it (MovieBoxActionLambda kind 0): its link, size and resolution ("1080P"). */
data class ResourceEntry(val subjectId: String, val url: String, val size: String, val resolution: String) {
    val mediaId: String get() = subjectId
}

/** MovieBoxEffectLambda kind 0's entry, the same one as MovieBoxActionLambda kind 0's. */
typealias DetailState = ResourceEntry

/** Puts [entry] at the end of [stack] (the catalogue's screen stack, or a list of entries). */
fun pushEntry(stack: MutableList<in Any>, entry: Any) {
    stack.add(entry)
}
