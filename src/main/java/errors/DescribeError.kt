package errors

import app.support2.toUserMessage

/** The user-facing text of a failure message. */
fun describeError(message: String?): String = toUserMessage(message.orEmpty())
