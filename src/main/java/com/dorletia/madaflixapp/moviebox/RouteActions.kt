package com.dorletia.madaflixapp.moviebox

/*
 * Actions of the root router (app.support2.RouteContent) under the names it imports from this
 * package: classes whose constructors take the same arguments in the same order.
 */

/** Opening a support thread or a group (kinds 5 to 7): the Support tab and the thread's route. */
typealias TabRouteCallback = UiStateUpdater2

/** Back from a group's settings: its thread ("support_thread:own:<id>") on the Support tab. */
typealias GroupSettingsAction = SessionActions

/** The router's confirmations and returns to the Support tab (kinds 13 to 18), its "later" on the update reminder (14). */
typealias TabRouteAction = UiStateUpdater
