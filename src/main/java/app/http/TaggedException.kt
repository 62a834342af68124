package app.http

/** An exception with its kind's tag (5: a channel closed with no cause). */
class TaggedException(message: String, @JvmField val kind: Int) : IllegalStateException(message)
