package app.box

/** A shared mutable value. */
class ValueBox(@JvmField var value: Any?)
