package com.dorletia.madaflixapp.moviebox

/** How the details screen is laid out (MovieBoxDetailContentLambda reads it from its state): upright or on its side. */
enum class ScreenMode { Portrait, Landscape }
