package app.support2

/** An account as a profile card shows it: its [name] (the profile editor starts from it, StateUpdater kind 3). */
class UserSnapshot(val name: String)
