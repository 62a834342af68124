package app.support2

/** A message bubble's place in its group of consecutive messages (ActionStrings.bubblePosition). */
enum class MessagePosition { Single, First, Middle, Last }
