// Stand-in for the statics R8 merged under va.b_2 (among them material-icon getters, returned as the
// real ImageVector): n() = Icons.Filled.ContentCopy (copy); j(error) = ResultKt.createFailure (a failed Result).
package va
import androidx.compose.material.icons.filled.ArrowDropDown

import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Forum
import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun n(): ImageVector = Icons.Filled.ContentCopy
    @JvmStatic fun j(error: Throwable): Any = Result.failure<Any?>(error)
    // B, throwOnFailure = ResultKt.throwOnFailure
    @JvmStatic fun B(result: Any?) = ResultCalls.throwOnFailure(result)
    @JvmStatic fun throwOnFailure(result: Any?) = ResultCalls.throwOnFailure(result)
    // p() = Icons.Outlined.LockOpen (a closed thread to reopen, ToggleButtonLambda)
    @JvmStatic fun p(): ImageVector = Icons.Outlined.LockOpen
    // i = the cached Filled.Reply icon the message actions sheet builds once
    @JvmField var i: o1.e_2? = null
    /** d(modifier, width, color, shape) = border(width, color, shape). */
    @JvmStatic fun d(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): b1.q_2 =
        b1.q_2(modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape))
    /** The cached Filled.AddComment, built by its first user. */
    @JvmField var a: o1.e_2? = null
    @JvmStatic fun s(): ImageVector = Icons.Rounded.ErrorOutline
    // q() = Icons.Filled.ArrowDropDown (the trailing mark of a chip that opens a choice)
    @JvmStatic fun q(): ImageVector = androidx.compose.material.icons.Icons.Filled.ArrowDropDown
    /** The cached Filled.Bolt icon of the « Ajouter tous » row (built once by its first drawer). */
    @JvmField var b: o1.e_2? = null
    /** r() = Icons.AutoMirrored.Filled.Chat (open the discussion, ButtonContentRenderer case 5). */
    @JvmStatic fun r(): ImageVector = Icons.AutoMirrored.Filled.Chat
    /** The cached Filled.FullscreenExit vector (ScreenContentLambda2 kind 14). */
    @JvmField var e: o1.e_2? = null
}
