package app.ui2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons

/** Shared UI helpers of the screens. */
object AppUiHelpers {
    /** The icon beside an error message. */
    @JvmStatic
    fun errorIcon(): ImageVector = Icons.Outlined.ErrorOutline

    /** The arrow of the download buttons. */
    @JvmStatic
    fun getDownloadIcon(): ImageVector = Icons.Filled.Download

    /** The star vector of the HD badge, built on first use and kept here. */
    @JvmField
    var pauseIcon: ImageVector? = null
    /** The icon beside a warning. */
    @JvmStatic
    fun getWarningIcon(): ImageVector = AppIcons.warning()

    /**
     * The runtime permissions the app asks for on this Android version: notifications from 13 on,
     * storage up to 9 (later versions write downloads without it).
     */
    @JvmStatic
    fun getRequiredPermissions(context: Context): List<String> = buildList {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Opens the system screen of this app's settings, where denied permissions can be granted. */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
