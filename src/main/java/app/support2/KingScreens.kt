package app.support2

import com.dorletia.madaflixapp.moviebox.MovieBoxComposable
import androidx.compose.runtime.currentComposer
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.announcement.LocalThreadOpener
import app.coroutine.tasks.AppCoroutineTask
import app.sender.AnnouncementSender
import app.tasks.coroutines.FetchEpisodesAction
import com.dorletia.madaflixapp.moviebox.MovieBoxClient
import com.dorletia.madaflixapp.data.RegistrationSeriesSettingsPayload
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.KingAnnouncementItem
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem
import com.dorletia.madaflixapp.data.KingTargetOption
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The king's screens that the admin dashboard's tiles open (AdminScreenContent kinds 1 to 5, drawn
 * through SupportPaddedContent and sections.SectionScreens):
 * 1 app announcements, 2 series notices, 3 the category list's "Nouveauté" card, 4 private
 * messages, 5 the series offered on the registration form. Each loads from the backend and saves
 * through the jobs (PublishAnnouncementCoroutine, publishSeriesNotice,
 * saveKingCategoryHighlights) or ZentetiaApi; « Retour » runs [onBack], notices go to [onMessage].
 */
@Composable
fun KingSection(kind: Int, modifier: Modifier, onBack: () -> Unit, onMessage: (AppNotice) -> Unit) {
    Column(
        // The announcements and the series notices are lazy lists of their own
        // (AnnouncementFormContent, NoticeListContent).
        modifier.fillMaxWidth().then(if (kind <= 2) Modifier.fillMaxHeight() else Modifier.verticalScroll(rememberScrollState())).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Retour") }
            Text(kingScreenTitle(kind), fontWeight = FontWeight.Bold, fontSize = 20.sp)
        }
        when (kind) {
            1 -> KingAnnouncementsScreen(onMessage, Modifier.weight(1f))
            2 -> KingSeriesNoticesScreen(onMessage, Modifier.weight(1f))
            3 -> KingCategoryHighlightsScreen(onMessage)
            4 -> KingPrivateMessagesScreen(LocalKingRoute.current, onMessage)
            else -> KingRegistrationSeriesScreen(onMessage)
        }
    }
}

/** The route the king's screens open a thread or a user on (AdminScreenContent provides it). */
val LocalKingRoute = androidx.compose.runtime.staticCompositionLocalOf<p0.v0_2?> { null }

private fun kingScreenTitle(kind: Int): String = when (kind) {
    1 -> "Annonces de l’application"
    2 -> "Messages des séries"
    3 -> "Carte Nouveauté"
    4 -> "Messages privés"
    else -> "Séries à l’inscription"
}

/** Runs a load of the screen; a failure becomes an error notice, a cancellation stops it. */
private suspend fun <T> kingLoad(onMessage: (AppNotice) -> Unit, fallback: String, block: suspend () -> T): T? = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    onMessage(AppNotice(userMessage(e.message ?: fallback), "error"))
    null
}

// ---- App announcements ----

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.any() = this as MutableState<Any?>

