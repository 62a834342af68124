// Stand-in for Compose's TypefaceRequest under its R8 name o2.p_2: a the font family (null = default),
// b the weight, c the style (1 = italic).
package o2

import androidx.compose.ui.text.font.FontWeight

class p_2(@JvmField val a: Any?, @JvmField val b: FontWeight, @JvmField val c: Int)
