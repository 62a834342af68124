package app.input

/** A pointer's change, with its position packed as an Offset's bits. */
class PointerChange(@JvmField val position: Long)
