// Stand-in for Compose UI's Size(width, height) as its packed Long (width bits high), as
// ClipOutlineState names it.
package sizing

object SizeFactory {
    @JvmStatic fun size(width: Float, height: Float): Long = packing.ByteFormatter.pack(width, height)
}
