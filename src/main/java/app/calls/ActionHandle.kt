package app.calls

/** A request body that is written by a block ([content] holds it). */
class ActionHandle(val content: Any?)
