package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector
import app.support.ByteFormatter

/** The chat's icons that SupportVideoItemContent names under app.compose. */
object ChatIcons {
    /** Drawn in an attached video's row while it has no thumbnail. */
    val videoPlaceholder: ImageVector get() = Icons.Outlined.VideoLibrary
}

/** A size in bytes as the screens show it: ByteFormatter.formatBytes under the name its callers use. */
fun readableBytes(bytes: Long): String = ByteFormatter.formatBytes(bytes)

/** The support area's fixed piece of content, named here by its callers. */
typealias ComposableContent = app.support2.ComposableContent
