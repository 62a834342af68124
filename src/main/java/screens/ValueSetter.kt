package screens

/** A text field's setter (CategoryPanelContent kind 5, indexes 17 to 19): the typed text goes into the state. */
class ValueSetter(private val index: Int, private val state: p0.v0_2) : ee.c_2 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1 as String
        return Unit
    }
}
