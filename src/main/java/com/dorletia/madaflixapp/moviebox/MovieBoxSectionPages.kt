package com.dorletia.madaflixapp.moviebox

// The types of the section pages' loads (loadFirstPage, loadMorePage, subjectSync). No
// file reads a member of MovieBoxSectionFilter or MovieBox: they stand as the types those loads name.

/** One row of a section page: a resource of the subject's season, as the catalogue lists them. */
typealias MovieBoxMedia = MovieBoxResource

/** The filter state of a section page. */
class MovieBoxSectionFilter

/** A channel of a section page's load (subjectSync's channel list). */
class MovieBox