/** A state handed to a job that types it otherwise (its values pass through untouched). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.typed() = this as MutableState<T>

@Composable
private fun KingAnnouncementsScreen(onMessage: (AppNotice) -> Unit, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val version = remember { mutableIntStateOf(0) }
    val items = remember { mutableStateOf<List<KingAnnouncementItem>>(emptyList()) }
    val listLoading = remember { mutableStateOf(true) }
    val targets = remember { mutableStateOf(KingAnnouncementTargetsData()) }
    val loading = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<AppAnnouncement?>(null) }
    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val variant = remember { mutableStateOf("") }
    val active = remember { mutableStateOf(true) }
    val audience = remember { mutableStateOf("all") }
    val targetQuery = remember { mutableStateOf("") }
    val sendPush = remember { mutableStateOf(false) }
    val startDate = remember { mutableStateOf("") }
    val endDate = remember { mutableStateOf("") }
    val audienceIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val excludedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val imageUrl = remember { mutableStateOf("") }
    val image = remember { mutableStateOf<SupportImagePayload?>(null) }
    val buttonLabel = remember { mutableStateOf("") }
    val buttonLink = remember { mutableStateOf("") }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch {
            kingLoad(onMessage, "Image illisible") { withContext(Dispatchers.IO) { loadSupportImagePayload(context, uri) } }?.let { image.value = it }
        }
    }
    LaunchedEffect(version.intValue) {
        val api = ZentetiaApi()
        listLoading.value = true
        kingLoad(onMessage, "Annonces indisponibles") { api.fetchKingAppAnnouncements() }?.let { items.value = it }
        listLoading.value = false
        // The recipients, as AppCoroutineTask kind 20 loads them (no loading state shows here).
        AppCoroutineTask(mutableStateOf(false), targets, onMessage, null, 20)(this)
    }
    // The list (VideoListContent): the form (ListHeaderContent, which builds the save
    // with SendNotificationAction), the count, then the announcements two per row (AnnouncementListContent: each card's
    // « Modifier » loads it into the form, « Supprimer » runs AppCoroutineTask kind 19).
    val content = VideoListContent(
        editing.held(), title.held(), message.held(), variant.held(), active.held(), audience.held(), targetQuery.held(),
        sendPush.held(), startDate.held(), endDate.held(), targets.held(), audienceIds.held(), excludedIds.held(),
        imageUrl.held(), picker as e.i_2, image.held(), loading.held(), buttonLabel.held(), buttonLink.held(),
        { onMessage(it as AppNotice) }, ue.e_2(scope.coroutineContext), version.held(), items.held(), listLoading.held(),
    )
    LazyColumn(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) { content(x.g_2(this)) }
}

/** A screen state as the lowered list content holds it (the stand-in over the same state). */
@Composable
private fun MutableState<*>.held() = remember(this) { p0.v0_2(any()) }

// ---- Series notices ----

@Composable
private fun KingSeriesNoticesScreen(onMessage: (AppNotice) -> Unit, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    val categories = remember { mutableStateOf<List<AppCategory>>(emptyList()) }
    val items = remember { mutableStateOf<List<KingSeriesNoticeItem>>(emptyList()) }
    val categoryId = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val currentNotice = remember { mutableStateOf<SeriesNotice?>(null) }
    val kind = remember { mutableStateOf("info") }
    val useDefaultCta = remember { mutableStateOf(true) }
    val buttonLabel = remember { mutableStateOf("") }
    val buttonUrl = remember { mutableStateOf("") }
    val openPublicPage = remember { mutableStateOf(false) }
    val draft = remember { mutableStateOf("") }
    val submitErrors = remember { mutableStateOf(false) }
    val image = remember { mutableStateOf<SupportImagePayload?>(null) }
    val removeImage = remember { mutableStateOf(false) }
    val submitAttempted = remember { mutableStateOf(false) }
    val refresh = remember { mutableStateOf(0) }
    val categoryName = remember { mutableStateOf("") }
    val title = remember { mutableStateOf("") }
    val active = remember { mutableStateOf(true) }
    val quickNotification = remember { mutableStateOf(false) }
    val displayStart = remember { mutableStateOf("") }
    val displayEnd = remember { mutableStateOf("") }
    val categoriesLoading = remember { mutableStateOf(true) }
    val selected = remember { mutableStateOf<AppCategory?>(null) }
    LaunchedEffect(Unit) {
        kingLoad(onMessage, "Séries indisponibles") { ZentetiaApi().fetchAdminSeriesOptions().distinctBy(AppCategory::id) }?.let {
            categories.value = it
        }
        categoriesLoading.value = false
    }
    // A notice taken up from the list (NoticeListContent sets its series id) selects its series in the form,
    // and its title (SupportSendAction2 sends none blank).
    LaunchedEffect(categoryId.value, categories.value, currentNotice.value) {
        categories.value.firstOrNull { it.id == categoryId.value }?.let { selected.value = it }
        currentNotice.value?.let { title.value = it.title }
    }
    LaunchedEffect(refresh.value) {
        kingLoad(onMessage, "Messages indisponibles") { ZentetiaApi().fetchKingSeriesNotices() }?.let { items.value = it }
    }
    // The notices two by two, each in a NoticeListContent row (a tap edits, « Supprimer » deletes).
    val rows = remember(items.value) { ArrayList(items.value.chunked(2)) }
    val content = NoticeListContent(rows, categoryId, kind, draft, useDefaultCta, refresh, submitErrors, image, scope,
        onMessage as (Boolean) -> Unit, refresh, currentNotice, removeImage, submitAttempted)
    LazyColumn(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The form is SeriesNoticeFormItem; the panel lists the series the search field names.
        item("form") {
            SeriesNoticeFormItem(currentNotice, categoryName, title, draft, kind, active, quickNotification,
                categories.value.filter { it.displayTitle.contains(categoryName.value.trim(), ignoreCase = true) },
                categoriesLoading, categories, selected, displayStart, displayEnd, { onMessage(AppNotice(it, "info")) }, scope, items, saving)
        }
        items(rows.size) { content(this, it) }
    }
}

