package app.support2

/** The main screen's tab enum under the name DefaultValueProvider gives it. */
typealias ScreenTab = SupportChannel
