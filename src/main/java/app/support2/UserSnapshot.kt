package app.support2

/** A user as a list shows and edits it: its [name]. */
data class UserSnapshot(val name: String)
