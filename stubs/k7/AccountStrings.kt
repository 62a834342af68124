// Stand-in for the statics R8 merged under k7.AccountStrings: toImmutableList(list) = a read-only
// copy of the list (what SupportThreadUpdater stores as the thread list's new value).
package k7

object AccountStrings {
    @JvmStatic fun <T> toImmutableList(items: List<T>): List<T> = items.toList()
}
