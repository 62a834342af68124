package icons

/** ComposeContentLambda's name for the one ChatIcons (app.support). */
typealias ChatIcons = app.support.ChatIcons
