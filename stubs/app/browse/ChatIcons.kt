// Stand-in for Compose UI's Size.width / Size.height of a packed size (width bits high), as
// ClipOutlineState names them.
package app.browse

object ChatIcons {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}
