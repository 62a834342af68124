package com.dorletia.madaflixapp.moviebox

/** A catalogue section's entry handed to a section's tap callback (MovieBoxDeferredAction case 2); no member of it is read. */
class MovieBoxSectionEntry
