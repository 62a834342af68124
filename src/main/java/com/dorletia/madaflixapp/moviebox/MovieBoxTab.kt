package com.dorletia.madaflixapp.moviebox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.state.DiagnosticStrings

// The Accueil tab: the external catalogue's screens, one navigation stack of
// screen keys (DefaultRoutes for the home, SectionList for a category page, DetailsKey, SearchAction,
// StaffProfile and Watch). Each screen arranges its loaders: MovieBoxHomeLoadCoroutine
// (home sections), PageLoadCoroutine with MovieBoxPageCache (category pages), MovieBoxValidateCoroutine
// and RetryTriggerCoroutine (search pages), StaffSubjectPageLoader (a cast member's titles),
// MovieBoxResolver (a playable stream) and the facade's chips and headers.

/**
 * The tab's content: the screen on top of the catalogue's stack; "Retour" pops it. The stack is kept
 * in MovieBoxCache, so the tab comes back where it was left; a re-tap on Accueil (MainNavLambda) puts
 * the home alone there and re-keys this content.
 */
@Composable
internal fun MovieBoxTab(modifier: Modifier) {
    val context = LocalContext.current
    val client = remember { MovieBoxClient(context) }
    val stack = remember { mutableStateListOf<Any>().apply { addAll(MovieBoxCache.stack.filterNotNull().ifEmpty { listOf(MovieDefaults.home) }) } }
    LaunchedEffect(stack) { snapshotFlow { stack.toList() }.collect { MovieBoxCache.stack = it } }
    val open: (Any) -> Unit = { stack.add(it) }
    val back: () -> Unit = { if (stack.size > 1) stack.removeAt(stack.lastIndex) }
    Column(modifier.fillMaxSize()) {
        if (stack.size > 1 && stack.last() !is DetailsKey) {
            TextButton(onClick = back, modifier = Modifier.padding(start = 4.dp)) { Text("Retour") }
        }
        when (val top = stack.last()) {
            is SectionList -> CategoryPage(client, top, open)
            is DetailsKey -> SubjectDetails(client, top.subjectId, stack, open)
            is SearchAction -> SearchPage(client, top.query, open)
            is StaffProfile -> StaffPage(client, top.staff, open)
            is Watch -> WatchPage(client, top, back)
            else -> HomeSections(client, open)
        }
    }
}

/**
 * The home: a search entry, then the titled rows of every home tab of the catalogue, tab after tab
 * until one gives none; "Voir tout" opens a row's category page.
 */
@Composable
private fun HomeSections(client: MovieBoxClient, open: (Any) -> Unit) {
    val sections = remember { mutableStateOf<List<Pair<Int, MovieBoxSectionData>>?>(null) }
    val reload = remember { mutableIntStateOf(0) }
    LaunchedEffect(reload.intValue) {
        sections.value = null
        @Suppress("UNCHECKED_CAST")
        sections.value = withContext(Dispatchers.IO) {
            generateSequence(0) { it + 1 }.map { tab ->
                (MovieBoxHomeLoadCoroutine(1, tab, reload.intValue > 0, client, null).invoke(this, null) as List<MovieBoxSectionData>).map { tab to it }
            }.takeWhile { it.isNotEmpty() }.flatten().toList()
        }
    }
    val shown = sections.value
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                SearchChip("Rechercher un film ou une série") { open(SearchAction("")) }
            }
        }
        when {
            shown == null -> items(3) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SkeletonBox(0.5f, 18f)
                    SkeletonBox(1f, 150f)
                }
            }
            shown.isEmpty() -> {
                item(content = LazyContentLambda.NoContentMessage)
                item { Box(Modifier.fillMaxWidth(), Alignment.Center) { TextButton(onClick = { reload.intValue += 1 }) { Text("Réessayer") } } }
            }
            else -> items(shown) { (tab, section) ->
                seriesHeader(section.title, section.items.size) {
                    open(SectionList(section.title, section.items, section.deepLink, tab))
                }
                PosterRow(section.items) { open(DetailsKey(it.subjectId)) }
            }
        }
    }
}

/** A row of posters: the row builder (MovieBoxRowBuilder kind 0, MovieCard cells). */
@Composable
private fun PosterRow(items: List<MovieBoxItem>, onClick: (MovieBoxItem) -> Unit) {
    LazyRow(
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = MovieBoxRowBuilder(items, { onClick(it as MovieBoxItem) }, 0),
    )
}

