package app.support2

/** A list row's tap: hands the row's item to [onClick]. R8 named it bc_2 too (the category hero's watch action). */
class ClickHandler(
    private val onClick: Function1<*, *>,
    private val item: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onClick as (Any?) -> Any?)(item)
}

typealias bc_2 = ClickHandler

/** The category hero's second action (ComposeItemRenderer kind 4, mode 2: the category reloaded). */
typealias pb_2 = CategoryClickAction
