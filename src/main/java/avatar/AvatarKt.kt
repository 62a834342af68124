package avatar

import androidx.compose.ui.graphics.Color
import b1.mod
import p0.run

/** The avatar as lowered callers name it (ChatRowItem): the app's [app.avatar.UserAvatar], same arguments, then the composer. */
object AvatarKt {
    @JvmStatic
    fun Avatar(imageUrl: String, name: String, accent: Long, modifier: Any?, showOnlineDot: Boolean, composer: p0.q_2, changed: Int, default: Int) =
        composer.run { app.avatar.UserAvatar(imageUrl, name, Color(accent.toULong()), modifier.mod(), showOnlineDot) }
}

/** The same avatar under the name SupportUiLambda's person row calls it by. */
object UserAvatar {
    @JvmStatic
    fun show(imageUrl: String, name: String, accent: Long, modifier: Any?, showOnlineDot: Boolean, composer: p0.q_2, changed: Int, default: Int) =
        AvatarKt.Avatar(imageUrl, name, accent, modifier, showOnlineDot, composer, changed, default)
}
