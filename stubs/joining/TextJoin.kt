// joinTo with a limit under the invented package joining: at most [limit] items, then "...".
package joining

object TextJoin {
    @JvmStatic fun appendAll(items: List<*>, builder: StringBuilder, separator: String, transform: (Any?) -> CharSequence, limit: Int): StringBuilder =
        items.joinTo(builder, separator, limit = limit, transform = transform)
}
