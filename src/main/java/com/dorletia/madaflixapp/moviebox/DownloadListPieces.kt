package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.os.Environment
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.download2.DownloadItem
import app.support.ByteFormatter
import p0.run

// The pieces DownloadScreenLambda arranges: the Downloads list's storage line, its keys and
// content types, and the search its kind 0 starts.

/** Kind 7: the free space where downloads are written (the app's private Download folder). */
class ContextItemContent(private val kind: Int, private val context: Context) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        Text("Stockage libre : " + ByteFormatter.formatBytes(folder.usableSpace), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** A list item's key: a download's id (kind 23), a managed account's id (kind 9, MovieListContent). */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any =
        if (kind == 9) (item as com.dorletia.madaflixapp.data.ZentetiaUser).id else (item as DownloadItem).id
}

/** The content type of the list's download rows (kind 11). */
class ItemContentTypes(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "download"
}

/**
 * DownloadScreenLambda kind 0: a validated query searched. The keyboard is hidden; a blank query
 * starts nothing; otherwise it is kept as the last query and the field's text, the search is
 * marked running ([running]) and [onSearch] gets it.
 */
internal fun performSearch(
    context: Context, keyboard: b2.b3_2, source: String, onSearch: ee.c_2, flag: p0.v0_2,
    running: p0.v0_2, searchText: p0.v0_2, lastQuery: p0.v0_2, query: String,
) {
    keyboard.b()
    if (query.isBlank()) return
    lastQuery.value = query
    searchText.value = query
    running.value = true
    onSearch(query)
}
