package com.dorletia.madaflixapp.moviebox

/** The episode list's spinners (MovieBoxScreenContent), the catalogue's orange as the loading spinners have it. */
internal val progressColor: Long = i1.m0_2.d(0xFFFF9800L)

/** A muted line (no episode found): the scheme's onSurfaceVariant, packed. */
internal fun mutedTextColor(composer: p0.q_2): Long = (composer.k(m0.o1_2.a) as m0.m1_2).s

/** A line in the accent (loading labels, links): the scheme's primary, packed. */
internal fun accentTextColor(composer: p0.q_2): Long = (composer.k(m0.o1_2.a) as m0.m1_2).a
