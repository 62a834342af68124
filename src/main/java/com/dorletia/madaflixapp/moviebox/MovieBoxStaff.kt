package com.dorletia.madaflixapp.moviebox

data class MovieBoxStaff(
    val staffId: String,
    val name: String,
    val character: String,
    val avatarUrl: String,
    val staffType: Int
)
