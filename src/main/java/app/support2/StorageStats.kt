package app.support2

/** The size and the free space of one storage volume, in bytes. */
data class StorageStats(@JvmField val totalBytes: Long, @JvmField val freeBytes: Long) {
    /** The free space, the figure storage places are ranked by (ComparatorChain kind 20). */
    val value: Long get() = freeBytes
    /** The free space, as the download sheet (ScreenContentLambda4) shows it. */
    val availableBytes: Long get() = freeBytes
}
