package com.dorletia.madaflixapp.data

/**
 * An action that captures nothing, picked by [kind]. Kind 14 is the video card's « plus » button
 * (MovieBoxContent2 kind 16, RelatedEpisodesList), which has no menu behind it: a tap does nothing.
 */
class DataAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> Unit
        }
    }
}
