/*
 * Pairs a storage volume's label and path with its removable flag and storage statistics as an
 * immutable value.
 */
package app.support2

data class StorageVolumeInfo(val label: String, val path: String, val isRemovable: Boolean, val stats: StorageStats)
