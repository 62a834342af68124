package com.dorletia.madaflixapp.moviebox

/**
 * The first commit's ItemMapper under the name DeviceIdProvider (and CatalogGridContent) calls it:
 * kind 5 writes a byte as two lowercase hex digits for joinToString (DeviceIdProvider's fingerprint).
 */
class ItemClickHandler(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = ItemMapper(kind)(byte) as CharSequence
}
