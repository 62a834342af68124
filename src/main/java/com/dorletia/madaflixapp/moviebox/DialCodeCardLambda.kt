package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.runtime.Composable

/**
 * Kind 8: the dial code card of the MVola guide, MovieBoxLambda2 kind 8 (the
 * transfer step, its explanation and a button that opens the dialer with the USSD code).
 */
class DialCodeCardLambda(private val context: Context, private val kind: Int, private val code: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = MovieBoxLambda2(context, kind, code)()
}
