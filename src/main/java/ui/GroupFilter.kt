package ui

/** The support lists' own/managed switch, under the name the grab-bag MovieBoxContent2 uses. */
typealias GroupFilter = app.support2.ManagementMode