// ---- The "Nouveauté" card of the category list ----

@Composable
private fun KingCategoryHighlightsScreen(onMessage: (AppNotice) -> Unit) {
    val scope = rememberCoroutineScope()
    val saving = remember { mutableStateOf(false) }
    val image = remember { mutableStateOf<SupportImagePayload?>(null) }
    val enabled = remember { mutableStateOf(false) }
    val clearImage = remember { mutableStateOf(false) }
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val badge = remember { mutableStateOf("Nouveauté") }
    val supportEnabled = remember { mutableStateOf(false) }
    val supportLabel = remember { mutableStateOf("Écrire à mon administrateur") }
    val linkEnabled = remember { mutableStateOf(false) }
    val linkLabel = remember { mutableStateOf("Ouvrir le lien") }
    val linkUrl = remember { mutableStateOf("") }
    val imageUrl = remember { mutableStateOf("") }
    val updatedAt = remember { mutableStateOf("") }
    val deleting = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val onError = remember { object : ee.c_2 { override fun invoke(p1: Any?): Any? = onMessage(p1 as AppNotice) } }
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch {
            kingLoad(onMessage, "Image illisible") { withContext(Dispatchers.IO) { loadSupportImagePayload(context, uri) } }
                ?.let { image.value = it; clearImage.value = false }
        }
    }
    LaunchedEffect(Unit) {
        // The load (KingCategoryHighlightsTask.kt): the form filled from the saved card,
        // its states in the order the card's delete hands them.
        loadKingCategoryHighlightsSettings(loading, onMessage, enabled, title, subtitle, badge, supportEnabled.typed(), supportLabel,
            linkEnabled.typed(), linkLabel, linkUrl, imageUrl, image.typed(), clearImage.typed(), updatedAt)
    }
    // The editor (SupportCardsContent mode 0): its fields, the image (AdminEditSlotLambda
    // kind 0 labels the picker), and PublishAction's save and delete.
    fun v(state: MutableState<*>) = p0.v0_2(state.any())
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SupportCardsContent(v(enabled), v(title), v(subtitle), v(badge), picker as e.i_2, v(supportEnabled), v(supportLabel),
                v(linkEnabled), v(linkLabel), v(linkUrl), onError, ue.e_2(scope.coroutineContext), v(clearImage), v(imageUrl),
                v(updatedAt), v(image), v(saving), v(deleting)).invoke(w.v_2(this), p0.q_2(currentComposer), 0)
        }
    }
}

// ---- Private messages ----

