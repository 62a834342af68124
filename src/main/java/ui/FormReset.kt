package ui

/** ComposeContentLambda's name for the one FormReset (app.support). */
typealias FormReset = app.support.FormReset
