package app.support2

/**
 * The managed inbox's scope as RefreshSyncTask and ProgressCollector hand it on: [id] is the group
 * whose threads are listed (sent as the managed threads' group_id; blank: all groups).
 */
class Settings(@JvmField val id: String)
