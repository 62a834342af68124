/*
 * Matches a pending support send against the target by tempId alone. Both mode branches compare
 * the same way, so mode does not change the result.
 */
package app.support2

class CategoryMatchPredicate(
    val target: PendingSupportSend,
    val mode: Int
) : (PendingSupportSend) -> Boolean {
    override fun invoke(item: PendingSupportSend): Boolean {
        val matches: Boolean
        when (mode) {
            0 -> matches = item.tempId == target.tempId
            else -> matches = item.tempId == target.tempId
        }
        return matches
    }
}
