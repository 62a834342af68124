package support

/**
 * The repository MovieBoxTaskRunner kind 0 hands to MovieBoxKt.submitSearch; nothing
 * calls a member of it.
 */
class SupportRepository
