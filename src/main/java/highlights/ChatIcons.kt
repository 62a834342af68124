package highlights

/** CategoryItemRenderer's name for the one ChatIcons (app.support). */
typealias ChatIcons = app.support.ChatIcons
