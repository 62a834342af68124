// Stand-in for androidx.media3.common.VideoSize under its R8 name h4.h1_2: a = width, b = height,
// d = pixelWidthHeightRatio.
package h4

class h1_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val d: Float = 1f)
