package com.dorletia.madaflixapp.moviebox

internal data class MovieBoxStaff(
    val staffId: String,
    val name: String,
    val character: String,
    val avatarUrl: String,
    val staffType: Int
)
