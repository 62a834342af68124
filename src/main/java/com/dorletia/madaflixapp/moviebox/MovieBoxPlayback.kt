package com.dorletia.madaflixapp.moviebox

/** The lecture's request (MovieLectureContent): the watch key, whose subjectId it reads. */
typealias MovieBoxPlayback = Watch

/** The subject a lecture shows (MovieLectureContent): the catalogue's item, whose title and cover it reads. */
typealias MovieBoxDetail = MovieBoxItem
