package app.support

/**
 * The default answer of `CallbackLambda`'s last kind: a value given with no default of its own
 * stands for itself.
 */
object LocalDefaults {
    fun valueFor(value: Any?): Any? = value
}
