package com.dorletia.madaflixapp.data

/**
 * R8's shared class for the lambdas that capture nothing, picked by kind. Kind 14 is the category
 * card's remembered corner clicks (VideoCardContent2), which hold no state to act on: they do nothing.
 */
class IndexedAction(private val kind: Int) : ee.a_2 {
    override fun invoke(): Any? = Unit
}
