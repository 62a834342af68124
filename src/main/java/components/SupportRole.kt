package components

/** The support directory's audience (staff or users) under the name the lowered rows import. */
typealias SupportRole = app.support2.SupportRole
