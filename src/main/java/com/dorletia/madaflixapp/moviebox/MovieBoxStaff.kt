/*
 * One staff entry: id, name, character, avatar URL and numeric staffType.
 */
package com.dorletia.madaflixapp.moviebox

data class MovieBoxStaff(
    @JvmField val staffId: String,
    val name: String,
    val character: String,
    val avatarUrl: String,
    val staffType: Int
)
