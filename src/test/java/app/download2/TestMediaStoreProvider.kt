package app.download2

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.nio.file.Files

/**
 * The device's shared media store for the tests (authority "media"): inserted rows keep their
 * values and each row's bytes live in a file, so a copy to MediaStore.Downloads can be read back.
 */
class TestMediaStoreProvider : ContentProvider() {
    private val folder: File by lazy { Files.createTempDirectory("mediastore").toFile() }

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = lastId.incrementAndGet()
        rows[id] = ContentValues(values ?: ContentValues())
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val row = rows[ContentUris.parseId(uri)] ?: return 0
        values?.let(row::putAll)
        return 1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        file(id).delete()
        return if (rows.remove(id) != null) 1 else 0
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = ContentUris.parseId(uri)
        if (id !in rows) throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode) or ParcelFileDescriptor.MODE_CREATE)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection ?: arrayOf("_id"))

    override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.getAsString("mime_type")

    fun file(id: Long) = File(folder, "row-$id")

    companion object {
        /** The rows inserted, by id (copies run at once: each insert takes the next id). */
        val rows: MutableMap<Long, ContentValues> = java.util.concurrent.ConcurrentHashMap()
        private val lastId = java.util.concurrent.atomic.AtomicLong()
    }
}
