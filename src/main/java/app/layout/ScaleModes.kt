/*
 * Exposes Compose's Fit and Inside content scales as named fields.
 */
package app.layout

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    val fit: ContentScale = ContentScale.Fit
    val inside: ContentScale = ContentScale.Inside
}
