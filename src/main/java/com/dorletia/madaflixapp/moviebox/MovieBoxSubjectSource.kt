package com.dorletia.madaflixapp.moviebox

/**
 * What a download or a play is made from, as its subclasses (SingleSubjectItem: one
 * resource; MovieBoxSeason: a season's resources) and their readers see it: the subject's id (the
 * path the catalogue resolves streams by), its title and its cover. MovieBoxSource extends it.
 */
abstract class MovieBoxSubjectSource {
    abstract val subjectId: String
    abstract val title: String
    abstract val coverUrl: String
}
