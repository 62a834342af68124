package support

/**
 * The repository MovieBoxTaskRunner kind 0 hands to MovieBoxKt.submitSearch; no first-commit file
 * calls a member of it.
 */
class SupportRepository
