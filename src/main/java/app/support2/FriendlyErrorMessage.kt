package app.support2

/** A server or network error as the user reads it (the same wording as [toUserMessage]). */
fun friendlyErrorMessage(raw: String): String = toUserMessage(raw)
