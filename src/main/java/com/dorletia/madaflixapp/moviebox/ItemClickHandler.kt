package com.dorletia.madaflixapp.moviebox

/**
 * ItemMapper under the name DeviceIdProvider and CatalogGridContent call it,
 * typed by each caller's use: kind 5 writes a byte as two lowercase hex digits for joinToString
 * (DeviceIdProvider's fingerprint); in the catalogue grid kind 0 is a poster's content type and
 * kinds 1 to 4 span the whole row.
 */
class ItemClickHandler<in P, out R>(private val kind: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: P): R = ItemMapper(kind)(value) as R
}
