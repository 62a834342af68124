package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.player.subtitle
import com.dorletia.madaflixapp.data.AppPreferences
import concurrent.RestoreRunnable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.net.URL
import app.support3.addVideoToDownloads
import app.download2.DownloadHelper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.dorletia.madaflixapp.data.VideoModel

// The screens a subject opens in the Accueil tab: its details (dubs, cast, a film's qualities, a
// series' seasons and episodes twelve at a time), a cast member's page and the watch screen, which
// resolves a stream with MovieBoxResolver and plays it in the video area (MovieLectureContent kind 0)
// with its qualities and caption tracks, and lists the resource's caption languages, each downloadable as an .srt.

/**
 * A subject's details as the catalogue sends them, with the cast members it names: the item and its
 * seasons as _Coroutine case 0 reads them ([details]), [json] the raw subject.
 */
private class LoadedSubject(val details: MovieBoxDetailsBundle, val json: JSONObject) {
    val item: MovieBoxItem = details.item

    val staff: List<MovieBoxStaff> = json.optJSONArray("staffList")?.let { array ->
        (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { person ->
            MovieBoxStaff(
                person.optString("staffId", ""),
                MovieBoxClient.firstNonBlank(person.optString("name", ""), person.optString("staffName", "")),
                person.optString("character", ""),
                person.optString("avatarUrl", ""),
                person.optInt("staffType", 1),
            )
        }.filter { it.staffId.isNotBlank() }
    }.orEmpty()

    val seasons: List<MovieBoxSeasonInfo> = details.seasons
}

/** Loads [subjectId]'s details (_Coroutine case 0) and the subject itself. */
private fun loadSubject(client: MovieBoxClient, subjectId: String): LoadedSubject = LoadedSubject(
    _Coroutine(client, subjectId, null, 0).invokeSuspend(Result.success(Unit)) as MovieBoxDetailsBundle,
    client.fetchSubject(subjectId, true),
)

/**
 * A subject's details. A dub chip opens the dubbed subject in place (NonBlankInvokeAction); a cast member opens their page;
 * a film's quality or a series' episode opens the watch screen ([Watch], its resource kept in
 * MovieBoxStore.sourcesByKey).
 */
@Composable
internal fun SubjectDetails(client: MovieBoxClient, subjectId: String, stack: SnapshotStateList<Any>, open: (Any) -> Unit) {
    val loaded = remember(subjectId) { mutableStateOf<LoadedSubject?>(null) }
    val error = remember(subjectId) { mutableStateOf<String?>(null) }
    LaunchedEffect(subjectId) {
        try {
            loaded.value = withContext(Dispatchers.IO) { loadSubject(client, subjectId) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Impossible de charger ce titre."
        }
    }
    val subject = loaded.value
    val back: () -> Unit = { stack.removeAt(stack.lastIndex) }
    if (subject == null) {
        // Once loaded, « Retour » is the details list's own (EpisodeListContent's header).
        TextButton(onClick = back, modifier = Modifier.padding(start = 4.dp)) { Text("Retour") }
        Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) {
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) } ?: CircularProgressIndicator()
        }
        return
    }
    val item = subject.item
    val play: (MovieBoxResource) -> Unit = { resource ->
        MovieBoxStore.sourcesByKey[resource.resourceId] = resource.copy(title = resource.title.ifBlank { item.title })
        MovieBoxStore.stateByKey[item.subjectId] = item
        open(Watch(item.subjectId, resource.resourceId, null, resource.resolution.toString()))
    }
    val openDub: (String) -> Unit = { id -> if (id != item.subjectId) stack[stack.lastIndex] = DetailsKey(id) }
    val details = if (subject.seasons.isEmpty()) filmDetails(client, subject, back, openDub, play)
    else seriesDetails(client, subject, back, openDub, play)
    LazyColumn(Modifier.fillMaxSize()) {
        details()
        if (subject.staff.isNotEmpty()) item {
            Text("Distribution", Modifier.padding(16.dp, 8.dp), fontWeight = FontWeight.Bold)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                item { Spacer(Modifier.width(8.dp)) }
                items(subject.staff) { person ->
                    ActionChip(if (person.character.isBlank()) person.name else "${person.name} · ${person.character}", false) {
                        open(StaffProfile(person))
                    }
                }
            }
        }
    }
}

