package app.support2

/**
 * A list item drawing the action button ActionDispatcher draws for [kind] (3: the secondary
 * button, the settings' app section's retry) around [onAction]; the item's scope is not used.
 */
class PrionticSet(@JvmField val onAction: ee.a_2, @JvmField val kind: Int) : ee.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = ActionDispatcher(onAction, 0, kind).invoke(composer, changed)
}
