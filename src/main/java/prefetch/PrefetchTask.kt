package prefetch

/**
 * One prefetch of a list item (SortComparator's last type orders them): the [view] it is attached
 * to, if any, whether it is [immediate], the scroll [velocity] and the [distance] to the item.
 */
class PrefetchTask(
    @JvmField var view: Any? = null,
    @JvmField var immediate: Boolean = false,
    @JvmField var velocity: Int = 0,
    @JvmField var distance: Int = 0,
)
