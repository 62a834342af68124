package app.support2

/*
 * The names LazyListContent (the support list's body) gives the pieces: its tab is the
 * list's ManagementMode, its strings the role tab, its callbacks (ManualPullRefreshContent's
 * management actions) the discussion filter the empty list names, its row DownloadThreadItem and its
 * key lambda SupportListLambda.
 */
typealias SupportTab = ManagementMode
typealias SupportStrings = UserRoleFilter
typealias AndroidIntegrationCallbacks = model.DiscussionFilter
typealias ManagementActions = model.DiscussionFilter
typealias ListItemContent = DownloadThreadItem
typealias KeyLambda = SupportListLambda

/** The lazy list's key for a row: [key] (index, item) of [items]' item at that index. */
class ListItemKey(private val key: Function2<Any?, Any?, Any?>, @Suppress("UNUSED_PARAMETER") mode: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])!!
}

/** The managed list's status filter (UserListRowContent's managed chips, SupportFilterSaver's flag). */
typealias ManagedState = model.DiscussionFilter

/** The retry's status filter (SeriesSectionItem, the support list's error row). */
typealias TitleSort = model.DiscussionFilter
