/*
 * Picks one action by the mode fixed at construction and applies it to param. Modes 2, 8, 9 and
 * 10, and any mode not listed, treat param as a y1.m0_2 and pass it, in list order, with each item
 * to y1.m0_2.d, g or f. Modes 0, 1 and 3 to 7 instead read the item at the index that param gives.
 */
package com.dorletia.madaflixapp.moviebox

import kotlin.jvm.internal.Lambda

class ItemForEachLambda(@JvmField val items: ArrayList<*>,
                        @JvmField val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                // param must be a Number, and an index outside 0..lastIndex throws
                // IndexOutOfBoundsException.
                val i = (param as Number).toInt()
                items[i]
            }
            10 -> {
                val renderer = param as y1.m0_2
                items.forEach { item ->
                    y1.m0_2.f(renderer, item as y1.n0_2, 0, 0)
                }
                return Unit
            }
            // Modes 2 and 8 run the same loop over d.
            2 -> {
                val renderer = param as y1.m0_2
                items.forEach { item ->
                    y1.m0_2.d(renderer, item as y1.n0_2, 0, 0)
                }
                return Unit
            }
            8 -> {
                val renderer = param as y1.m0_2
                items.forEach { item ->
                    y1.m0_2.d(renderer, item as y1.n0_2, 0, 0)
                }
                return Unit
            }
            9 -> {
                val renderer = param as y1.m0_2
                items.forEach { item ->
                    y1.m0_2.g(renderer, item as y1.n0_2, 0, 0)
                }
                return Unit
            }
            3, 1, 4, 5, 6, 7 -> {
                items[(param as Number).toInt()]
            }
            else -> {
                val renderer = param as y1.m0_2
                // An empty list has lastIndex -1, so the loop is skipped. For three items, f is
                // called for indices 0, 1 and 2.
                val lastIndex = items.lastIndex
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        y1.m0_2.f(renderer, items[i] as y1.n0_2, 0, 0)
                        if (i == lastIndex) break
                        i++
                    }
                }
                return Unit
            }
        }
        return null
    }
}
