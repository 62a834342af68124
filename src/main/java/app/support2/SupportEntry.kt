package app.support2

/**
 * An entry that the Downloads tab hands to the tab host's first callback (LazyItemKeyFunction
 * kind 5, which takes it and does nothing); no member of it is read.
 */
class SupportEntry
