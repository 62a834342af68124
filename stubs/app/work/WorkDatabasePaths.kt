// Stand-ins for WorkManager internals under invented names: app.work.WorkDatabasePaths
// (WorkDatabasePathHelper: its log tag and the SQLite side files moved with the database) and
// app.work.NoBackupDirectory (Api21Impl.getNoBackupFilesDir).
package app.work

import android.content.Context
import java.io.File

object WorkDatabasePaths {
    @JvmField val TAG: String = "WM-WrkDbPathHelper"
    @JvmField val DATABASE_EXTRA_FILES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}

object NoBackupDirectory {
    @JvmStatic fun noBackupFilesDir(context: Context): File = context.noBackupFilesDir
}