/** A subject's poster, title and rating (a home row's entry, a category page's cell); a tap opens it. */
@Composable
fun MovieCard(item: MovieBoxSubject, onClick: (MovieBoxSubject) -> Unit, modifier: Modifier) {
    Column(modifier.clickable { onClick(item) }) {
        AsyncImage(item.coverUrl, item.title, Modifier.fillMaxWidth().aspectRatio(0.7f).clip(RoundedCornerShape(8.dp)))
        Text(item.title, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (item.rating.isNotBlank()) Text("★ ${item.rating}", fontSize = 12.sp, color = pickTextColor())
    }
}

/** One subject as a line of a list (category page, search results, a cast member's titles). */
@Composable
internal fun SubjectLine(item: MovieBoxItem, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 6.dp)) {
        AsyncImage(item.coverUrl, null, Modifier.size(56.dp, 80.dp).clip(RoundedCornerShape(6.dp)))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(item.title, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(
                listOf(if (item.subjectType == 2) "Série" else "Film", item.releaseDate.take(4), item.genre)
                    .filter { it.isNotBlank() }.joinToString(" · "),
                fontSize = 12.sp, color = pickTextColor(),
            )
        }
    }
}

/**
 * A category page: the type chips, then the row's own titles and the catalogue's pages one after
 * the other, in a grid (CatalogGridContent: its count, MovieboxItemContent cells, the
 * next page's loading, the catalogue's end). A page is taken from MovieBoxPageCache when it holds it
 * (keyed by type and page), else PageLoadCoroutine loads it and caches it; a page with nothing of the
 * chosen type, or the catalogue's last, ends the list.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CategoryPage(client: MovieBoxClient, section: SectionList, open: (Any) -> Unit) {
    val filter = remember { mutableStateOf<Any?>(MovieBoxPageCache.policy) }
    val items = remember { mutableStateOf(emptyList<MovieBoxItem>()) }
    val page = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val ended = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val job = remember { mutableStateOf<Job?>(null) }
    val loadNext: () -> Unit = {
        if (!loading.value && !ended.value) {
            loading.value = true
            job.value = scope.launch {
                val next = page.intValue + 1
                val got = categoryPage(client, filter, next)
                if (got.isEmpty()) ended.value = true else {
                    items.value += got.filter { item -> items.value.none { it.subjectId == item.subjectId } }
                    page.intValue = next
                    // The catalogue's last page (its pager has no more) ends the list too.
                    if ((got as? MovieBoxClient.SearchPage)?.hasMore == false) ended.value = true
                }
                loading.value = false
            }
        }
    }
    LaunchedEffect(filter.value) {
        job.value?.cancel()
        loading.value = false
        items.value = filterCategories(section.items.filterIsInstance<MovieBoxItem>(), filter.value as FilterType)
        page.intValue = 0
        ended.value = false
        loadNext()
    }
    val onItem: (MovieBoxItem) -> Unit = { open(DetailsKey(it.subjectId)) }
    val grid = remember { CatalogGridContent(true, items as MutableState<List<*>>, loading, onItem, page, ended, error) }
    LazyVerticalGrid(GridCells.Adaptive(104.dp), Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column {
                Text(section.title, Modifier.padding(horizontal = 4.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // The type chips are DispatchLambda case 0 (MovieBoxCards.FilterSelector).
                DispatchLambda(0, 0, filter.value, { type: Any? ->
                    MovieBoxPageCache.policy = type as FilterType
                    filter.value = type
                }).invoke(p0.q_2(androidx.compose.runtime.currentComposer), 1)
            }
        }
        grid(this)
        if (!ended.value && !loading.value) item(span = { GridItemSpan(maxLineSpan) }) { LoadMoreIndicator(false, loadNext) }
        else if (ended.value && items.value.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }) { Text("Aucun titre.", Modifier.padding(16.dp)) }
    }
}

/** One category page of the chosen type: from the page cache, else loaded (and cached) by PageLoadCoroutine. */
@Suppress("UNCHECKED_CAST")
internal suspend fun categoryPage(client: MovieBoxClient, filter: MutableState<Any?>, page: Int): List<MovieBoxItem> {
    val key = (filter.value as FilterType).ordinal * 10_000 + page
    (MovieBoxPageCache.pagesByKey[key] as List<MovieBoxItem>?)?.let {
        MovieBoxPageCache.hits += 1
        return it
    }
    MovieBoxPageCache.misses += 1
    val shown = mutableStateOf<Any?>(null)
    withContext(Dispatchers.IO) { PageLoadCoroutine(key, client, page, filter, shown).invoke(this) }
    return shown.value as List<MovieBoxItem>? ?: emptyList()
}

/**
 * The search screen: the field, the panel (SearchSuggestionsContent) with the kept
 * searches (each removable) or the suggestions for what is typed, and the results page by page. A search is kept in the history when it is run.
 */
