package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.LinkedDevice
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.data.ZentetiaUser

// The item contents SectionContentBuilder puts in its lazy lists, in the forms it calls them: kind 0
// a category's page (hero, loading, error, videos, the featured title and its related rows), kind 1
// the linked device sheet (session header, loading, notice, account, device, devices, « Fermer »).
// Each is handed to x0.a_2, which calls its invoke with the item scope and the real composer.

/** The device information card (DeviceInfoLambda's kinds other than 0). */
typealias DeviceContent = DeviceInfoLambda

/** The category page's head: the featured [model] with « Regarder » ([onAction]), or the category's title; a placeholder while [loading]. */
class CategoryHeroContent(
    private val loading: Boolean, private val category: AppCategory?, private val model: VideoModel?, private val items: List<*>,
    private val onAction: () -> Unit, private val onClick: Function1<*, *>, private val selection: p0.v0_2,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            category?.let { Text(it.displayTitle, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold) }
            if (model != null) {
                Text(model.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                Button(onClick = onAction, enabled = !loading) { Text("Regarder") }
            } else if (!loading) {
                Text("${items.size} vidéo(s)", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** The fixed items of a category's page. */
object CategoryComposables {
    @JvmField val loadingHeader: Any = x0.a_2(@Composable { _: LazyItemScope -> LinearProgressIndicator(Modifier.fillMaxWidth()) }, true, 0)
    @JvmField val skeletonItem: Any = CatalogComposables.skeletonItem
    @JvmField val listHeader: Any = x0.a_2(@Composable { _: LazyItemScope -> Text("Vidéos", fontWeight = FontWeight.Bold) }, true, 0)
    @JvmField val detailsHeader: Any = x0.a_2(@Composable { _: LazyItemScope -> Text("À regarder", fontWeight = FontWeight.Bold) }, true, 0)
}

/** One video of the category's list: a tap hands its id to [onClick]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CategoryItemContent(items: List<*>, category: AppCategory?, onClick: Function1<*, *>, selection: p0.v0_2): Any =
    object {
        @Composable
        operator fun invoke(scope: Any?, index: Int) {
            val video = items[index] as VideoModel
            Text(video.title, Modifier.fillMaxWidth().clickable { (onClick as (String) -> Unit)(video.id) }.padding(vertical = 8.dp))
        }
    }

/** The sheet's head: the selected session ([sessionId]) of [deviceName], its time zone, address and country; « Chargement… » while [loading]. */
class ProfileHeaderContent(
    private val sessionId: String?, private val deviceName: String?, private val loading: Boolean, private val timeZone: String?,
    private val ipAddress: String?, private val country: String?, private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Session de l’appareil", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            deviceName?.takeIf { it.isNotBlank() }?.let { Text(it) }
            if (loading) Text("Chargement…", color = MaterialTheme.colorScheme.onSurfaceVariant)
            listOf("Session" to sessionId, "Fuseau horaire" to timeZone, "Adresse IP" to ipAddress, "Pays" to country).forEach { (label, value) ->
                if (!value.isNullOrBlank()) Text("$label : $value", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** The sheet's [notice] text. */
class NoticeContent(private val notice: String, private val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        Card(Modifier.fillMaxWidth()) { Text(notice, Modifier.padding(12.dp)) }
    }
}

/** The account's devices (« Appareils »), one line each. */
class EntriesContent(private val kind: Int, private val items: List<*>) {
    @Composable
    operator fun invoke(scope: Any?) = (scope as LazyItemScope).CatalogListItems(0, items.map { d ->
        (d as? LinkedDevice)?.let { it.deviceName ?: it.model ?: it.deviceId.orEmpty() } ?: d.toString()
    })
}

/** The sheet's « Fermer » ([onAction]). */
fun ActionButtonContent(onAction: () -> Unit, kind: Int): Any = object {
    @Composable
    operator fun invoke(scope: Any?) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { TextButton(onClick = onAction) { NextButtonContent() } }
    }
}

/** PullRefreshListContent's sections: the category page's videos (SectionContentBuilder keys them as videos). */
typealias SectionUi = VideoModel

/**
 * PullRefreshListContent's form of the category page (kind 0) as LazyColumn content: an absent home
 * state is an empty one, a tap on a video (by id) opens it through [onVideo], [menuTarget] is held as
 * the builder's selection; [onBrowse] is not read by the page.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SectionContentBuilder(
    refreshing: Boolean, home: app.series.SpecialHomeUiState?, sections: List<SectionUi>, tablet: Boolean, featured: VideoModel?,
    related: List<VideoModel>, category: AppCategory?, onHero: () -> Unit, onBrowse: (AppCategory) -> Unit,
    menuTarget: androidx.compose.runtime.MutableState<VideoModel?>, onToggleSearch: () -> Unit, onVideo: (VideoModel) -> Unit,
): androidx.compose.foundation.lazy.LazyListScope.() -> Unit {
    val open: (String) -> Unit = { id -> (sections + related + listOfNotNull(featured)).firstOrNull { it.id == id }?.let(onVideo) }
    val builder = SectionContentBuilder(refreshing, home ?: app.series.SpecialHomeUiState(), sections, tablet, featured, related, category,
        onHero, open, p0.v0_2(menuTarget as androidx.compose.runtime.MutableState<Any?>), onToggleSearch, onVideo)
    return { builder(x.g_2(this)) }
}