@Composable
private fun KingPrivateMessagesScreen(route: p0.v0_2?, onMessage: (AppNotice) -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val targets = remember { mutableStateOf(KingAnnouncementTargetsData()) }
    val targetType = remember { mutableStateOf("all_admins") }
    val query = remember { mutableStateOf("") }
    val userIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val adminIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val message = remember { mutableStateOf("") }
    val attachment = remember { mutableStateOf<SupportImagePayload?>(null) }
    val sending = remember { mutableStateOf(false) }
    val picking = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<Any?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch {
            picking.value = true
            kingLoad(onMessage, "Image illisible") { withContext(Dispatchers.IO) { loadSupportImagePayload(context, uri) } }?.let { attachment.value = it }
            picking.value = false
        }
    }
    LaunchedEffect(Unit) {
        AppCoroutineTask(mutableStateOf(false), targets, onMessage, null, 20)(this)
    }
    val openThread: (KingTargetOption) -> Unit = { option ->
        scope.launch {
            kingLoad(onMessage, "Discussion indisponible") { ZentetiaApi().startKingPrivateThread(option.id) }?.let { route?.value = "support_thread:" + it.id }
        }
    }
    val notify = { notice: Any? -> onMessage(notice as AppNotice) }
    // The composer (SupportScreenContent2 mode 0): the audience and the chosen admins or users
    // (AnnouncementTargetPicker; « Discuter » opens a 1:1 thread), the message, the image (MovieBoxButtonLambda
    // kind 4 labels its button) and « Envoyer » (SupportSendTask kind 0: its checks, then SupportTicketJob sends).
    val composer = remember(scope, context, picker) {
        SupportScreenContent2(targetType, query, message, picker, notify, AnnouncementSender(scope), context, targets, userIds, adminIds,
            attachment, sending, picking, status)
    }
    Card(Modifier.fillMaxWidth()) {
        CompositionLocalProvider(LocalThreadOpener provides openThread) { composer() }
    }
}

// ---- The series offered on the registration form ----

/**
 * The form (SeriesAccessFormLambda: the count card, « Tout cocher » / « Tout décocher »,
 * the note, the save) over the series, each checked or not in its selection.
 */
@Composable
private fun KingRegistrationSeriesScreen(onMessage: (AppNotice) -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The load and save of this list (FetchEpisodesAction.loadRegistrationSeries/saveRegistrationSeries).
    val jobs = remember(context) { FetchEpisodesAction(MovieBoxClient(context)) }
    val settings = remember { mutableStateOf<RegistrationSeriesSettingsPayload?>(null) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val enabled = remember { z0.o_2() }
    @Suppress("UNCHECKED_CAST")
    val chosen = enabled.real as androidx.compose.runtime.snapshots.SnapshotStateList<String>
    val saving = remember { p0.v0_2(mutableStateOf<Any?>(false)) }
    val loading = remember { p0.v0_2(mutableStateOf<Any?>(true)) }
    val note = remember { p0.v0_2(mutableStateOf<Any?>("")) }
    val failed = remember { p0.v0_2(mutableStateOf<Any?>(false)) }
    val search = remember { mutableStateOf("") }
    val reload = remember { mutableStateOf(0) }
    LaunchedEffect(reload.value) {
        jobs.loadRegistrationSeries(loading.typed(), loadError, chosen, settings)
        loadError.value?.let { onMessage(AppNotice(it, "error")) }
    }
    val categories = settings.value?.categories.orEmpty()
    val save = remember {
        object : ee.c_2 {
            override fun invoke(p1: Any?): Any? = scope.launch { jobs.saveRegistrationSeries(onMessage, chosen, settings, saving.typed()) }
        }
    }
    SeriesAccessFormLambda(note, ue.e_2(scope.coroutineContext), save, enabled.size, categories, loading, enabled, saving, failed, 1)
        .invoke(null, p0.q_2(currentComposer), 0)
    // The series grid (SeriesScreenContent) over the same selection, kept in the list's order.
    val query = search.value.trim()
    SeriesScreenContent(
        search, categories, categories.filter { it.displayTitle.contains(query, ignoreCase = true) },
        true, loading.value == true, { reload.value++ }, chosen.toSet(),
        { picked -> chosen.clear(); chosen.addAll(categories.map { it.id }.filter { it in picked }) },
    ).invoke()
}
