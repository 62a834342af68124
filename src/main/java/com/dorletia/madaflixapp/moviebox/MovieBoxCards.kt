@file:JvmName("MovieBoxCards")

package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import p0.run

/** The catalogue's secondary text colour (title counts, captions), taken from the theme. */
@Composable
fun pickTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant

/** The same colour for lowered callers, which hold the stand-in composer and a packed colour. */
fun pickTextColor(composer: Any?): Long = (composer as p0.q_2).run { pickTextColor() }.value.toLong()
