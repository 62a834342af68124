package app.support2

/** A server or network error as the user reads it (the same wording as [toUserMessage]). */
fun friendlyErrorMessage(raw: String): String = toUserMessage(raw)

/** The same wording, under the name the king's save and publish jobs call. */
fun userMessage(raw: String): String = toUserMessage(raw)
