package com.dorletia.madaflixapp.moviebox

/**
 * The name AccessRequestListBuilder (the settings' app section list) gives the screen card:
 * ComposeContentLambda kind 10, the display metrics card the device page draws too.
 */
typealias DisplayMetricsLambda = ComposeContentLambda