/**
 * The details list (EpisodeListContent) over the screen's states: the bundle, the [resources] loaded,
 * the [season], the resume key (which the quality picker writes for a film), the play and dub callbacks and « Retour »,
 * the [menu] a long press or the season button fills, the [downloaded] resources (« Téléchargé ») and the loading flags.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun episodeList(
    subject: LoadedSubject, back: () -> Unit, openDub: (String) -> Unit, play: (MovieBoxResource) -> Unit,
    resources: List<MovieBoxResource>, season: MutableState<Int>, menu: MutableState<Any?>, downloaded: List<MovieBoxResource>,
    episodesLoading: MutableState<Boolean>, loaded: MutableState<Boolean>, loadingMore: MutableState<Boolean>, page: MutableState<Int>,
    loading: MutableState<Boolean> = remember { mutableStateOf(false) },
) = EpisodeListContent(
    loading, remember { mutableStateOf<String?>(null) }, back,
    remember(subject) { mutableStateOf<MovieBoxDetailsBundle?>(subject.details) }, remember(resources) { mutableStateOf(resources) },
    season, remember(subject) { mutableStateOf("") }, { resource, _ -> play(resource as MovieBoxResource) }, subject.item.subjectId,
    menu as MutableState<MovieBoxResource?>, {}, { openDub(it as String) },
    x.s_2(androidx.compose.foundation.lazy.rememberLazyListState()), episodesLoading, loaded, loadingMore,
    remember { mutableStateOf(false) }, rememberUpdatedState(downloaded), page, remember { mutableStateOf<Any?>(null) },
)

/** Those of [resources] whose download (keyed by [subjectId]) has finished in the download manager. */
@Composable
private fun downloadedOf(subjectId: String, resources: List<MovieBoxResource>): List<MovieBoxResource> {
    val downloads by DownloadHelper.downloads.collectAsState()
    val done = downloads.filter { it.status == app.download2.DownloadStatus.COMPLETED }.map { it.videoId }.toSet()
    return resources.filter { buildCacheKey(subjectId, it) in done }
}

/**
 * A film's details as EpisodeListContent builds them (the header with « Retour », « Regarder » for the
 * quality its picker names, else the first, the dubs, the count and quality picker, the description, the film's card
 * playing its best quality), over its resources as LoadWatchDataCoroutine loads them (kept in the catalogue's cache by
 * subject, season and quality); the best quality's download follows.
 */
@Composable
private fun filmDetails(
    client: MovieBoxClient, subject: LoadedSubject, back: () -> Unit, openDub: (String) -> Unit, play: (MovieBoxResource) -> Unit,
): LazyListScope.() -> Unit {
    val item = subject.item
    val page = remember(item.subjectId) { mutableStateOf<EpisodePage?>(null) }
    val flags = remember(item.subjectId) { List(5) { mutableStateOf(false) } }
    val failure = remember(item.subjectId) { mutableStateOf<String?>(null) }
    val listed = remember(item.subjectId) { mutableStateOf<List<MovieBoxResource>?>(null) }
    val season = remember(item.subjectId) { mutableStateOf(0) }
    LaunchedEffect(item.subjectId) {
        LoadWatchDataCoroutine(client, item.subjectId, page, flags[0], flags[1], flags[2], flags[3], flags[4],
            mutableStateOf(2), failure, mutableStateOf(""), season, listed)()
    }
    val resources = listed.value.orEmpty()
    val content = episodeList(subject, back, openDub, play, resources, season, remember(item.subjectId) { p0.v0_2(mutableStateOf(null)) },
        downloadedOf(item.subjectId, resources), flags[2], flags[3], remember { mutableStateOf(false) }, remember { mutableStateOf(0) },
        // Only the loading item until its resources are in (« Regarder » plays one of them).
        remember(item.subjectId) { mutableStateOf(true) }.apply { value = !flags[3].value })
    return {
        content(this)
        failure.value?.let { item { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) } }
        resources.maxByOrNull { it.resolution }?.let { best ->
            item {
                Box(Modifier.padding(horizontal = 16.dp)) {
                    DownloadLinksButton(client, SingleSubjectItem(item.subjectId, item.title, item.coverUrl, best), listOf(best))
                }
            }
        }
    }
}

