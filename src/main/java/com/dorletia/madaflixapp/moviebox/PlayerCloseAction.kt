package com.dorletia.madaflixapp.moviebox

/**
 * Leaves the player route (RouteContent's onClose for "player:..."): DeferredAction's case 3, built
 * from the same four values (the route's first part, the activity, the previous route, the route).
 */
typealias PlayerCloseAction = DeferredAction
