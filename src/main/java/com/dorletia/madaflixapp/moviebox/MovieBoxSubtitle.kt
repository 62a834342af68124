package com.dorletia.madaflixapp.moviebox

// SelectableItemContent's subtitle track is the catalogue's caption under another name: the
// catalogue's caption objects carry « lan », « lanName » and « url », which MovieBoxCaption keeps
// as lang, label and url.

typealias MovieBoxSubtitle = MovieBoxCaption

/** The caption's language code as the catalogue names it (« lan »). */
val MovieBoxCaption.lan: String get() = lang

/** A caption track's chip label: its language name, else its code. */
fun getTrackLabel(track: MovieBoxCaption): String = track.label.ifBlank { track.lang }
