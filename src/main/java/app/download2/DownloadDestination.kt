/*
 * Pairs a file name with an ordered list of subfolder names.
 */
package app.download2

data class DownloadDestination(
    val fileName: String,
    val subFolders: List<String>
)
