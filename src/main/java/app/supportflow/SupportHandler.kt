package app.supportflow

/** The sign-in card's view model, under the name ResponsiveSupportLayout gives it. */
typealias SupportHandler = app.series.LoginViewModel
