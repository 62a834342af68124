package app.support2

/** A list row's tap: hands the row's item to [onClick]. */
class ClickHandler(
    private val onClick: (Any?) -> Any?,
    private val item: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = onClick(item)
}
