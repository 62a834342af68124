// An icon getter that R8 merged into android.support.v4.media.session: assistantIcon() = the
// support-agent icon the publication assistant's card shows (ScreenContentLambda4 kind 3).
package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

fun assistantIcon(): ImageVector = Icons.Filled.SupportAgent
