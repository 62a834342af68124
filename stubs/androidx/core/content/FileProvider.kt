// Stand-in for androidx.core.content.FileProvider (Android-only): gives another app a content://
// address for a file under one of the folders of res/xml/file_paths.xml (the app's files, its
// external files, the public Download folder) and serves that file's bytes, name and size.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

open class FileProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    /**
     * Always opens the file read-only here, whatever mode says, whereas androidx's FileProvider
     * honours write modes such as "w".
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(context!!, uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileOf(context!!, uri).extension.lowercase()) ?: "application/octet-stream"

    /**
     * Ignores projection and always returns both columns, whereas androidx returns only the
     * columns that were asked for.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val file = fileOf(context!!, uri)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("No external inserts")
    /**
     * Both return 0 here, whereas androidx's update throws UnsupportedOperationException and its
     * delete removes the file and returns 1 when that succeeds.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object {
        private fun roots(context: Context): Map<String, File> = listOf(
            "files" to context.filesDir,
            "external_files" to context.getExternalFilesDir(null),
            "downloads" to Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        ).mapNotNull { (name, dir) -> dir?.let { name to it.canonicalFile } }.toMap()

        /** content://[authority]/<folder>/<path in it> for [file]; refused outside the folders. */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val path = file.canonicalFile
            val (name, root) = roots(context).entries.firstOrNull { path.startsWith(it.value) }
                ?: throw IllegalArgumentException("Failed to find configured root that contains $path")
            return Uri.Builder().scheme("content").authority(authority).appendPath(name)
                .apply { path.relativeTo(root).invariantSeparatorsPath.split('/').forEach { appendPath(it) } }.build()
        }

        private fun fileOf(context: Context, uri: Uri): File {
            val root = roots(context)[uri.pathSegments.firstOrNull()] ?: throw FileNotFoundException(uri.toString())
            val file = File(root, uri.pathSegments.drop(1).joinToString("/")).canonicalFile
            if (!file.startsWith(root)) throw SecurityException("Outside the shared folders: $uri")
            return file
        }
    }
}
