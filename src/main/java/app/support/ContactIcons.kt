package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Contacts
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.unit.dp
import p0.run

/**
 * Shared helpers the screens call as ContactIcons.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ContactIcons {
    /** [DirectoryUserRow] for lowered callers. */
    @JvmStatic
    fun DirectoryUserItem(user: com.dorletia.madaflixapp.data.SupportDirectoryUser, selected: Boolean, enabled: Boolean, onClick: () -> Any?, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { DirectoryUserRow(user, selected, enabled, onClick) }

    /** The closed padlock of a closed thread ("Fermé"). */
    @JvmStatic
    fun closedIcon(): ImageVector = Icons.Outlined.Lock

    /** A contact. */
    @JvmStatic
    fun contactIcon(): ImageVector = Icons.Outlined.Contacts

    /** The app's logo. */
    @JvmStatic
    fun brandLogo(): ImageVector = AppIcons.logo()

    /** A badge: one's name and photo. */
    @JvmStatic
    fun identityIcon(): ImageVector = Icons.Outlined.Badge

    /** The tick of a choice being confirmed ("Utiliser cette photo"). */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Check
    /** Comparison where null sorts first (compareValues). */
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)

    /**
     * A new empty file in the cache folder for a font to be copied into (named after the process and
     * thread, as androidx.core's TypefaceCompatUtil does), or null when none can be created.
     */
    @JvmStatic
    fun getTempFile(context: android.content.Context): java.io.File? {
        val cacheDir = context.cacheDir ?: return null
        val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = java.io.File(cacheDir, prefix + i)
            try { if (file.createNewFile()) return file } catch (e: java.io.IOException) { }
        }
        return null
    }

    /** Copies the raw resource [id] into [file]; false when it cannot be read or written. */
    @JvmStatic
    fun copyResourceToFile(file: java.io.File, resources: android.content.res.Resources, id: Int): Boolean =
        try { resources.openRawResource(id).use { copyStreamToFile(file, it) } } catch (e: android.content.res.Resources.NotFoundException) { false }

    /** Copies [stream] into [file]; false when the stream is missing or a write fails. */
    @JvmStatic
    fun copyStreamToFile(file: java.io.File, stream: java.io.InputStream?): Boolean {
        if (stream == null) return false
        return try { java.io.FileOutputStream(file, false).use { stream.copyTo(it) }; true } catch (e: java.io.IOException) { false }
    }

    /** The SIM to dial from: [label], then « SIM 1 » ([onFirst]) and « SIM 2 » ([onSecond]); a pick hands its number to [onSelect]. */
    @JvmStatic
    fun SimSelector(label: String, onFirst: Function0<*>, onSecond: Function0<*>, onSelect: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.foundation.layout.Row(modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.weight(1f))
                androidx.compose.material3.OutlinedButton(onClick = { onSelect(1); onFirst() }) { androidx.compose.material3.Text("SIM 1") }
                androidx.compose.material3.OutlinedButton(onClick = { onSelect(2); onSecond() }) { androidx.compose.material3.Text("SIM 2") }
            }
        }

    /** Whether a boolean state (a selection mode) is on (MovieBoxCallback 15). */
    @JvmStatic
    fun isEnabled(state: androidx.compose.runtime.State<*>): Boolean = state.value == true
}