/**
 * A series' details as EpisodeListContent builds them (the header with « Retour », the episode to
 * play, the dubs, the count with the seasons' chips and the season's download button, the description, the season's
 * header and its episodes two a row, MovieBoxRowContent), over the screen's states: the chosen season's episodes come
 * twelve at a time from FlowStateEmitter (as in SeasonEpisodes); « Charger plus » and the listed episodes' download
 * follow. « Télécharger la saison N » hands the season (a MovieBoxSeason) to the menu state: its download starts at once.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun seriesDetails(
    client: MovieBoxClient, subject: LoadedSubject, back: () -> Unit, openDub: (String) -> Unit, play: (MovieBoxResource) -> Unit,
): LazyListScope.() -> Unit {
    val item = subject.item
    val season = remember(item.subjectId) { mutableStateOf(subject.seasons.first().season) }
    val info = subject.seasons.firstOrNull { it.season == season.value } ?: subject.seasons.first()
    val episodes = remember(item.subjectId, info) { mutableStateOf<Any?>(emptyList<MovieBoxResource>()) }
    val page = remember(item.subjectId, info) { mutableStateOf<Any?>(0) }
    val hasMore = remember(item.subjectId, info) { mutableStateOf<Any?>(true) }
    val failed = remember(item.subjectId, info) { mutableStateOf<Any?>(false) }
    val loading = remember(item.subjectId, info) { mutableStateOf<Any?>(false) }
    val moreAsked = remember(item.subjectId, info) { MutableSharedFlow<Boolean>(extraBufferCapacity = 1) }
    LaunchedEffect(item.subjectId, info) {
        val emitter = FlowStateEmitter(mutableStateOf<Any?>(true), loading, hasMore, failed, client, item.subjectId, page,
            mutableStateOf<Any?>(info.season), mutableStateOf<Any?>(info.episodeCount), episodes, mutableStateOf<Any?>(0))
        moreAsked.onStart { emit(true) }.collect(emitter)
    }
    val listed = episodes.value as List<MovieBoxResource>
    val waiting = hasMore.value == true && failed.value == false
    val firstLoading = remember(item.subjectId, info) { mutableStateOf(false) }.apply { value = listed.isEmpty() && waiting }
    val loaded = remember(item.subjectId, info) { mutableStateOf(false) }.apply { value = !waiting }
    val menu = remember(item.subjectId, info) { p0.v0_2(mutableStateOf(null)) }
    val content = episodeList(subject, back, openDub, play, listed, season, menu, downloadedOf(item.subjectId, listed),
        firstLoading, loaded, loading as MutableState<Boolean>, page as MutableState<Int>)
    val asked = menu.value as? MovieBoxSeason
    // The season's run starts here, wherever the list stands: its button's item is composed only once on screen.
    val askedRun = asked?.let { rememberDownloadRun(it) }
    if (asked != null) LaunchedEffect(asked) { askedRun!!.start(client, asked, asked.resources) }
    return {
        content(this)
        if (listed.isNotEmpty() && waiting) item { LoadMoreIndicator(false) { moreAsked.tryEmit(true) } }
        if (listed.isNotEmpty() || asked != null) item {
            Box(Modifier.padding(horizontal = 16.dp)) {
                val source = asked ?: MovieBoxSeason(item.subjectId, item.title, item.coverUrl, info.season, ArrayList(listed))
                DownloadLinksButton(client, source, source.resources, askedRun ?: rememberDownloadRun(source))
            }
        }
    }
}

/** A series' seasons and episodes on their own (the facade's EpisodePanel): a tap plays that episode's resource. */
@Composable
internal fun SubjectEpisodes(client: MovieBoxClient, subjectId: String, play: (MovieBoxResource) -> Unit) {
    val loaded = remember(subjectId) { mutableStateOf<LoadedSubject?>(null) }
    val error = remember(subjectId) { mutableStateOf<String?>(null) }
    LaunchedEffect(subjectId) {
        try {
            loaded.value = withContext(Dispatchers.IO) { loadSubject(client, subjectId) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Impossible de charger ce titre."
        }
    }
    val subject = loaded.value ?: return error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) } ?: CircularProgressIndicator()
    if (subject.seasons.isNotEmpty()) SeasonEpisodes(client, subject.item, subject.seasons, play)
}

