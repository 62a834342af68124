package com.dorletia.madaflixapp.moviebox

// ── Person / staff profile ────────────────────────────────────────────────

data class MovieBoxStaffProfile(
    val staffId: String,
    val name: String,
    val avatarUrl: String,
    val biography: String,
    val staffType: Int,
)

/** The staff profile under the name _Coroutine case 1 (« staff/info ») builds it. */
typealias MediaItem = MovieBoxStaffProfile
