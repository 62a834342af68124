// Stand-in for Compose's geometry Rect under the invented name geometry.LayoutBounds (CacheCallback case 0).
package geometry

data class LayoutBounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
