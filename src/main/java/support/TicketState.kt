package support

/** A support thread's status as the thread filter picks it (SelectionCallback 12 and 18); [value] is the server's. */
enum class TicketState(@JvmField val value: String) {
    Open("open"),
    Closed("closed"),
}
