package util

import android.Manifest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import android.content.Context
import app.download2.DownloadItem
import app.support2.ActionHandler
import app.ui2.AppUiHelpers

/** The download actions ShowSettingsAction hands on to, under the name it calls them by. */
object ByteFormatter {
    /** The close icon (CreateOrCloseButton turns it into a « + » for « Nouveau »). */
    @JvmStatic
    fun icon(): o1.e_2 = o1.e_2(Icons.Filled.Close)

    /**
     * Moves [item] to the public Download/Zentetia folder: its id waits in [pending]; with the
     * storage permission the move starts at once (ActionHandler mode 0, the permission's answer,
     * shows it in [moving]), else [launcher] asks for the permission and its answer starts it.
     */
    @JvmStatic
    fun show(context: Context, launcher: e.i_2, pending: p0.v0_2, moving: p0.v0_2, item: DownloadItem) {
        pending.value = item.id
        if (AppUiHelpers.hasStoragePermission(context)) ActionHandler(pending, context, moving).invoke(true)
        else launcher.v(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
