package com.dorletia.madaflixapp.moviebox

// ── Person / staff profile ────────────────────────────────────────────────

data class MovieBoxStaffProfile(
    val staffId: String,
    val name: String,
    val avatarUrl: String,
    val biography: String,
    val staffType: Int,
)
