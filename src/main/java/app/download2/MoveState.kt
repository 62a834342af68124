package app.download2

/** Where the copy of a finished download to public storage stands. */
enum class MoveState {
    IDLE,
    MOVING,
    MOVED,
    FAILED,
}
