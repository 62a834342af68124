@file:JvmName("MovieBoxCards")

package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import p0.run
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/** The catalogue's secondary text colour (title counts, captions), taken from the theme. */
@Composable
fun pickTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant

/** The same colour for lowered callers, which hold the stand-in composer and a packed colour. */
fun pickTextColor(composer: Any?): Long = (composer as p0.q_2).run { pickTextColor() }.value.toLong()

/** The theme's plain text colour (a menu option not selected), packed, for lowered callers. */
fun defaultTextColor(composer: Any?): Long = (composer as p0.q_2).run { MaterialTheme.colorScheme.onSurface }.value.toLong()

/** Writes an int state (the player's quality). */
fun setIntState(state: androidx.compose.runtime.MutableIntState, value: Int) {
    state.intValue = value
}

/** Writes a flag state (loading). */
fun setBooleanState(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/** An http(s) link straight to a media file (not a page): a known media host or a video file name. */
fun isDirectStreamUrl(url: String): Boolean {
    val link = url.trim()
    if (!link.startsWith("http://", ignoreCase = true) && !link.startsWith("https://", ignoreCase = true)) return false
    val path = link.substringBefore('?').lowercase(java.util.Locale.US)
    return MediaUrlHelper.isKnownHost(link) || listOf(".mp4", ".m3u8", ".mkv", ".webm", ".ts").any { path.endsWith(it) }
}

/** The text colour of the catalogue's panels (the search panel's lines, the download titles). */
@Composable
fun resolveTextColor(): Color = MaterialTheme.colorScheme.onSurface

/** [resolveTextColor] for lowered callers: a packed colour. */
fun resolveTextColor(composer: Any?): Long = (composer as p0.q_2).run { resolveTextColor() }.value.toLong()

/** The tint of the icons in the catalogue's panels. */
@Composable
fun resolveTintColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant

/** The background of the catalogue's floating panels (the search panel). */
@Composable
fun themedTextColor(): Color = MaterialTheme.colorScheme.surfaceVariant

/** The catalogue's accent (spinners, selected marks). */
val accentColor: Color
    @Composable get() = MaterialTheme.colorScheme.primary

/** A quality picker over [items] (the episode list's, ResourceListItem): the current one is [current], a pick goes to [onSelect]. */
@Composable
fun drawLanguageSelector(onSelect: (Any?) -> Any?, current: String, items: List<*>) =
    app.support.OptionMenu("Qualité", current, items.map { it.toString() }) { onSelect(it) }

/** A language picker over [items] (the catalogue's ActionLambda case 0): the current one is [current]. */
fun drawLanguageSelector(changed: Int, onSelect: Function1<Any?, Any?>, current: String, items: List<*>, composer: Any?) =
    (composer as p0.q_2).run { app.support.OptionMenu("Langue", current, items.map { it.toString() }) { onSelect(it) } }

/**
 * The watch screen ([WatchPage]) for its lowered restart lambda (ContentLambda): the four strings
 * are a [Watch]'s subject, resource, link and quality, [onBack] its way back.
 */
fun playerScreen(
    client: MovieBoxClient, subjectId: String, resourceId: String?, url: String?, resolution: String?, onBack: Function0<*>,
    onDismiss: Function1<*, *>, onSelect: Function1<*, *>, composer: Any?, changed: Int,
) = (p0.wrap(composer) as p0.q_2).run { WatchPage(client, Watch(subjectId, resourceId, url, resolution)) { onBack() } }

/** How many rows a section page asks for. */
private const val SECTION_PAGE_SIZE = 20

/**
 * Loads page [targetPage] of subject [slug]'s resources in [season] (all seasons when 0) into
 * [rows], those whose title holds [query] when one is given, in the order [sortKey] names
 * ("resolution": best first, else by episode); [pageStatus] becomes the page loaded and [isReady]
 * true, a failed request raises [hasError]. [isLoading] stands while it runs. loadFirstPage and
 * loadMorePage call it by name; subjectSync passes its states in the same slots.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadSectionPage(
    slug: String,
    season: Int,
    source: MovieBoxClient?,
    episodes: List<*>?,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    hasError: androidx.compose.runtime.MutableState<Boolean>,
    filter: androidx.compose.runtime.MutableState<*>,
    rows: androidx.compose.runtime.MutableState<*>,
    query: String?,
    sortKey: androidx.compose.runtime.MutableState<*>,
    pageStatus: androidx.compose.runtime.MutableState<Int>,
    isReady: androidx.compose.runtime.MutableState<Boolean>,
    targetPage: Int,
) {
    val client = source ?: return
    isLoading.value = true
    try {
        val params = buildMap {
            put("page", targetPage.toString())
            put("perPage", SECTION_PAGE_SIZE.toString())
            if (season > 0) put("se", season.toString())
        }
        val answer = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { client.fetchResources(slug, params) }
        val found = MovieBoxClient.parseResources(answer, season)
            .filter { query.isNullOrBlank() || it.title.contains(query.trim(), ignoreCase = true) }
        val sorted = if (sortKey.value == "resolution") found.sortedByDescending { it.resolution } else found.sortedWith(compareBy({ it.season }, { it.episode }))
        val before = if (targetPage <= 1) emptyList() else (rows.value as? List<MovieBoxMedia>).orEmpty()
        (rows as androidx.compose.runtime.MutableState<Any?>).value = before + sorted
        pageStatus.value = targetPage
        isReady.value = true
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        hasError.value = true
    } finally {
        isLoading.value = false
    }
}

/** Writes a flag state (LoadMovieBoxCoroutine's reload clears the ready flag): [setFlagState]. */
fun setFlagValue(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) = setFlagState(state, value)

/**
 * Loads subject [subjectId]'s details into [uiStateHolder] (a [MovieBoxDetailsBundle]: the subject,
 * its seasons, a film's qualities) for LoadMovieBoxCoroutine: [sortState] stands while it runs, a
 * failed request raises [loadingState], [flagState] is raised once it is done; on a [firstRun] the
 * first season becomes [seasonState]. The other states it is handed are left as they are.
 */
suspend fun populateEntryData(
    subjectId: String,
    source: MovieBoxClient,
    sortState: p0.v0_2,
    loadingState: p0.v0_2,
    selectedTabState: p0.v0_2,
    pageState: p0.v0_2,
    uiStateHolder: p0.v0_2,
    flagState: p0.v0_2,
    contentState: p0.v0_2,
    seasonState: p0.v0_2,
    episodeState: p0.v0_2,
    filterState: p0.v0_2,
    firstRun: Boolean,
) {
    setFlagState(sortState, true)
    try {
        val json = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { source.fetchSubject(subjectId, true) }
        val item = MovieBoxClient.parseSubject(json)
        val seasons = json.optJSONObject("seasons")?.optJSONArray("seasons")?.let { array ->
            (0 until array.length()).mapNotNull { array.optJSONObject(it) }
                .map { MovieBoxSeasonInfo(it.optInt("se", 1), MovieBoxClient.parseEpisodeNumbers(it).size) }
        }.orEmpty()
        val resources = if (seasons.isEmpty()) source.buildMovieResources(json, item.subjectType) else emptyList()
        uiStateHolder.value = MovieBoxDetailsBundle(
            item, seasons.sumOf { it.episodeCount }, "", seasons.joinToString(" | ") { "Saison ${it.season} · ${it.episodeCount} épisodes" },
            seasons, resources, emptyList(), resources.map { it.resolution }.filter { it > 0 }.distinct().sortedDescending(), seasons.isNotEmpty(),
        )
        if (firstRun && seasons.isNotEmpty()) seasonState.value = seasons.first().season
        setFlagState(flagState, true)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        setFlagState(loadingState, true)
    } finally {
        setFlagState(sortState, false)
    }
}

/** A list's reload bar: « Recharger » runs [onReload]. */
fun ReloadHeader(onReload: Function0<*>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
    androidx.compose.material3.TextButton({ onReload.invoke() }) { androidx.compose.material3.Text("Recharger") }
}

/** A load's error message, in the theme's error colour. */
fun ErrorText(message: String, composer: Any?, changed: Int) = (composer as p0.q_2).run {
    androidx.compose.material3.Text(message, color = androidx.compose.material3.MaterialTheme.colorScheme.error)
}

/** An item's videos (its resources), one row each; a tap hands the video to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun VideoSection(videos: List<*>, onSelect: Function1<*, *>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
    androidx.compose.foundation.layout.Column {
        videos.filterIsInstance<MovieBoxResource>().forEach { video ->
            androidx.compose.material3.TextButton({ (onSelect as (Any?) -> Any?)(video) }) {
                androidx.compose.material3.Text(video.title.ifBlank { "${video.resolution}p" })
            }
        }
    }
}

/** True while a download is being prepared (its flag state is set). */
fun isPreparing(state: p0.v0_2): Boolean = state.value == true

/** The item's videos: the resources that came with it. */
val MovieBoxItem.videos: List<MovieBoxResource> get() = cachedResources
/** [videos] under the name the details' list tests before MovieBoxContent2's type 1 draws them (EpisodeListContent). */
val MovieBoxItem.extras: List<MovieBoxResource> get() = videos

/** A row of [content] with a delete button running [action] (ScopedActionLambda variant 0). */
fun actionContainer(action: Function0<*>, content: composable.ComposableSlot, composer: runtime.Composer, changed: Int) = (composer as p0.q_2).run {
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f)) { p0.slot(content)() }
        androidx.compose.material3.IconButton(onClick = { action() }) {
            androidx.compose.material3.Icon(work.state.DiagnosticStrings.deleteIcon(), contentDescription = "Supprimer")
        }
    }
}

