package contacts

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import p0.run

/** The favourite's actions as CategoryActionLambda (case 9) draws them. */
object ContactIcons {
    /**
     * [isFavorite] tells whether the item is a favourite; the heart hands the opposite to
     * [onFavoriteToggle], « Raccourci » hands the current value to [onFavoriteShortcut].
     */
    @JvmStatic
    fun FavoriteActions(isFavorite: Function0<*>, onFavoriteToggle: Function1<Any?, Any?>, onFavoriteShortcut: Function1<Any?, Any?>,
        modifier: Modifier?, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        val favorite = isFavorite() == true
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onFavoriteToggle(!favorite) }) {
                Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (favorite) "Retirer des favoris" else "Ajouter aux favoris", tint = MaterialTheme.colorScheme.primary)
            }
            TextButton(onClick = { onFavoriteShortcut(favorite) }) { Text("Raccourci") }
        }
    }
}
