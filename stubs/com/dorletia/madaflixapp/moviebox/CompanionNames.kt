// Stand-in for the R8 names of FontWeight's companion constants that the catalogue's source-level
// files read on the real class (as o2.j_2): B = Bold, x = Normal, y = Medium, z = SemiBold.
package com.dorletia.madaflixapp.moviebox

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.B: FontWeight get() = o2.j_2.B
val FontWeight.Companion.y: FontWeight get() = o2.j_2.y
val FontWeight.Companion.z: FontWeight get() = o2.j_2.z
val FontWeight.Companion.x: FontWeight get() = o2.j_2.x
