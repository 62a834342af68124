package com.dorletia.madaflixapp.moviebox

import android.view.ViewGroup
import android.view.Window

/**
 * The effects that the catalogue's content blocks run once a composition is applied, picked by
 * [index]. 1: the full-screen dialog's window ([captured], ComposableContentLambda case 2; null
 * outside an Android dialog) is stretched over the whole screen.
 */
class IndexedActionLambda(val index: Int, val captured: Any?) : () -> Unit {
    override fun invoke() {
        val window = captured as Window? ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
