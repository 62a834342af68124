package status

/** The status filter that SelectionCallback 3 resets a list to: DEFAULT, no filter. */
enum class StatusFilter {
    DEFAULT,
}
