package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The texts and leading icons of CategoryMenuContent's four menu entries (the entry that
 * selects, the linked device's, the optional
 * extra one and the last one, which closes).
 */
object CategoryMenuLambdas {
    class Label(private val text: String) {
        @Composable operator fun invoke() = Text(text)
    }

    class MenuIcon(private val icon: ImageVector) {
        @Composable operator fun invoke() = Icon(icon, null)
    }

    @JvmField val selectItemText = x0.a_2(Label("Sélectionner"), true, 0)
    @JvmField val selectItemIcon = x0.a_2(MenuIcon(Icons.Filled.CheckCircle), true, 0)
    @JvmField val deviceItemText = x0.a_2(Label("Appareil lié"), true, 0)
    @JvmField val deviceItemIcon = x0.a_2(MenuIcon(Icons.Filled.PhoneAndroid), true, 0)
    @JvmField val extraItemText = x0.a_2(Label("Plus d’options"), true, 0)
    @JvmField val extraItemIcon = x0.a_2(MenuIcon(Icons.Filled.MoreHoriz), true, 0)
    @JvmField val lastItemText = x0.a_2(Label("Fermer"), true, 0)
    @JvmField val lastItemIcon = x0.a_2(MenuIcon(Icons.Filled.Close), true, 0)
}

/** A series item's tap (CategoryMenuContent case 1): hands its [video] to [onVideoClick]. */
class VideoClickAction(
    private val video: com.dorletia.madaflixapp.data.VideoModel,
    private val onVideoClick: (com.dorletia.madaflixapp.data.VideoModel) -> Unit,
) : () -> Unit {
    override fun invoke() = onVideoClick(video)
}

/** A series item's long press (CategoryMenuContent case 1, kind 0): the item's [video] becomes the [state]'s value. */
class VideoStateAction(
    private val video: com.dorletia.madaflixapp.data.VideoModel,
    private val state: p0.v0_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() { state.value = video }
}
