package com.dorletia.madaflixapp.moviebox

/**
 * Which list of a cast member's titles MovieBoxEpisodeLoader asks for first: [Latest] through the
 * staff-subject-list path, [Popular] through staff/subjects (StaffSubjectPageLoader's kinds 1 and 0).
 */
enum class StaffSubjectKind(val loaderKind: Int) {
    Latest(1),
    Popular(0),
}
