package com.dorletia.madaflixapp.moviebox

import android.app.Activity

/**
 * Leaves the player route (RouteContent's onClose for "player:..."): an external file's player
 * ("player:external:...") closes the activity it was opened in, as does a previous route of
 * "__finish__"; otherwise the route goes back to the one the player was opened from. (DeferredAction
 * builds the same action from the same four values, as its case 3.)
 */
class PlayerCloseAction(
    private val firstPart: String?,
    private val activity: Activity?,
    private val previousRoute: p0.v0_2,
    private val route: p0.v0_2,
) : () -> Unit {
    override fun invoke() {
        if (firstPart == "external") {
            activity?.finish()
        } else if (previousRoute.value as String == "__finish__") {
            activity?.finish()
        } else {
            route.value = previousRoute.value as String
        }
    }
}
