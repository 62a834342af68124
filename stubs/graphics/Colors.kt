// Stand-in for the app's text colour under the invented name graphics.Colors: textColor, packed
// (the light text the dark screens draw).
package graphics

object Colors {
    @JvmField val textColor: Long = androidx.compose.ui.graphics.Color(0xFFE8EAF2).value.toLong()
}
