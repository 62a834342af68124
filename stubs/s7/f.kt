// Stand-in for the material-icon getters R8 merged under s7.f (returned as the real ImageVector):
// H() = Icons.Filled.Info (information notices and cards).
package s7
import p0.run
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.DeleteOutline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.*
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.GroupAdd

object f {
    /** L() = Icons.Filled.VisibilityOff (« Masquer le mot de passe »). */
    @JvmStatic fun L(): ImageVector = Icons.Filled.VisibilityOff
    /** d(mode, onBack, onPlay, modifier, _, composer, changed): the "adult_categories" screen (app.support2.SpecialCategoriesScreen), as AdminEditSlotLambda kind 1 calls it; [mode] is the route's display mode, which the screen does not read. */
    @JvmStatic
    fun d(mode: Int, onBack: () -> Any?, onPlay: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier, unused: Any?, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.SpecialCategoriesScreen(onBack, onPlay, modifier) }
    @JvmStatic fun H(): ImageVector = Icons.Filled.Info
    /** Icons.Filled.ErrorOutline (a list that failed to load). */
    @JvmStatic fun E(): ImageVector = Icons.Filled.ErrorOutline
    /** Icons.Filled.GroupAdd (the account-creation quota card). */
    @JvmStatic fun K(): ImageVector = Icons.Filled.GroupAdd
    // F() = Icons.Filled.DeleteOutline (delete for me)
    @JvmStatic fun F(): ImageVector = Icons.Filled.DeleteOutline
    @JvmStatic fun J(): ImageVector = androidx.compose.material.icons.Icons.Filled.Person
    /** Icons.Filled.Forum (an empty list of discussions). */
    @JvmStatic fun I(): ImageVector = androidx.compose.material.icons.Icons.Filled.Forum
    /** q(state, composer, changed): the update card's version line (updateprompt.UpdateVersionLine). */
    @JvmStatic fun q(state: app.update.UpdateGateState, composer: p0.q_2, changed: Int) = composer.run { updateprompt.UpdateVersionLine(state) }
    /** p(changed, title, text, icon, composer): one of the update card's rows (updateprompt.UpdateInfoRow). */
    @JvmStatic fun p(changed: Int, title: String, text: String, icon: Any, composer: p0.q_2) = composer.run { updateprompt.UpdateInfoRow(title, text, icon) }

    /** G() = Icons.Filled.CheckCircle (a finished step, ScreenContentLambda2 case 3). */
    @JvmStatic fun G(): ImageVector = Icons.Filled.CheckCircle
    /** C() = Icons.Filled.AccountCircle (a saved account). */
    @JvmStatic fun C(): ImageVector = androidx.compose.material.icons.Icons.Filled.AccountCircle

    /** s(error, other): kotlin's addSuppressed (ExceptionsKt), other kept on error. */
    @JvmStatic fun s(error: Throwable, other: Throwable) = error.addSuppressed(other)
}
