package app.support2

/**
 * The name ActionButtonContent2's own companion uses for its constructor (the class itself is
 * ActionButtonContent2, the name every caller uses).
 */
typealias ActionButton2Content = ActionButtonContent2
