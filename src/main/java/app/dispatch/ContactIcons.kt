package app.dispatch

/** SearchResultsContent's name for the one ContactIcons (app.support). */
typealias ContactIcons = app.support.ContactIcons
