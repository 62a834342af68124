package navigation

/** The main screen's bottom tabs, under the name the notification and download helpers use. */
typealias MainTab = app.support2.SupportChannel
