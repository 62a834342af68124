package com.dorletia.madaflixapp.moviebox

/** What a lecture card is of (ScreenInvoker's renderLectureCard): the catalogue's subject, MovieBoxItem. */
interface ScreenOwner
