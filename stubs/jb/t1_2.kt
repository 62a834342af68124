// Stand-in for the statics R8 merged under jb.t1_2 (among them material-icon getters, returned as the
// real ImageVector): I() = Icons.AutoMirrored.Filled.Chat (start a direct message); V = a lazy list's
// scrolling container (scrollableArea with the remembered overscroll effect, not reversed).
package jb

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.*
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.scrollableArea
import androidx.compose.ui.Modifier
import b1.q
import p0.run

object t1_2 {
    @JvmStatic
    fun V(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, flingBehavior: t.l0_2,
        interactionSource: Any?, composer: p0.q_2,
    ): b1.q_2 = composer.run {
        modifier.scrollableArea(state, orientation, rememberOverscrollEffect(), enabled, false, flingBehavior,
            interactionSource as MutableInteractionSource?)
    }.q()

    @JvmStatic fun I(): ImageVector = Icons.AutoMirrored.Filled.Chat
    /** A map copied as it is now (Coil's toImmutableMap). */
    @JvmStatic fun <K, V> Y(map: Map<K, V>): Map<K, V> = map.toMap()
    /** The cached Filled.LightMode icon the appearance row builds once. */
    @JvmField var i: o1.e_2? = null
    /** p(video, onOpen, onMore, composer, changed): a video's card with its two actions (app.support2.VideoActionCard). */
    @JvmStatic fun p(video: com.dorletia.madaflixapp.data.VideoModel, onOpen: ee.a_2, onMore: ee.a_2, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.VideoActionCard(video, { onOpen.invoke() }, { onMore.invoke() }) }

    /** J() = Icons.Filled.Delete (« Supprimer », ScreenContentLambda2 case 5). */
    /** J() = Icons.Filled.Delete (ScreenContentLambda2 kind 5, « Supprimer »). */
    @JvmStatic fun J(): ImageVector = Icons.Filled.Delete
}
