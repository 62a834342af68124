package navigation

/** The main screen's bottom tabs, under the name the route updaters use. */
typealias SectionType = app.support2.SupportChannel
