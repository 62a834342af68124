package app.support2

/** The group screens' coroutine names the notice it reports [AppNotice] under this name. */
typealias StatusMessage = AppNotice
