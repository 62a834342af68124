package app.trackers

/** The log tag of the state trackers. */
object Trackers {
    const val TAG = "ConstraintTracker"
}
