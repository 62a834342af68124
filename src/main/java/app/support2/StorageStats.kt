package app.support2

/** The size and the free space of one storage volume, in bytes. */
data class StorageStats(@JvmField val totalBytes: Long, @JvmField val freeBytes: Long)