/**
 * A series' seasons as chips (MovieBoxListBuilder over ItemSelectionRow) and the chosen season's
 * episodes, one page of twelve after the other: "Charger plus" asks
 * FlowStateEmitter for the next, which loads it with the facade's loadMoreEpisodes.
 */
@Composable
private fun SeasonEpisodes(client: MovieBoxClient, item: MovieBoxItem, seasons: List<MovieBoxSeasonInfo>, play: (MovieBoxResource) -> Unit) {
    val chosen = remember(item.subjectId) { mutableStateOf<Any?>(seasons.first().season) }
    val season = remember(item.subjectId) { derivedStateOf { seasons.firstOrNull { it.season == chosen.value } ?: seasons.first() } }
    @Suppress("UNCHECKED_CAST")
    val seasonChips = remember(item.subjectId) { MovieBoxListBuilder(seasons.map { it.season }, chosen as MutableState<Boolean>, 0) }
    val episodes = remember(item.subjectId, season.value) { mutableStateOf<Any?>(emptyList<MovieBoxResource>()) }
    val page = remember(item.subjectId, season.value) { mutableStateOf<Any?>(0) }
    val hasMore = remember(item.subjectId, season.value) { mutableStateOf<Any?>(true) }
    val failed = remember(item.subjectId, season.value) { mutableStateOf<Any?>(false) }
    val count = remember(item.subjectId, season.value) { mutableStateOf<Any?>(season.value.episodeCount) }
    val cursor = remember(item.subjectId, season.value) { mutableStateOf<Any?>(0) }
    val seasonNumber = remember(item.subjectId, season.value) { mutableStateOf<Any?>(season.value.season) }
    val moreAsked = remember(item.subjectId, season.value) { MutableSharedFlow<Boolean>(extraBufferCapacity = 1) }
    LaunchedEffect(item.subjectId, season.value) {
        val emitter = FlowStateEmitter(mutableStateOf<Any?>(true), mutableStateOf<Any?>(false), hasMore, failed, client,
            item.subjectId, page, seasonNumber, count, episodes, cursor)
        moreAsked.onStart { emit(true) }.collect(emitter)
    }
    @Suppress("UNCHECKED_CAST")
    val listed = episodes.value as List<MovieBoxResource>
    Column {
        Box(Modifier.padding(horizontal = 16.dp)) { seasonsHeader(seasons.sumOf { it.episodeCount }) }
        LazyRow(Modifier.padding(vertical = 8.dp), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = seasonChips)
        drawSeasonHeader(season.value.season, (count.value as Number).toInt())
        listed.distinctBy { it.episode }.forEach { episode ->
            TextButton(onClick = { play(episode) }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text("Épisode ${episode.episode} · ${episode.resolution}P")
            }
        }
        if (listed.isEmpty() && hasMore.value == true && failed.value == false) episodesLoading()
        else if (listed.isEmpty()) SectionTitle("Aucun épisode détecté")
        else if (hasMore.value == true && failed.value == false) LoadMoreIndicator(false) { moreAsked.tryEmit(true) }
        if (listed.isNotEmpty()) Box(Modifier.padding(horizontal = 16.dp)) {
            DownloadLinksButton(client, MovieBoxSeason(item.subjectId, item.title, item.coverUrl, season.value.season, ArrayList(listed)), listed)
        }
    }
}

/**
 * A download run: the scope it runs in, the states MovieBoxTaskRunner kind 1 and its button share (the status
 * line, the links added, busy) and [queue], which puts each resource in the download manager as its link comes.
 */
private data class DownloadRun(
    val scope: CoroutineScope, val message: p0.v0_2, val added: p0.v0_2, val running: p0.v0_2, val queue: (Any?) -> Unit,
) {
    /** The button's run (MovieBoxTaskRunner kind 1) over [resources] of [source], at once. */
    fun start(client: MovieBoxClient, source: MovieBoxSource, resources: List<MovieBoxResource>) =
        MovieBoxTaskRunner(client, source, {}, queue, ArrayList(bestOfEach(resources)), running, message, added, ue.e_2(scope.coroutineContext)).invoke()
}

