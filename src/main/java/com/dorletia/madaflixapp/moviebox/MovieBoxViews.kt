package com.dorletia.madaflixapp.moviebox

import p0.run

/** The catalogue's views as MovieBoxComposable's lowered cases call them (text, composer, changed). */
object MovieBoxViews {
    @JvmStatic fun SectionTitle(text: String, composer: p0.q_2, changed: Int) = composer.run { com.dorletia.madaflixapp.moviebox.SectionTitle(text) }
}
