/*
 * Holds six fixed pieces of the category card, each built once when the object loads as x0.a_2 of
 * a VideoCardPiece with false and 0. Every read of a field returns that same instance.
 * VideoCardPiece draws its content by kind alone and keeps no state, so sharing one instance
 * across cards does not leak anything between them.
 */
package app.support2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The fixed contents of the category card (VideoCardContent2): its corner buttons' icons, the
 * poster's badge and its action buttons' labels.
 */
object VideoCardSingletons {
    /**
     * The numbers passed here must match VideoCardPiece's when branches; changing one moves a
     * different piece into that slot.
     */
    @JvmField val topStartIconContent = x0.a_2(VideoCardPiece(0), false, 0)
    @JvmField val topEndIconContent = x0.a_2(VideoCardPiece(1), false, 0)
    @JvmField val posterBadgeContent = x0.a_2(VideoCardPiece(2), false, 0)
    @JvmField val primaryButtonContent = x0.a_2(VideoCardPiece(3), false, 0)
    @JvmField val secondaryButtonContent = x0.a_2(VideoCardPiece(4), false, 0)
    /**
     * Kind 5 reaches the else branch, the more icon, as any number above 4 would.
     */
    @JvmField val squareButtonContent = x0.a_2(VideoCardPiece(5), false, 0)
}

/** 0: play icon; 1: share icon; 2: the poster's « HD » badge; 3: « Ma liste »; 4: « Détails »; 5: more icon. */
class VideoCardPiece(private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind selects the content on each composition; nothing else is read.
        when (kind) {
            // The play and share icons are tinted white and carry spoken descriptions.
            0 -> Icon(Icons.Filled.PlayArrow, "Lire", tint = Color.White)
            1 -> Icon(Icons.Filled.Share, "Partager", tint = Color.White)
            // Only the padding is set here; any badge background comes from the caller.
            2 -> Text("HD", Modifier.padding(horizontal = 8.dp, vertical = 3.dp), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            3 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null description because the « Ma liste » label beside it already
                // names the action.
                Icon(Icons.Filled.Add, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text("Ma liste", fontWeight = FontWeight.Bold)
            }
            // Laid out like kind 3: an 18 dp icon, a 6 dp gap, then the bold label.
            4 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Info, null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                // The escape renders as « Détails ».
                Text("D\u00e9tails", fontWeight = FontWeight.Bold)
            }
            else -> Icon(Icons.Filled.MoreHoriz, "Plus")
        }
    }
}
