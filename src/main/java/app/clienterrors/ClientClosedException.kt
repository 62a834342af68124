package app.clienterrors

/** A request made on a client that is closed. */
class ClientClosedException(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) : IllegalStateException(message)
