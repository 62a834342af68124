package screens

/**
 * What a choice dialog hands its callback when an option is picked (the callback gets null when
 * none is). No caller reads a member of it.
 */
open class DialogChoice