/** Of the [listed] resources, an episode once, in its best quality. */
private fun bestOfEach(listed: List<MovieBoxResource>) =
    listed.groupBy { it.season to it.episode }.values.map { qualities -> qualities.maxBy { it.resolution } }

/** A run of [source]'s download, kept where it is asked for while the source stays the same. */
@Composable
private fun rememberDownloadRun(source: MovieBoxSource): DownloadRun {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    return remember(source) {
        DownloadRun(scope, p0.v0_2(mutableStateOf(null)), p0.v0_2(mutableStateOf(0)), p0.v0_2(mutableStateOf(false))) { episode ->
            // Queued on the main thread, which its toast needs.
            android.os.Handler(android.os.Looper.getMainLooper()).post { addVideoToDownloads(context, (episode as Episode).toDownloadVideo()) }
        }
    }
}

/**
 * The details' download control: the button MovieBoxScaffoldLambda draws (« Télécharger »,
 * « Télécharger N » for several, « Préparation... » while busy), whose MovieBoxTaskRunner runs the
 * DownloadLinksCoroutine over [resources] of [source]: a fresh link for each, queued
 * in the download manager (the Downloads tab) as it comes. Below it,
 * DownloadProgressContent: the title, size and destination, the links' status line, the global
 * progress and each resource's download.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DownloadLinksButton(client: MovieBoxClient, source: MovieBoxSource, listed: List<MovieBoxResource>, run: DownloadRun = rememberDownloadRun(source)) {
    val resources = bestOfEach(listed)
    val (scope, message, added, running, queue) = run
    val downloads by DownloadHelper.downloads.collectAsState()
    p0.slot(MovieBoxScaffoldLambda(client, source, {}, queue, ArrayList(resources), running, message, added, ue.e_2(scope.coroutineContext)))()
    // While the links are fetched, « Annuler ce téléchargement » (LazyContentLambda) stops the fetch.
    if (running.value == true) TextButton(onClick = {
        scope.coroutineContext.cancelChildren(); message.value = null
    }) { LazyContentLambda.CancelDownloadButton(this) }
    val keys = resources.map { buildCacheKey(source.resourceId, it) }.toSet()
    val active = downloads.filter { it.videoId in keys && it.visibleInManager }
    if (message.value == null && active.isEmpty()) return
    val total = active.sumOf { it.totalBytes }
    val done = active.sumOf { it.downloadedBytes }
    val size = resources.sumOf { it.size.toLongOrNull() ?: 0L }.takeIf { it > 0 } ?: total
    DownloadProgressContent(
        ArrayList(resources), arrayListOf(), if (total > 0) done.toFloat() / total else 0f, done, maxOf(0L, total - done),
        source, formatResourceSize(size.toString()), message as MutableState<String?>, running as MutableState<Boolean>, active,
    )()
}

/**
 * A cast member's page: the profile (or what the subject said of them when it fails) and their
 * titles, page by page through MovieBoxEpisodeLoader (their latest titles, else
 * their popular ones, else a search for their name).
 */