@Composable
private fun SearchPage(client: MovieBoxClient, initial: String, open: (Any) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf(initial) }
    val history = remember { p0.v0_2(mutableStateOf(loadSearchHistory(context))) }
    val suggestions = remember { mutableStateOf(emptyList<String>()) }
    val suggesting = remember { mutableStateOf(false) }
    val loading = remember { p0.v0_2(mutableStateOf(false)) }
    val loadingMore = remember { p0.v0_2(mutableStateOf(false)) }
    val error = remember { p0.v0_2(mutableStateOf(null)) }
    val results = remember { p0.v0_2(mutableStateOf(emptyList<MovieBoxItem>())) }
    val page = remember { p0.v0_2(mutableStateOf(0)) }
    val hasMore = remember { p0.v0_2(mutableStateOf(true)) }
    val type = remember { p0.v0_2(mutableStateOf("")) }
    val searched = remember { mutableStateOf("") }
    val run: (String) -> Unit = { text ->
        query.value = text
        searched.value = text.trim()
        if (text.isNotBlank()) saveSearchHistory(context, text)
        history.value = loadSearchHistory(context)
        val coroutineScope = ue.e_2(scope.coroutineContext)
        pe.b0_2.v(coroutineScope, null, null,
            MovieBoxValidateCoroutine(text, loading, loadingMore, error, results, page, hasMore, type, coroutineScope, client, null), 3)
    }
    LaunchedEffect(query.value) {
        val typed = query.value.trim()
        if (typed.length < 2 || typed == searched.value) {
            suggestions.value = emptyList()
            return@LaunchedEffect
        }
        kotlinx.coroutines.delay(90)
        suggesting.value = true
        suggestions.value = runCatching { client.fetchSuggestions(typed, type.value as String) }.getOrDefault(emptyList())
        suggesting.value = false
    }
    @Suppress("UNCHECKED_CAST")
    val found = results.value as List<MovieBoxItem>
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    LazyColumn(Modifier.fillMaxSize(), listState) {
        item {
            // Its trailing part is CategoryPanelContent kind 2: a small progress while a search runs
            // over shown results, and a clear button that empties the field and the search it ran.
            @Suppress("UNCHECKED_CAST")
            val trailing = CategoryPanelContent(p0.v0_2(query.let { it as MutableState<Any?> }), p0.v0_2(searched.let { it as MutableState<Any?> }), loading, results)
            searchBar(query.value, { query.value = it }, { run(query.value) }, query.value.isNotEmpty(), { query.value = "" }, p0.slot(trailing))
        }
        item {
            @Suppress("UNCHECKED_CAST")
            val kept = history.value as List<String>
            val showHistory = suggestions.value.isEmpty() && searched.value.isEmpty()
            AnimatedVisibility(visible = if (showHistory) kept.isNotEmpty() else suggestions.value.isNotEmpty() || suggesting.value) {
                val panelScope = this
                with(SearchSuggestionsContent(false, showHistory, kept, suggestions.value, suggesting.value, run) { entry ->
                    MovieBoxActions(context, history, 0).invoke(entry)
                }) { panelScope.invoke() }
            }
        }
        if (searched.value.isNotEmpty() && !(loading.value as Boolean) && error.value == null && found.isEmpty()) {
            item { app.support2.ContentSlots.NoSearchResultsItem() }
        }
        // The results list: the hint, the first page's progress, its error, the count and the cards,
        // the next page's skeleton and, while more follow, the hint that they come as the list reaches its end.
        @Suppress("UNCHECKED_CAST")
        searchResults(searched.value, found, loading as MutableState<Boolean>, results as MutableState<List<Movie>>,
            error as MutableState<String?>, { open(DetailsKey(it.subjectId)) }, loadingMore as MutableState<Boolean>,
            mutableStateOf(!(hasMore.value as Boolean)))
        if (found.isNotEmpty() && !(hasMore.value as Boolean)) item(content = LazyContentLambda.AllResultsShownNotice)
    }
    // The next page loads once the list's last item shows (RetryTriggerCoroutine checks that one may follow).
    LaunchedEffect(listState, found.size) {
        snapshotFlow { listState.layoutInfo.let { it.totalItemsCount > 0 && it.visibleItemsInfo.lastOrNull()?.index == it.totalItemsCount - 1 } }
            .collect { atEnd ->
                if (atEnd && found.isNotEmpty()) {
                    val coroutineScope = ue.e_2(scope.coroutineContext)
                    pe.b0_2.v(coroutineScope, null, null,
                        RetryTriggerCoroutine(searched.value, p0.v0_2(mutableStateOf(true)), hasMore, loading, loadingMore, results, page,
                            coroutineScope, client, error, type, null), 3)
                }
            }
    }
}
