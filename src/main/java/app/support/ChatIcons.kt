package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import b1.mod
import app.ui2.AppUiHelpers
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.outlined.EventBusy
import androidx.compose.material.icons.outlined.LockOpen

/**
 * Shared helpers the screens call as ChatIcons.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ChatIcons {
    /** Two floats packed into one Long as Compose packs a Size or an Offset (first high, second low). */
    @JvmStatic
    fun packFloatPair(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    /** A bin, beside the delete actions. */
    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Outlined.Delete

    /** A link that opens outside the app. */
    @JvmStatic
    fun external(): ImageVector = Icons.AutoMirrored.Outlined.OpenInNew

    /** A chat's round icon: the first letter of [name] (ActionDispatchLambda case 4). */
    @Composable
    fun chatIcon(name: String) {
        androidx.compose.foundation.layout.Box(
            Modifier.size(40.dp).clip(androidx.compose.foundation.shape.CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) { Text(name.trim().take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer, fontSize = 16.sp) }
    }

    @JvmStatic
    fun chatIcon(name: String, composer: p0.Composer, changed: Int) = (composer as p0.q_2).run { chatIcon(name) }

    /** The gap between two items of a list. */
    @Composable
    fun itemSpacer() = Spacer(Modifier.height(8.dp))

    /** [itemSpacer] for lowered callers. */
    fun itemSpacer(changed: Int, composer: Any?) = (composer as p0.q_2).run { itemSpacer() }

    /** The gap between two sections of a list: a wide one when [wide], else the item gap. */
    @Composable
    fun sectionSpacer(wide: Boolean) = Spacer(Modifier.height(if (wide) 16.dp else 8.dp))

    /** [sectionSpacer] for lowered callers. */
    fun sectionSpacer(changed: Int, composer: Any?, wide: Boolean) = (composer as p0.q_2).run { sectionSpacer(wide) }

    /** The icon of the "Écrire" (write a message) action. */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Edit

    /** A conversation while it loads: a round avatar block, a name bar and a last-message bar. */
    @Composable
    fun header() = AppUiHelpers.SkeletonRow(
        Modifier.size(40.dp).clip(CircleShape), .5f, .3f, Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
    )

    /** The foot of a conversation list while it loads: one wide rounded bar. */
    @Composable
    fun footer() {
        AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(44.dp).clip(RoundedCornerShape(22.dp)))
    }

    /** The conversations icon, with a badge of the [unread] count (past [cap], "cap+") when there is any. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun drawChatIcon(unread: Int, cap: Int) {
        BadgedBox(badge = { if (unread > 0) Badge { Text(if (unread > cap) "$cap+" else "$unread") } }) {
            Icon(Icons.AutoMirrored.Outlined.Chat, contentDescription = null)
        }
    }

    /** [drawChatIcon] for lowered callers. */
    @JvmStatic
    fun drawChatIcon(unread: Int, cap: Int, composer: Any?, changed: Int) = (composer as p0.q_2).run { drawChatIcon(unread, cap) }
    /** The calendar of the account's expiry date. */
    @JvmStatic
    fun expirationIcon(): ImageVector = Icons.Outlined.EventBusy

    /** The open padlock of the access request ("Demande d’accès"). */
    @JvmStatic
    fun openIcon(): ImageVector = Icons.Outlined.LockOpen
    /**
     * The Séries tab's highlights: the administrator's promo card when it is on, then one card per
     * series with a new episode (PromoSectionContent's row). [onSelect] opens a series (it gets the AppCategory), [onSupport]
     * is the promo's "write to my administrator" button, [onLink] opens the promo's link.
     */
    @Composable
    fun b(
        payload: com.dorletia.madaflixapp.data.CategoryHighlightsPayload,
        onSelect: (Any?) -> Any?,
        onSupport: () -> Any?,
        onLink: (Any?) -> Any?,
    ) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth()) {
            androidx.compose.material3.Text(
                payload.promo.title.ifBlank { "Nouveautés" },
                Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            )
            // The row is PromoSectionContent kind 1 (the promo card, then one card a series).
            val listState = androidx.compose.foundation.lazy.rememberLazyListState()
            val snap = androidx.compose.runtime.remember(listState) { androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider(listState) }
            val fling = androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior(snap)
            androidx.compose.foundation.layout.BoxWithConstraints(Modifier.fillMaxWidth()) {
                app.support2.PromoSectionContent(
                    x.s_2(listState), fling, payload.promo, { onSupport(); Unit }, { link: Any? -> onLink(link); Unit },
                    payload.highlights, { series: Any? -> onSelect(series); Unit },
                ).invoke(w.s_2(this), p0.q_2(androidx.compose.runtime.currentComposer), 0)
            }
        }
    }

    /** [b] under the name CategoryItemRenderer calls it by. */
    @Composable
    fun HighlightsSection(payload: com.dorletia.madaflixapp.data.CategoryHighlightsPayload, onSelect: (Any?) -> Any?, onSupport: () -> Any?, onLink: (Any?) -> Any?) =
        b(payload, onSelect, onSupport, onLink)

    /** [b] for lowered and Java callers. */
    @JvmStatic
    fun b(
        payload: com.dorletia.madaflixapp.data.CategoryHighlightsPayload,
        onSelect: Function1<Any?, Any?>,
        onSupport: Function0<Any?>,
        onLink: Function1<Any?, Any?>,
        composer: Any?,
        changed: Int,
    ) = (composer as p0.q_2).run { b(payload, { onSelect.invoke(it) }, { onSupport.invoke() }, { onLink.invoke(it) }) }

    /**
     * The administrator's promo: the banner (CategoryPanelContent kind 7: its image or
     * gradient, badge, title, message and its two optional buttons), 190 dp high.
     */
    @Composable
    fun CategoryHighlight(promo: com.dorletia.madaflixapp.data.CategoryHighlightPromo, onSupport: () -> Any?, onLink: (Any?) -> Any?, modifier: Modifier) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val request = androidx.compose.runtime.remember(promo.imageUrl) { coil.request.ImageRequest.Builder(context).data(promo.imageUrl).build() }
        androidx.compose.material3.Surface(modifier.height(190.dp), shape = RoundedCornerShape(18.dp)) {
            val support = object : ee.a_2 { override fun invoke(): Any? = onSupport() }
            val link = object : ee.c_2 { override fun invoke(p1: Any?): Any? = onLink(p1) }
            p0.slot(com.dorletia.madaflixapp.moviebox.CategoryPanelContent(promo, request, support, link, 7))()
        }
    }

    /** [CategoryHighlight] for lowered callers. */
    fun CategoryHighlight(
        promo: com.dorletia.madaflixapp.data.CategoryHighlightPromo, onSupport: ee.a_2, onLink: ee.c_2, modifier: Any?, composer: Any?, changed: Int,
    ) = (composer as p0.q_2).run { CategoryHighlight(promo, { onSupport.invoke() }, { onLink.invoke(it) }, modifier.mod()) }

    /**
     * One series with a new episode: the banner (CategoryPanelContent kind 6: its
     * image or gradient, the « Nouveauté » badge, its title and latest episode), 170 dp high; a tap on
     * it runs [onClick].
     */
    @Composable
    operator fun invoke(highlight: com.dorletia.madaflixapp.data.CategoryHighlightItem, onClick: () -> Any?, modifier: Modifier) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val url = highlight.latestThumbnailUrl.ifBlank { null } ?: highlight.category.heroUrl
        val request = androidx.compose.runtime.remember(url) { coil.request.ImageRequest.Builder(context).data(url).build() }
        androidx.compose.material3.Surface(modifier.height(170.dp), shape = RoundedCornerShape(16.dp)) {
            val click = object : ee.a_2 { override fun invoke(): Any? = onClick() }
            p0.slot(com.dorletia.madaflixapp.moviebox.CategoryPanelContent(click, url, highlight, request, 6))()
        }
    }

    /**
     * How well a category answers a search: a title starting with the query first, then one
     * containing it, then a match in its description or genre; the selected one gets a point more.
     */
    @JvmStatic
    fun score(
        categories: List<*>?,
        query: String,
        selected: com.dorletia.madaflixapp.data.AppCategory?,
        category: com.dorletia.madaflixapp.data.AppCategory,
    ): Int {
        val q = query.trim()
        val title = category.displayTitle
        var score = when {
            q.isEmpty() -> 0
            title.startsWith(q, ignoreCase = true) -> 6
            title.contains(q, ignoreCase = true) -> 4
            category.description.orEmpty().contains(q, ignoreCase = true) || category.genre.orEmpty().contains(q, ignoreCase = true) -> 2
            else -> 0
        }
        if (selected != null && selected.id == category.id) score += 1
        return score
    }

    /**
     * The special (adult) categories' header: back, the title, refresh; a search field
     * ([onSearch] gets the text) and one chip per special category matching it ([onSelect] gets
     * the AppCategory), the selected one marked.
     */
    @Composable
    fun SpecialHomeActionBar(
        config: app.series.SpecialHomeUiState,
        onBack: () -> Any?,
        onSearch: (Any?) -> Any?,
        onRefresh: () -> Any?,
        onSelect: (Any?) -> Any?,
    ) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.IconButton({ onBack() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, "Retour")
                }
                androidx.compose.material3.Text(
                    "Catégories Adult", Modifier.weight(1f), fontSize = 19.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                )
                androidx.compose.material3.IconButton({ onRefresh() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Refresh, "Actualiser")
                }
            }
            androidx.compose.material3.OutlinedTextField(
                config.query, { onSearch(it) }, Modifier.fillMaxWidth(), singleLine = true,
                label = { androidx.compose.material3.Text("Rechercher une catégorie") },
            )
            androidx.compose.foundation.lazy.LazyRow(
                Modifier.padding(vertical = 8.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                val categories = config.filterCategories()
                items(categories.size, { "special_category_" + categories[it].id }) { index ->
                    val category = categories[index]
                    androidx.compose.material3.FilterChip(
                        config.selectedCategory?.id == category.id, { onSelect(category) }, { androidx.compose.material3.Text(category.displayTitle) },
                    )
                }
            }
        }
    }

    /** [SpecialHomeActionBar] for lowered and Java callers. */
    @JvmStatic
    fun SpecialHomeActionBar(
        config: app.series.SpecialHomeUiState,
        onBack: Function0<Any?>,
        onSearch: Function1<Any?, Any?>,
        onRefresh: Function0<Any?>,
        onSelect: Function1<Any?, Any?>,
        onPlay: Function1<Any?, Any?>?,
        composer: Any?,
        changed: Int,
    ) = (composer as p0.q_2).run { SpecialHomeActionBar(config, { onBack.invoke() }, { onSearch.invoke(it) }, { onRefresh.invoke() }, { onSelect.invoke(it) }) }

    /** The expired accounts counter of the admin statistics. */
    @JvmStatic
    fun expiredIcon(): ImageVector = Icons.Outlined.EventBusy

    /** Two labelled text fields (restarted by ScreenCompositionLambda, with the real composer). */
    @JvmStatic
    @Composable
    fun drawIcon(first: String, firstLabel: String, onFirst: (Any?) -> Any?, second: String, onSecond: (Any?) -> Any?, enabled: Boolean = true) =
        TwoFields(first, firstLabel, { onFirst(it) }, second, { onSecond(it) }, enabled)

    /** A screen's title block with its icon (DispatchAction kind 2). */
    @JvmStatic
    fun IconHeader(changed: Int, title: String, subtitle: String, icon: o1.e_2, composer: Any?) =
        (composer as p0.q_2).run { TitleBlock(title, subtitle, icon.vector) }

    /** A video as a card, or as a list row (VideoItemContent). */
    @JvmStatic
    fun VideoCard(video: com.dorletia.madaflixapp.data.VideoModel, onPlay: ee.a_2, onDelete: ee.a_2, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { VideoEntry(video, true, { onPlay() }, { onDelete() }) }

    @JvmStatic
    fun VideoListItem(video: com.dorletia.madaflixapp.data.VideoModel, onPlay: ee.a_2, onDelete: ee.a_2, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { VideoEntry(video, false, { onPlay() }, { onDelete() }) }

    /** A category's tile (the catalogue's ActionLambda case 7). */
    @JvmStatic
    fun renderCategory(category: com.dorletia.madaflixapp.data.AppCategory, onOpen: Function0<*>, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { CategoryTile(category, { onOpen() }, modifier) }

    /** A category's kind as a plural label: « Séries », « Films », « Documentaires », else « Catégories » (the « Autres … » header). */
    @JvmStatic
    fun categoryLabel(category: com.dorletia.madaflixapp.data.AppCategory): String {
        val kind = listOf(category.categoryType, category.categoryTypeCamel, category.contentType, category.contentTypeCamel,
            category.videoType, category.type).firstOrNull { !it.isNullOrBlank() }.orEmpty().lowercase()
        return when {
            "seri" in kind || "tv" in kind || "show" in kind -> "Séries"
            "film" in kind || "movie" in kind -> "Films"
            "doc" in kind -> "Documentaires"
            else -> "Catégories"
        }
    }

    /** The « Ouvrir avec VLC / lecteur » button's icon (ContentSlots 2). */
    fun openExternalIcon(): ImageVector = external()
    // The chat's composer icons as the lowered restart blocks (DispatchingFunction 23–26) call them.
    @JvmStatic fun iconSend(changed: Int, composer: p0.q_2) =
        composer.run { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Send, "Envoyer") }
    @JvmStatic fun iconAudioWaveform(changed: Int, composer: p0.q_2) =
        composer.run { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.GraphicEq, "Message vocal") }
    @JvmStatic fun iconPlay(changed: Int, composer: p0.q_2) =
        composer.run { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.PlayArrow, "Lire") }
    @JvmStatic fun iconMic(changed: Int, composer: p0.q_2) =
        composer.run { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Mic, "Enregistrer") }

    /** drawToggle(changed, composer, checked): a switch that shows [checked] (SupportDialogLambda mode 0); lowered. */
    @JvmStatic
    fun drawToggle(changed: Int, composer: androidx.compose.runtime.Composer, checked: Boolean) =
        p0.q_2(composer).run { androidx.compose.material3.Switch(checked = checked, onCheckedChange = null) }
}