/** The catalogue's type filter (DispatchLambda 0): a chip per [FilterType], [filter] selected, a pick handed to [onSelect]. */
fun FilterSelector(filter: FilterType, onSelect: Function1<Any?, Any?>, composer: Any?, changed: Int) =
    (composer as p0.q_2).run {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.padding(4.dp, 8.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        ) {
            FilterType.entries.forEach { type -> drawSelectableChip(type.label, filter == type) { onSelect(type) } }
        }
    }

/** The featured titles (DispatchLambda 1): a row of cards over [items], a tap handing the title to [onSelect]. */
fun showFeaturedSection(items: List<*>, onSelect: Function1<Any?, Any?>, composer: Any?, changed: Int) =
    (composer as p0.q_2).run {
        androidx.compose.foundation.lazy.LazyRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp)) {
            val titles = items.filterIsInstance<MovieBoxItem>()
            items(titles.size) { index ->
                MovieCard(titles[index], { onSelect(it) }, androidx.compose.ui.Modifier.width(120.dp))
            }
        }
    }

/** A download's state as an icon button (DispatchLambda 2): its status drawn, a tap running [onClick]. */
fun DownloadStatusIcon(item: app.download2.DownloadItem, onClick: Function0<*>, composer: Any?, changed: Int) =
    (composer as p0.q_2).run {
        val icon = when (item.status) {
            app.download2.DownloadStatus.COMPLETED -> androidx.compose.material.icons.Icons.Filled.CheckCircle
            app.download2.DownloadStatus.DOWNLOADING, app.download2.DownloadStatus.QUEUED -> androidx.compose.material.icons.Icons.Filled.Pause
            app.download2.DownloadStatus.FAILED -> androidx.compose.material.icons.Icons.Filled.Refresh
            else -> androidx.compose.material.icons.Icons.Filled.PlayArrow
        }
        androidx.compose.material3.IconButton(onClick = { onClick() }) {
            androidx.compose.material3.Icon(icon, contentDescription = item.status.name, tint = MaterialTheme.colorScheme.primary)
        }
    }

/** A cast member (DispatchLambda 3): name and role in a chip, a tap running [onClick] (the staff page). */
fun renderIconButton(staff: MovieBoxStaff, onClick: Function0<*>, composer: Any?, changed: Int) =
    (composer as p0.q_2).run {
        androidx.compose.material3.AssistChip(
            onClick = { onClick() },
            label = { androidx.compose.material3.Text(listOf(staff.name, staff.character).filter { it.isNotBlank() }.joinToString(" · "), maxLines = 1) },
            leadingIcon = { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Person, contentDescription = null) },
        )
    }
