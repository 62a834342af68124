package com.dorletia.madaflixapp.moviebox

/** A byte as text for joinToString: kind 5 writes it as two lowercase hex digits (DeviceIdProvider's fingerprint). */
class ItemClickHandler(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = "%02x".format(byte.toInt() and 0xff)
}