@Composable
internal fun StaffPage(client: MovieBoxClient, staff: MovieBoxStaff, open: (Any) -> Unit) {
    val profile = remember(staff) { p0.v0_2(mutableStateOf(null)) }
    val titles = remember(staff) { p0.v0_2(mutableStateOf(emptyList<MovieBoxItem>())) }
    val page = remember(staff) { p0.v0_2(mutableStateOf(0)) }
    val hasMore = remember(staff) { p0.v0_2(mutableStateOf(true)) }
    val loading = remember(staff) { p0.v0_2(mutableStateOf(true)) }
    val loadingMore = remember(staff) { p0.v0_2(mutableStateOf(false)) }
    val error = remember(staff) { p0.v0_2(mutableStateOf(null)) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(staff) {
        // _Coroutine case 1 (« staff/info »): what the subject said of them where it fails.
        profile.value = withContext(Dispatchers.IO) {
            _Coroutine(client, MediaSummary(staff.staffId, staff.name, staff.avatarUrl, staff.staffType), null, 1)
                .invokeSuspend(Result.success(Unit)) as MovieBoxStaffProfile
        }
        // The first page through MovieBoxEpisodeLoader (latest titles, else popular ones, else a name search).
        val got = runCatching { MovieBoxEpisodeLoader(client).load(staff, 1) }.getOrNull()
        if (got == null) hasMore.value = false else {
            titles.value = got.items.filterIsInstance<MovieBoxItem>().distinctBy { it.subjectId }
            page.value = 1
            hasMore.value = got.hasMore
        }
        loading.value = false
    }
    // The list: the header, its titles row by row, the next page (MovieBoxTaskRunner
    // kind 2) and the end notice.
    @Suppress("UNCHECKED_CAST")
    val rows = (titles.value as List<MovieBoxItem>).chunked(STAFF_ROW_SIZE)
    LazyColumn(Modifier.fillMaxSize()) {
        MovieBoxHeaderContent(rows, staff, {}, profile, loading as MutableState<Boolean>, error as MutableState<String?>,
            titles as MutableState<List<*>>, { open(DetailsKey((it as MovieBoxItem).subjectId)) }, hasMore as MutableState<Boolean>,
            page, ue.e_2(scope.coroutineContext), client, loadingMore)(this)
    }
}

/**
 * The watch screen: resolves a playable link for the resource (MovieBoxResolver: play info, then the
 * URL probed), lists its caption languages (a tap downloads that .srt) and plays the link on its own
 * player in the video area (MovieLectureContent kind 0), whose menus offer the
 * resource's other qualities and its captions.
 */
@Composable
internal fun WatchPage(client: MovieBoxClient, watch: Watch, back: () -> Unit) {
    val context = LocalContext.current
    val key = watch.resourceId.orEmpty()
    val quality = watch.resolution?.toIntOrNull() ?: 0
    val subject = MovieBoxStore.stateByKey[watch.subjectId] as MovieBoxItem?
    // The lecture's states, as NextEpisodeListener and QualityPickerLambda take them: the resource
    // playing, its start, length and renewals, and what the lecture says while it switches.
    val stream = remember(watch) { p0.v0_2(mutableStateOf(null)) }
    val status = remember(watch) { p0.v0_2(mutableStateOf(null)) }
    val resume = remember(watch) { p0.a1_2() }
    val position = remember(watch) { p0.v0_2(mutableStateOf(0L)) }
    val duration = remember(watch) { p0.z0_2() }
    val attempts = remember(watch) { p0.z0_2() }
    val kept = remember(watch) { List(7) { p0.v0_2(mutableStateOf(null)) } }
    // The link's renewals after a player error, the HTTP code and the start index PlaybackRetryListener keeps.
    val renewal = remember(watch) { List(3) { p0.z0_2() } }
    // Full screen: the video area says so and the screen draws the same player over itself (the area's buttons toggle it).
    val full = remember(watch) { mutableStateOf(false) }
    // The lecture's controller: the screen plays each resolved link on it and hands it to the video area.
    val player: o4.l_2 = remember(watch) { ExoPlayer.Builder(context).build() }
    val error = remember(watch) { mutableStateOf<String?>(null) }
    val captions = remember(watch) { mutableStateOf(emptyList<MovieBoxCaption>()) }
    val listed = remember(watch) { mutableStateOf(emptyList<MovieBoxResource>()) }
    val saved = remember(watch) { mutableStateOf<String?>(null) }
    val searching = remember(watch) { p0.v0_2(mutableStateOf(true)) }
    val downloads by DownloadHelper.downloads.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(watch) {
        val resource = MovieBoxStore.sourcesByKey[key] as MovieBoxResource?
            ?: MovieBoxResource(key, watch.url.orEmpty(), quality, "", "", 0, 0, 0, subject?.title.orEmpty())
        val resolved = withContext(Dispatchers.IO) {
            MovieBoxResolver.resolveStreams("", resource, client, watch.subjectId, if (quality > 0) "${quality}P" else "", true, 3)
        }
        if (resolved.resourceLink.isBlank()) {
            error.value = "Aucune source lisible pour ce titre."
            return@LaunchedEffect
        }
        MovieBoxStore.sourcesByKey[key] = resolved
        stream.value = resolved
    }
    val playing = stream.value as MovieBoxResource?
    // The resources of the playing one's season (every quality of each episode) and its captions.
    LaunchedEffect(playing?.resourceId) {
        val current = playing ?: return@LaunchedEffect
        listed.value = withContext(Dispatchers.IO) {
            runCatching { client.fetchPlayResource(watch.subjectId, mapOf("se" to "${current.season}", "perPage" to "50")) }
                .getOrNull()?.let { MovieBoxClient.parseResources(it, 0) }.orEmpty()
        }
        captions.value = withContext(Dispatchers.IO) {
            client.fetchCaptions(watch.subjectId, current.resourceId).map { json ->
                ArrayList<MovieBoxCaption>().also { MovieBoxClient.collectSubtitles(json, it) }
            }.getOrDefault(emptyList())
        }
        searching.value = false
    }
    val tracks = captions.value.map { app.player.ui.PlayerSubtitleOption(it.lang, it.label.ifBlank { it.lang }, it.lang, it.url) }
    // The link plays with its captions side-loaded: the first from the position saved for the subject, another
    // quality or episode from where the switch asked (resume), the captions' arrival from where it is.
    LaunchedEffect(playing?.resourceLink, tracks) {
        val current = playing ?: return@LaunchedEffect
        val start = when (player.currentMediaItem?.uri?.toString()) {
            null -> AppPreferences.getVideoPosition(watch.subjectId)
            current.resourceLink -> player.currentPosition.coerceAtLeast(0L)
            else -> resume.j()
        }
        player.setMediaItem(MediaItem.Builder().setMediaId(current.resourceId).setUri(current.resourceLink)
            .setSubtitleConfigurations(tracks.map(::subtitle)).build(), start)
        player.prepare()
        player.playWhenReady = true
    }
    // Leaving the screen releases its player once the video area has saved its position (as the player's own).
    DisposableEffect(player) { onDispose { android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(RestoreRunnable(player, 3, null), 350) } }
    val qualities = listed.value.filter { it.resourceId == playing?.resourceId }
    // At the end of an episode, the next of the season at the same quality (NextEpisodeListener).
    DisposableEffect(playing, listed.value) {
        val item = subject ?: return@DisposableEffect onDispose {}
        val current = playing ?: return@DisposableEffect onDispose {}
        val listener = NextEpisodeListener(
            listed.value.filter { it.resolution == current.resolution }.sortedBy { it.episode },
            MovieBoxDetailsBundle(item, listed.value.deduplicateItems().size, "", "", emptyList(), listed.value, emptyList(),
                qualities.map { it.resolution }, current.season > 0),
            current, current.resourceLink, player, scope, stream, resume, position, duration, kept[0], kept[1], attempts,
            kept[2], status, client, watch.subjectId, kept[3], kept[4],
        )
        player.addListener(listener)
        b2.a1_2(player, 2, listener)
    }
    // A player error (PlaybackRetryListener): an expired link is renewed (twice at most) from where it stopped, through
    // a fresh resolution of the playing resource (applyQualityOption); another failure is said on the status line.
    DisposableEffect(playing?.resourceLink) {
        val current = playing ?: return@DisposableEffect onDispose {}
        val listener = PlaybackRetryListener(player, current.resourceLink, renewal[0], resume, status, kept[5], renewal[1], renewal[2], kept[6], attempts)
        player.addListener(listener)
        b2.a1_2(player, 2, listener)
    }
    LaunchedEffect(attempts.j()) {
        val current = playing ?: return@LaunchedEffect
        if (attempts.j() > 0) applyQualityOption(scope, stream, resume, position, duration, kept[0], kept[1], attempts, kept[2], status, client,
            watch.subjectId, kept[3], kept[4], current, resume.j())
    }
    val detail = subject ?: MovieBoxItem(watch.subjectId, playing?.title.orEmpty(), "", "", "", "", "", "", "", 0, false,
        emptyList(), emptyList(), "", "")
    val options = qualities.map { app.player.ui.PlayerVideoQualityOption("quality:${it.resolution}", "${it.resolution}P", it.resourceLink) }
    val pick: (Any?, Any?) -> Unit = { key, at ->
        if (playing != null && subject != null) {
            QualityPickerLambda(player, EpisodePage(playing.title, playing.season > 0), playing, subject, scope, stream, resume,
                position, duration, kept[0], kept[1], attempts, kept[2], status, client, watch.subjectId, kept[3], kept[4], 0)
                .invoke(key, at)
        }
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            if (playing != null && captions.value.isNotEmpty()) {
                Row(Modifier.padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Sous-titres", fontWeight = FontWeight.Bold)
                    // The caption chips (SelectableItemContent): the saved language is the selected one.
                    val chips = SelectableItemContent(captions.value, saved.value?.removeSuffix(".srt")?.substringAfterLast('.').orEmpty()) { caption ->
                        scope.launch {
                            saved.value = runCatching {
                                withContext(Dispatchers.IO) { downloadCaption(context, playing.title, caption).name }
                            }.getOrNull()
                        }
                    }
                    LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(captions.value.size) { index -> with(chips) { Content(index) } }
                    }
                }
                saved.value?.let { Text("Sous-titre enregistré : $it", Modifier.padding(horizontal = 16.dp), fontSize = 12.sp) }
            }
            // The subtitle summary (CategoryPanelContent kind 0): the search, the destination
            // folder and the captions found, each with its download's progress when it has one.
            if (playing != null) Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                val found = ArrayList(captions.value.map { VideoModel(captionVideoId(watch.subjectId, playing.resourceId, it), captionFileName(playing.title, it)) })
                p0.slot(CategoryPanelContent(found, MediaSelection(playing.title), searching, downloads, 0))()
            }
            (status.value as String?)?.let { Text(it, Modifier.padding(horizontal = 16.dp), fontSize = 12.sp) }
            Box(Modifier.weight(1f)) {
                // The video area (MovieLectureContent kind 0): while the link resolves, its failure,
                // then the player with the resource's qualities (a pick plays that height from the same position,
                // QualityPickerLambda) and its caption tracks; its rotate and full-screen buttons toggle full screen.
                MovieLectureContent(
                    full.value, playing?.resourceLink.orEmpty(), watch, detail, "Sous-titres", "", emptyList<Any?>(), tracks, "", {},
                    options, "quality:${playing?.resolution}", pick, player, back, { full.value = !full.value }, { full.value = !full.value },
                    playing == null && error.value == null, error.value,
                ).invoke()
            }
        }
        // Full screen: the same player and menus, not embedded; its back (or the system's) comes back to the area.
        if (full.value && playing != null) app.support.AccountStrings.videoPlayerPanel(
            watch.subjectId, playing.resourceLink, stripFrenchVersionTag(detail.title), detail.coverUrl, "Sous-titres", "", emptyList<Any?>(),
            tracks, "", {}, options, "quality:${playing.resolution}", pick, false, player, onFirst = { full.value = false },
        )
    }
}

/** A caption's file name: "<title>.<lang>.srt". */
internal fun captionFileName(title: String, caption: MovieBoxCaption): String =
    title.replace(Regex("[^\\p{L}\\p{N} _-]"), "_").trim().ifBlank { "sous-titre" } + ".${caption.lang}.srt"

/** The id a caption is known under in the download list. */
internal fun captionVideoId(subjectId: String, resourceId: String, caption: MovieBoxCaption): String =
    "moviebox_caption_${subjectId}_${resourceId}_${caption.lang}"

/**
 * Saves a caption track as "<title>.<lang>.srt" where the subtitle summary (CategoryPanelContent
 * kind 0) says: Download/Zentetia/<title as a folder name>/Sous_titres.
 */
internal fun downloadCaption(context: Context, title: String, caption: MovieBoxCaption): File {
    @Suppress("DEPRECATION")
    val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
    val folder = File(downloads, "Zentetia/" + app.ui2.AppUiHelpers.safeFolderName(title) + "/Sous_titres").apply { mkdirs() }
    val file = File(folder, captionFileName(title, caption))
    URL(caption.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
