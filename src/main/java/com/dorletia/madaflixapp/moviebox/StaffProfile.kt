package com.dorletia.madaflixapp.moviebox

/**
 * Screen state that shows a single staff member.
 */
data class StaffProfile(
    val staff: MovieBoxStaff,
) : ScreenState()
