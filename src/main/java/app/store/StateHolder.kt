package app.store

/** A held value, read by a transform. */
class StateHolder(var value: Any?)

/** Reads the snapshot states a block depends on. */
typealias StateReader = readers.StateReader
