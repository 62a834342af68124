// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under the invented name
// measure.ContentScales: CROP = ContentScale.Crop (as y1.i_2.a).
package measure

object ContentScales {
    @JvmField val CROP: androidx.compose.ui.layout.ContentScale = y1.i_2.a
}
