package app.state

/** The ids of the support messages a screen holds (kind 0 of the grab-bag drops one after its delay). */
typealias MessageIdSet = MutableSet<String>
