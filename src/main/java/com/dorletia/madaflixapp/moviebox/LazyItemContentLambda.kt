/*
 * Draws a season header as lazy-list item content from listState and the item count. The secondary
 * constructor keeps a state that is already a p0.v0_2 and otherwise wraps the MutableState in one.
 */
package com.dorletia.madaflixapp.moviebox

class LazyItemContentLambda(
    val items: List<*>,
    val listState: p0.v0_2,
    val index: Int
) : (Any?, Any?, Any?) -> Any? {
    /** The details' list (EpisodeListContent) hands its plain season state. */
    @Suppress("UNCHECKED_CAST")
    constructor(items: List<*>, state: androidx.compose.runtime.MutableState<*>, index: Int) :
        this(items, state as? p0.v0_2 ?: p0.v0_2(state as androidx.compose.runtime.MutableState<Any?>), index)

    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        return when (index) {
            0 -> {
                item as x.b_2
                val it = composer as p0.q_2
                val changedFlags = (changed as Number).toInt()
                // Mask 0x11 tests two flag bits: changed 0x10 or 0x30 calls it.P() when it.C() is
                // true, while 0x11 always draws.
                if ((changedFlags and 0x11) == 0x10 && it.C()) {
                    it.P()
                } else {
                    drawSeasonHeader(intValueOf(listState), items.size, it, 0)
                }
                Unit
            }

            else -> {
                item as x.b_2
                val it = composer as p0.q_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 0x10 && it.C()) {
                    it.P()
                } else {
                    // The only difference from branch 0 is that listState is read through unboxInt
                    // instead of intValueOf.
                    drawSeasonHeader(unboxInt(listState), items.size, it, 0)
                }
                Unit
            }
        }
    }
}
