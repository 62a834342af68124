package app.highlights

/** CategoryHighlightRowContent's name for the one ChatIcons (app.support). */
typealias ChatIcons = app.support.ChatIcons
