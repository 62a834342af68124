package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Kind 4: the composer's image button label, while the picker is open, with or without an image. */
class ImageButtonContent(private val kind: Int, private val picking: MutableState<*>, private val image: MutableState<*>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(when {
            picking.value as Boolean -> "Ouverture…"
            image.value != null -> "Changer l’image"
            else -> "Joindre une image"
        })
    }
}
