package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.support.cache.SupportCache
import app.support.cache.SupportThreadIntentHandler
import app.support.cache.SupportUnreadState
import app.support3.ActionStrings
import app.support3.loadThreadDetail
import com.dorletia.madaflixapp.data.BackendStubRule
import com.dorletia.madaflixapp.data.showsImage
import com.dorletia.madaflixapp.host.Host
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The support chat's jobs through the app's own classes, against the backend stand-in: rivo (a
 * member) and tahina (his administrator) share thread t1 and see each other's messages.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    @get:Rule val backend = BackendStubRule()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    // The app's start (DownloadHelper.init) gives the bubble's pending state its network check; the screens here are shown alone.
    @org.junit.Before fun startDownloads() = app.download2.DownloadHelper.init(context)

    private fun <T> state(value: T): MutableState<T> = mutableStateOf(value)

    private class Detail {
        val page = mutableStateOf(0)
        val loadingMore = mutableStateOf(false)
        val loading = mutableStateOf(false)
        val managed = mutableStateOf(false)
        val thread = mutableStateOf<SupportThread?>(null)
        val pinned = mutableStateOf<List<SupportMessage>>(emptyList())
        val messages = mutableStateOf<List<SupportMessage>>(emptyList())
        val hasMore = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
    }

    private fun load(detail: Detail, threadId: String, more: Boolean = false, allowManaged: Boolean = false) = runBlocking {
        loadThreadDetail(detail.page, detail.loadingMore, detail.loading, allowManaged, threadId, RuntimeEnvironment.getApplication(),
            detail.managed, detail.thread, detail.pinned, detail.messages, detail.hasMore, detail.error, showLoading = true, loadingMore = more)
    }

    private fun managedPage(role: UserRoleFilter, threads: MutableState<List<SupportThread>>, notices: MutableList<AppNotice>) = runBlocking {
        LoadMoreThreads(state(false), state(0), role.id, "", "", role, false, state(""), context, "managed_${role.id}",
            state(""), threads, state<Boolean?>(null), state<Int?>(null)) { notices += it }.run(this)
    }

    // The managed inbox, filtered by role, paged, cached per owner key; members are refused.
    @Test
    fun managedInboxIsFilteredByRoleAndCachedAndRefusedToMembers() {
        backend.login("tahina")
        val users = state<List<SupportThread>>(emptyList())
        val admins = state<List<SupportThread>>(emptyList())
        val notices = mutableListOf<AppNotice>()

        managedPage(UserRoleFilter.User, users, notices)
        managedPage(UserRoleFilter.Admin, admins, notices)

        assertEquals(listOf("t1"), users.value.map { it.id })
        assertEquals(listOf("g1"), admins.value.map { it.id })
        assertEquals(listOf("t1"), SupportCache.getThreads(context, "managed_user").map { it.id })

        backend.login("rivo")
        val refused = state<List<SupportThread>>(emptyList())
        managedPage(UserRoleFilter.All, refused, notices)
        assertTrue(refused.value.isEmpty())
        assertEquals("error", notices.single().type)
    }

    // My own inbox, paged, cached per signed-in owner; a search does not replace the cache.
    @Test
    fun myInboxIsPagedAndCachedPerOwner() = runBlocking {
        backend.login("rivo")
        val threads = state<Any?>(emptyList<SupportThread>())
        val page = state(0)
        val more = state(true)
        val total = state(0)

        com.dorletia.madaflixapp.moviebox.SearchResultsLoader2().loadMoreThreads(state(false), page, "", context, state(""), threads, more, total) {}

        assertEquals(listOf("g1", "t1"), (threads.value as List<*>).map { (it as SupportThread).id })
        assertEquals(listOf(1, 2), listOf(page.value, total.value))
        assertFalse(more.value)
        assertEquals(2, SupportCache.getThreads(context, "own").size)
        backend.login("fara") // an owner whose inbox no test of this class caches (the cache's memory outlives a test)
        assertTrue(SupportCache.getThreads(context, "own").isEmpty())
    }

    // Through the thread screen: rivo closes t1 (CloseThreadAction); a new thread opens in its place and tops his cached list.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun closingMyThreadOpensANewOne() = runComposeUiTest {
        runOnUiThread { if (android.os.Looper.myLooper() == null) android.os.Looper.prepare() } // the close toasts
        backend.login("rivo")
        showThread("t1")
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Merci, je regarde.").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Fermer").performClick()
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Merci, je regarde.").fetchSemanticsNodes().isEmpty() && onAllNodesWithText("Fermer").fetchSemanticsNodes().isNotEmpty() }
        val threads = runBlocking { ZentetiaApi().fetchSupportThreadPage(1, 20).threads }
        assertEquals("closed", threads.first { it.id == "t1" }.status)
        val opened = threads.single { it.id !in listOf("t1", "g1") }
        assertEquals("open", opened.status)
        assertEquals(opened.id, SupportCache.getThreads(context, "own").first().id)
    }

    // A thread's newest page, then the older one on scroll; a stranger's thread is refused.
    @Test
    fun threadMessagesLoadPageByPageAndStayPrivate() {
        backend.login("tahina")
        runBlocking { repeat(35) { ZentetiaApi().sendSupportMessage("t1", "Réponse ${it + 1}") } }
        backend.login("rivo")
        val detail = Detail()

        load(detail, "t1")
        assertEquals(30, detail.messages.value.size)
        assertTrue(detail.hasMore.value)
        assertEquals("Réponse 35", detail.messages.value.last().body)
        load(detail, "t1", more = true)
        assertEquals(37, detail.messages.value.size)
        assertEquals("La vidéo ne démarre pas.", detail.messages.value.first().body)
        assertEquals(2, detail.page.value)
        assertFalse(detail.hasMore.value)

        backend.login("fara")
        val stranger = Detail()
        load(stranger, "t1", allowManaged = true)
        assertTrue(stranger.messages.value.isEmpty())
        assertEquals("Cette discussion n’est plus disponible. Revenez à la liste puis ouvrez-la de nouveau.", stranger.error.value)
    }

    // The pending bubble is replaced by the server copy, which the administrator then reads.
    @Test
    fun sentMessageReplacesThePendingBubbleAndReachesThePeer() = runBlocking {
        backend.login("rivo")
        val detail = Detail()
        load(detail, "t1")
        val pending = SupportMessage(id = "local-1", threadId = "t1", senderId = "4", body = "Toujours bloqué", createdAt = "2099-01-01 00:00:00")
        detail.messages.value = detail.messages.value + pending

        ActionStrings.loadThreadDetail(context, "t1", detail.loading, detail.thread, detail.pinned, detail.messages, detail.page,
            detail.hasMore, "Toujours bloqué", "local-1")

        assertTrue(detail.messages.value.none { it.id == "local-1" })
        assertEquals(1, detail.messages.value.count { it.body == "Toujours bloqué" })
        backend.login("tahina")
        assertEquals("Toujours bloqué", ZentetiaApi().fetchManagedSupportMessages("t1", 1, 30).messages.last().body)
    }

    /** Runs SendSupportVideo on the main thread as the composer does, until the message is sent or refused. */
    private fun sendVideo(video: com.dorletia.madaflixapp.data.SupportVideoPayload, detail: Detail, error: MutableState<String?>): Boolean {
        val sending = state(false)
        val ticket = state<com.dorletia.madaflixapp.data.SupportVideoUploadTicket?>(null)
        val draft = state<com.dorletia.madaflixapp.data.SupportVideoPayload?>(video)
        SendSupportVideo(context, "t1", video, sending, draft, state(null), ticket, androidx.compose.runtime.mutableFloatStateOf(0f),
            CoroutineScope(Dispatchers.Main), state("Voici l’écran"), "Voici l’écran", "", detail.loading, detail.thread, detail.pinned,
            detail.messages, detail.page, detail.hasMore, error, androidx.compose.foundation.lazy.LazyListState())
        val until = System.currentTimeMillis() + 15_000
        // Once sent, the thread scrolls to the new message, which waits for a layout this test has not got.
        do {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (sending.value && draft.value != null && System.currentTimeMillis() < until)
        return draft.value == null && ticket.value == null
    }

    // A video goes to the ticket's upload URL, then the message carrying it reaches the peer; too large a video is refused.
    @Test
    fun videoIsUploadedThenSentAndTooLargeIsRefused() = runBlocking {
        backend.login("rivo")
        val file = java.io.File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(200_000) { (it % 251).toByte() }) }
        val detail = Detail()
        val error = state<String?>(null)

        assertTrue(sendVideo(com.dorletia.madaflixapp.data.SupportVideoPayload(file.path, "clip.mp4", "video/mp4", file.length(), 4), detail, error))

        assertNull(error.value)
        backend.login("tahina")
        val sent = ZentetiaApi().fetchManagedSupportMessages("t1", 1, 30).messages.last()
        assertEquals(listOf("Voici l’écran", "video/mp4"), listOf(sent.body, sent.attachmentMime))
        assertEquals(200_000, java.net.URL(sent.attachmentUrl).readBytes().size)

        backend.login("rivo")
        sendVideo(com.dorletia.madaflixapp.data.SupportVideoPayload(file.path, "long.mp4", "video/mp4", 200L * 1024 * 1024, 600), detail, error)
        assertTrue(error.value.orEmpty().isNotBlank())
    }

    // Editing my message; another's message is refused and left as it was.
    @Test
    fun editOwnMessageOnlyAndTheRefusalIsShown() = runBlocking {
        backend.login("rivo")
        val detail = Detail()
        load(detail, "t1")
        val scope = CoroutineScope(Dispatchers.Unconfined)
        fun act(message: SupportMessage, text: String) = runBlocking {
            ActionStrings.performMessageAction(context, z0.o_2(), z0.o_2(), scope, "t1", state(false), state(null), detail.messages,
                detail.thread, detail.page, detail.hasMore, state(null), message, "edit", text)
        }

        assertTrue(act(detail.messages.value.first { it.id == "m1" }, "La vidéo démarre enfin. "))
        assertFalse(act(detail.messages.value.first { it.id == "m2" }, "Pas à moi"))

        assertEquals(listOf("La vidéo démarre enfin.", "Merci, je regarde."), detail.messages.value.map { it.body })
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Vous ne pouvez modifier que vos messages"))
        scope.cancel()
    }

    // The administrator closes and reopens a thread; its member may close but not reopen it.
    @Test
    fun administratorClosesAndReopensAndTheMemberCannotReopen() = runBlocking {
        backend.login("tahina")
        val detail = Detail()
        load(detail, "t1", allowManaged = true)
        suspend fun toggle(managed: Boolean) = app.support3.changeThreadStatus(managed, context, "t1", detail.thread, state(false),
            state<Boolean?>(managed), detail.messages, detail.page, detail.hasMore)

        toggle(true)
        assertEquals("closed", detail.thread.value?.status)
        assertEquals("closed", SupportCache.getThreadDetail(context, "t1")?.thread?.status)
        toggle(true)
        assertEquals("open", detail.thread.value?.status)

        backend.login("rivo")
        toggle(false)
        assertEquals("closed", detail.thread.value?.status)
        toggle(false)
        assertEquals("closed", detail.thread.value?.status)
        assertEquals("Cette discussion est fermée. Veuillez ouvrir une nouvelle discussion.", ShadowToast.getTextOfLatestToast())
    }

    // The directory lists the people I may write to: an administrator's members, a member's administrator.
    @Test
    fun directoryListsOnlyMyOwnPeople() = runBlocking {
        backend.login("tahina")
        val users = SupportSearchCoroutine(1, state("users"), state("")).run() as com.dorletia.madaflixapp.data.SupportDirectoryPage
        assertEquals(listOf("rivo", "lova"), users.users.map { it.username })

        backend.login("rivo")
        val admins = SupportSearchCoroutine(1, state("admins"), state("")).run() as com.dorletia.madaflixapp.data.SupportDirectoryPage
        assertEquals(listOf("tahina"), admins.users.map { it.username })
        assertTrue((SupportSearchCoroutine(1, state("users"), state("")).run() as com.dorletia.madaflixapp.data.SupportDirectoryPage).users.isEmpty())
    }

    // The group's creator sets the members, then adds all of them; a member cannot.
    @Test
    fun groupCreatorManagesMembersAndMembersCannot() = runBlocking {
        backend.login("tahina")
        val group = state<SupportThread?>(null)
        val selected = androidx.compose.runtime.mutableStateListOf("4")
        val notices = mutableListOf<AppNotice>()

        updateSupportGroupMembers("g1", state(false), group, selected, context, state(true)) { notices += it }
        assertEquals(listOf("4"), group.value!!.groupMembers.map { it.id })
        addSupportGroupMembers("g1", state(false), group, selected, context, state(true)) { notices += it }
        assertEquals(listOf("4", "5"), selected.toList())
        assertEquals(listOf("success", "success"), notices.map { it.type })

        backend.login("rivo")
        addSupportGroupMembers("g1", state(false), state(null), selected, context, state(true)) { notices += it }
        assertEquals("error", notices.last().type)
    }

    // Before login, the access request's chat loads, a message goes out, and the king reads it.
    @Test
    fun anonymousChatLoadsAndSendsBeforeLogin() = runBlocking {
        val ticket = ZentetiaApi().createAnonymousSupportRequest("Soa", backend.device("anon-1"), "Je voudrais m’abonner.", listOf("10"))
        val session = com.dorletia.madaflixapp.data.AppPreferences.AnonymousSupportSession(ticket.userId, ticket.threadId, ticket.accessToken, "anon-1")
        com.dorletia.madaflixapp.data.AppPreferences.saveAnonymousSupportSession(session)
        val thread = state<com.dorletia.madaflixapp.data.SupportThreadDetail?>(null)
        val error = state<String?>(null)

        SupportInitializer(state(null), state(true), error, thread, context).run(this)
        assertTrue(thread.value!!.messages.single().body.startsWith("Demande d’accès de Soa : Les Voisins"))
        sendSupportMessage(session, "Combien coûte l’abonnement ?", context, thread, state("brouillon"), error, state(true))
        assertEquals("Combien coûte l’abonnement ?", thread.value!!.messages.last().body)
        assertNull(error.value)

        backend.login("roi")
        assertEquals(2, ZentetiaApi().fetchManagedSupportMessages(ticket.threadId, 1, 30).messages.size)
    }

    // Opening a thread with unread messages lowers the badge and zeroes the thread's count.
    @Test
    fun openingAThreadMarksItReadAndLowersTheBadge() = runBlocking {
        backend.login("tahina")
        ZentetiaApi().sendSupportMessage("t1", "Avez-vous réessayé ?")
        backend.login("rivo")
        syncSupportNotificationBadge(context)
        assertEquals(1, SupportUnreadState.personalUnread.value)
        val threads = state(ZentetiaApi().fetchSupportThreadPage(1, 20).threads)
        val t1 = threads.value.first { it.id == "t1" }
        var done: SupportThread? = null

        MarkThreadReadAction(false, t1, context, "own", { thread, _ -> done = thread }, state(emptyList()), state(""), threads).invoke()

        assertEquals(0, SupportUnreadState.personalUnread.value)
        assertEquals(0, threads.value.first { it.id == "t1" }.userUnreadCount)
        assertEquals(0, SupportCache.getThreads(context, "own").first { it.id == "t1" }.userUnreadCount)
        assertEquals("t1", done?.id)
    }

    // A support notification's thread id waits for the session, then opens its thread: managed for
    // staff, the anonymous chat before login; a stranger's id before login stays pending.
    @Test
    fun notificationIntentOpensItsThread() = runBlocking {
        val route = state("splash")
        val tab = state(SupportChannel.Accueil)
        val sync = SupportThreadSync(SupportThreadIntentHandler.pendingThreadId, route, tab)
        SupportThreadIntentHandler.handleOpenThreadIntent(Intent().putExtra("thread_id", " t1 "))
        sync.sync()
        assertEquals("splash", route.value)

        route.value = "home"
        sync.sync()
        assertEquals("home", route.value)
        backend.login("tahina")
        sync.sync()
        assertEquals("support_thread:managed:t1" to SupportChannel.Support, route.value to tab.value)
        assertNull(SupportThreadIntentHandler.pendingThreadId.value)

        com.dorletia.madaflixapp.data.AppSession.clear()
        com.dorletia.madaflixapp.data.AppPreferences.saveAnonymousSupportSession(
            com.dorletia.madaflixapp.data.AppPreferences.AnonymousSupportSession("9", "t9", "jeton", "anon-1"))
        SupportThreadIntentHandler.handleOpenThreadIntent(Intent().putExtra("thread_id", "t9"))
        sync.sync()
        assertEquals("anonymous_support", route.value)
    }

    // The Support tab's list that cannot load shows the first commit's error row with « Réessayer ».
    @Test
    fun supportListThatCannotLoadShowsItsErrorRow() = runComposeUiTest {
        backend.login("rivo")
        System.setProperty(ZentetiaApi.API_URLS_PROPERTY, "http://127.0.0.1:9/api")
        setContent { CompositionLocalProvider(LocalContext provides context) { app.units.UnitsKt.SupportInbox({}) } }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Réessayer").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Réessayer").performClick()
    }

    // A pull on the Support tab's list reloads its first page (before the 8 s refresher could).
    @Test
    fun pullingTheSupportListReloadsIt() = runComposeUiTest {
        backend.login("rivo")
        setContent { CompositionLocalProvider(LocalContext provides context) { app.units.UnitsKt.SupportInbox({}) } }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Merci, je regarde.").fetchSemanticsNodes().isNotEmpty() }
        runBlocking { ZentetiaApi().sendSupportMessage("t1", "Toujours bloqué") }
        mainClock.autoAdvance = false
        onNodeWithText("Problème de lecture").performTouchInput { swipe(topCenter, topCenter.copy(y = top + 900f), 400) }
        val found = (1..60).any { mainClock.advanceTimeBy(50); Thread.sleep(50); onAllNodesWithText("Toujours bloqué").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(found)
    }

    // Through the group settings screen: tahina deletes g1 (its member's removal: the from-start test).
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun groupSettingsScreenDeletesTheGroup() = runComposeUiTest {
        backend.login("tahina")
        var deleted = false
        setContent {
            CompositionLocalProvider(LocalContext provides context) { app.groups.SupportGroupScreens.Settings("g1", {}, { deleted = true }, {}) }
        }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Lova Rabe").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Supprimer le groupe").performClick()
        waitUntil(timeoutMillis = 10_000) { deleted }
    }

    // Rivo's quick reply "Reçu" lands in t1, where tahina reads it; fara, a stranger to t1, gets the error shown.
    @Test
    fun quickReplyReachesThePeerAndARefusalIsShown() = runBlocking {
        backend.login("rivo")
        fun v(value: Any?) = p0.v0_2(mutableStateOf(value))
        val sending = v(false)
        val messages = v(emptyList<SupportMessage>())
        val error = v(null)
        sendQuickMessage(0, sending, "t1", context, "Reçu", v(true), v(null), v(emptyList<SupportMessage>()), messages, v(0), v(false), error)
        assertEquals("Reçu", (messages.value as List<SupportMessage>).last().body)
        assertEquals(false, sending.value)

        backend.login("tahina")
        assertEquals("Reçu", ZentetiaApi().fetchManagedSupportMessages("t1", 1, 30).messages.last().body)
        backend.login("fara")
        sendQuickMessage(1, sending, "t1", context, "Non reçu", v(true), v(null), v(emptyList<SupportMessage>()), v(emptyList<SupportMessage>()), v(0), v(false), error)
        assertNotEquals(null, error.value)
    }

    // The thread's composer (SupportChatContent): its field, and its send, an icon button, the last clickable with neither text nor description.
    private val messageField = androidx.compose.ui.test.hasSetTextAction()
    private val sendButton = androidx.compose.ui.test.hasClickAction() and !androidx.compose.ui.test.hasText("", substring = true) and
        !androidx.compose.ui.test.hasContentDescription("", substring = true)

    private fun androidx.compose.ui.test.ComposeUiTest.showThread(threadId: String) {
        setContent { CompositionLocalProvider(LocalContext provides context) { app.groups.ActionStrings.Thread(threadId, null, {}) } }
    }

    // « Copier » in a message's actions sheet (the first commit's SupportActionTask kind 0): the text on the clipboard,
    // « Message copié », the sheet closed.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun copyingAMessageFillsTheClipboardAndMarksIt() = runComposeUiTest {
        runOnUiThread { if (android.os.Looper.myLooper() == null) android.os.Looper.prepare() } // the toast
        backend.login("rivo")
        val clipboard = object : androidx.compose.ui.platform.ClipboardManager {
            var copied: androidx.compose.ui.text.AnnotatedString? = null
            override fun getText() = copied
            override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) { copied = annotatedString }
        }
        setContent {
            CompositionLocalProvider(LocalContext provides context, androidx.compose.ui.platform.LocalClipboardManager provides clipboard) {
                app.groups.ActionStrings.Thread("t1", null, {})
            }
        }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Merci, je regarde.").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Merci, je regarde.").performTouchInput { longClick() } // the bubble's long press
        onNodeWithText("Copier").performClick()
        assertEquals("Merci, je regarde.", clipboard.copied?.text)
        assertEquals("Message copié", ShadowToast.getTextOfLatestToast())
        onNodeWithText("Copier").assertDoesNotExist()
    }

    // Through the Support tab's thread options: rivo pins t1, then deletes it for himself; tahina still has it.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun threadOptionsPinThenDeleteForMeOnly() = runComposeUiTest {
        backend.login("rivo")
        setContent { CompositionLocalProvider(LocalContext provides context) { app.units.UnitsKt.SupportInbox({}) } }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Problème de lecture").fetchSemanticsNodes().isNotEmpty() }
        val t1Options = androidx.compose.ui.test.hasText("Options") and androidx.compose.ui.test.hasParent(androidx.compose.ui.test.hasText("Problème de lecture"))
        onNode(t1Options).performClick()
        onNodeWithText("Épingler").performClick()
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Actions de la discussion").fetchSemanticsNodes().isEmpty() }
        assertTrue(runBlocking { ZentetiaApi().fetchSupportThreadPage(1, 20).threads }.first { it.id == "t1" }.pinned)
        onNode(t1Options).performClick()
        onNodeWithText("Supprimer pour vous").performClick()
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Problème de lecture").fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf("g1"), runBlocking { ZentetiaApi().fetchSupportThreadPage(1, 20).threads.map { it.id } })
        backend.login("tahina")
        assertEquals(listOf("t1"), managedIds())
    }

    // Through the thread screen: t1, closed by tahina, shows rivo the first commit's notice instead of the field; « Nouvelle discussion » opens his new thread.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun closedThreadOffersTheMemberANewDiscussion() = runComposeUiTest {
        backend.login("tahina")
        val detail = Detail()
        load(detail, "t1", allowManaged = true)
        runBlocking { app.support3.changeThreadStatus(true, context, "t1", detail.thread, state(false), state<Boolean?>(true), detail.messages, detail.page, detail.hasMore) }
        backend.login("rivo")
        showThread("t1")
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Nouvelle discussion").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Cette discussion est fermée.").assertExists()
        onNode(messageField).assertDoesNotExist()
        onNodeWithText("Nouvelle discussion").performClick()
        waitUntil(timeoutMillis = 10_000) { onAllNodes(messageField).fetchSemanticsNodes().isNotEmpty() }
        val threads = runBlocking { ZentetiaApi().fetchSupportThreadPage(1, 20).threads }
        assertEquals("open", threads.single { it.id !in listOf("t1", "g1") }.status)
    }

    private fun managedStatus() = runBlocking { ZentetiaApi().fetchManagedSupportThreads(1, 20, "user", "", "").threads.first { it.id == "t1" }.status }

    // ---- From the start: MainActivity, signed in through the login screen, then the Support tab (as the launcher runs it) ----

    private fun fromStart(user: String, block: Host.() -> Unit) {
        com.dorletia.madaflixapp.data.AppSession.clear()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, java.io.File("target/test-launch")) {
            "wait:2000;type:Email=$user;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            assertTrue(texts().toString(), waitForText("Accueil"))
            if (waitForText("Plus tard", 2_000)) tap("Plus tard")
            tap("Support")
            block()
        }
    }

    /** What [user] does through the API meanwhile; the app's session is put back after. */
    private fun <T> asUser(user: String, block: suspend ZentetiaApi.() -> T): T {
        val token = com.dorletia.madaflixapp.data.AppSession.token()
        val me = com.dorletia.madaflixapp.data.AppSession.user()
        val anonymous = com.dorletia.madaflixapp.data.AppPreferences.anonymousSupportSession() // a login would claim it
        com.dorletia.madaflixapp.data.AppPreferences.clearAnonymousSupportSession()
        backend.login(user, collectDeviceInfo(context).deviceId) // the app's device: the stand-in binds an account to one
        return try { runBlocking { ZentetiaApi().block() } } finally {
            if (token != null && me != null) com.dorletia.madaflixapp.data.AppSession.save(token, me) else com.dorletia.madaflixapp.data.AppSession.clear()
            anonymous?.let(com.dorletia.madaflixapp.data.AppPreferences::saveAnonymousSupportSession)
        }
    }

    private fun Host.see(text: String, ms: Long = 10_000) = assertTrue(texts().toString(), waitForText(text, ms))

    /** [text] reached in the screen's lists (scrolled to it, a list loading its next page on the way). */
    private fun Host.reach(text: String) = assertTrue(texts().toString(), waitUntil(20_000) {
        val lists = test.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction())
        lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(androidx.compose.ui.test.hasText(text, substring = true)) }.isSuccess }
    })

    /** The composer's send arrow (no text, no description: the launcher's `tapat`). */
    private fun Host.send(text: String? = null) {
        if (text != null) type("Message...", text)
        test.onAllNodes(sendButton).onLast().performClick()
        settle()
    }

    // From the start: rivo's 24 threads; the launcher's tap scrolls down to g1, loading page 2, and opens it; back, scrolling
    // down loads page 2 again, which the refresher's next rounds keep, also once it brings tahina's answer.
    @Test
    fun fromTheStartTheInboxKeepsItsLoadedPages() {
        asUser("rivo") { repeat(22) { sendSupportMessage(openSupportThread(true).id, "Sujet $it") } }
        fromStart("rivo") {
            reach("Sujet 21")
            step("tap:Abonnés de Tahina")
            see("Maintenance ce soir.")
            back()
            reach("Abonnés de Tahina")
            waitMs(12_000)
            assertTrue(texts().toString(), "Abonnés de Tahina" in texts())
            asUser("tahina") { sendSupportMessage("t1", "C’est réparé.") }
            reach("C’est réparé.")
            val lists = test.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction())
            assertTrue(lists.fetchSemanticsNodes().indices.any { runCatching { lists[it].performScrollToNode(androidx.compose.ui.test.hasText("Abonnés de Tahina")) }.isSuccess })
        }
    }

    // From the start: tahina's managed inbox lists rivo's thread; its « Admins » tab keeps to g1, which opens from there.
    @Test
    fun fromTheStartStaffFilterTheManagedInboxByRole() {
        fromStart("tahina") {
            tap("Discussions gérées")
            see("Merci, je regarde.")
            tap("Admins")
            assertTrue(texts().toString(), waitUntil { "Abonnés de Tahina" in texts() && "Merci, je regarde." !in texts() })
            tap("Abonnés de Tahina")
            see("Maintenance ce soir.")
        }
    }

    // From the start: 37 messages in t1, opened on the newest, which follows the peer's; « Messages plus anciens » brings rivo's first one.
    @Test
    fun fromTheStartAThreadLoadsItsOlderMessages() {
        asUser("tahina") { repeat(35) { sendSupportMessage("t1", "Réponse ${it + 1}") } }
        fromStart("rivo") {
            tap("Problème de lecture")
            see("Réponse 35") // the newest message, in view without scrolling
            asUser("tahina") { sendSupportMessage("t1", "Réponse 36") }
            see("Réponse 36") // the peer's, brought into view by the refresh
            assertFalse(texts().toString(), "Paramètres" in texts()) // a group's only
            reach("Messages plus anciens")
            assertFalse(texts().toString(), "La vidéo ne démarre pas." in texts())
            tap("Messages plus anciens")
            see("La vidéo ne démarre pas.")
            asUser("tahina") { sendSupportMessage("t1", "Réponse 37") }
            waitMs(5_000)
            assertTrue(texts().toString(), "La vidéo ne démarre pas." in texts()) // a refresh leaves the reader where he is
        }
    }

    // From the start: rivo's message reaches tahina; in g1 (titled with the group's name, replies closed) the refusal stays and the message goes.
    @Test
    fun fromTheStartASentMessageReachesThePeerAndARefusedOneKeepsItsError() {
        fromStart("rivo") {
            tap("Problème de lecture")
            see("Merci, je regarde.")
            val sentAt = System.currentTimeMillis()
            send("Toujours bloqué")
            assertTrue(waitUntil { asUser("tahina") { fetchManagedSupportMessages("t1", 1, 30) }.messages.last().body == "Toujours bloqué" })
            waitMs(1_000)
            assertEquals(1, test.onAllNodesWithText("Toujours bloqué").fetchSemanticsNodes().size) // the pending bubble replaced, not doubled
            // the server copy's time, as the clock shows it in Madagascar
            val times = listOf(sentAt, System.currentTimeMillis()).map { com.dorletia.madaflixapp.data.ZentetiaDateTime.format(it, "HH:mm") }
            assertTrue(texts().toString(), texts().any { it in times })
            back()
            tap("Abonnés de Tahina")
            see("Maintenance ce soir.")
            assertFalse(texts().toString(), "Discussion" in texts())
            send("Coucou")
            see("Seul le créateur du groupe peut écrire ici.")
            waitMs(3_000)
            assertTrue(texts().toString(), "Seul le créateur du groupe peut écrire ici." in texts())
            assertFalse(texts().toString(), "Coucou" in texts())
        }
    }

    // From the start, through the system picker: rivo sends an image, then a video through the upload ticket; the image, served by the stand-in, shows in its bubble and the viewer.
    @Test
    fun fromTheStartAPickedImageAndVideoAreSent() {
        val image = com.dorletia.madaflixapp.data.placeholderImage(context.cacheDir, "image.png")
        val video = java.io.File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096)) }
        val sentImage = androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasContentDescription(".jpg", substring = true)
        fromStart("rivo") {
            tap("Problème de lecture")
            see("Merci, je regarde.")
            pick = image
            tap("\uD83D\uDCF7")
            see("Image jointe")
            send()
            assertTrue(waitUntil { test.onAllNodes(sentImage).onFirst().showsImage("image.png") }) // loaded from the stand-in
            assertTrue(waitUntil { runCatching { test.onNodeWithText("\uD83C\uDFAC").assertIsEnabled() }.isSuccess })
            pick = video
            tap("\uD83C\uDFAC")
            see("Vidéo jointe")
            send()
            reach("clip.mp4") // below the image's bubble
            assertTrue("support/video_init" in backend.server.calls)
            test.onAllNodes(sentImage).onFirst().performScrollTo().performClick()
            see("Touchez l’image avec deux doigts pour zoomer")
            assertTrue(waitUntil { test.onAllNodes(androidx.compose.ui.test.hasContentDescription(".jpg", substring = true)).onLast().showsImage("image.png") })
            test.onNode(androidx.compose.ui.test.hasContentDescription("Fermer")).performClick()
            assertTrue(waitUntil { texts().none { "Touchez l’image" in it } })
            send("Après la vidéo") // The composer takes the next text, which is scrolled into view
            val sentText = androidx.compose.ui.test.hasText("Après la vidéo") and !androidx.compose.ui.test.hasSetTextAction()
            assertTrue(waitUntil { test.onAllNodes(sentText).fetchSemanticsNodes().any { it.boundsInRoot.size == it.size.toSize() } })
        }
        val sent = asUser("tahina") { fetchManagedSupportMessages("t1", 1, 30) }.messages.takeLast(3).map { it.attachmentMime.substringBefore('/').ifEmpty { it.body } }
        assertEquals(listOf("image", "video", "Après la vidéo"), sent)
    }

    // From the start: rivo edits his message through the composer, then deletes it for everyone.
    @Test
    fun fromTheStartMyMessageIsEditedThenDeleted() {
        fromStart("rivo") {
            tap("Problème de lecture")
            see("La vidéo ne démarre pas.")
            step("press:La vidéo ne démarre pas.")
            tap("Modifier")
            type("La vidéo ne démarre pas.", "La vidéo démarre enfin.")
            send()
            assertTrue(waitUntil { asUser("tahina") { fetchManagedSupportMessages("t1", 1, 30) }.messages.first { it.id == "m1" }.body == "La vidéo démarre enfin." })
            see("La vidéo démarre enfin.")
            step("press:La vidéo démarre enfin.")
            tap("Supprimer pour tout le monde")
            see("Message supprimé")
        }
        val m1 = asUser("tahina") { fetchManagedSupportMessages("t1", 1, 30) }.messages.first { it.id == "m1" }
        assertTrue(m1.body.isEmpty() && m1.deletedForEveryoneAt.isNotBlank())
    }

    // From the start: rivo replies quoting tahina (the quote's author kept), then forwards her message to her.
    @Test
    fun fromTheStartAReplyQuotesItsAuthorAndAMessageIsForwarded() {
        fromStart("rivo") {
            tap("Problème de lecture")
            see("Merci, je regarde.")
            step("press:Merci, je regarde.")
            tap("Répondre")
            see("Réponse à Tahina Admin")
            send("Toujours rien")
            assertTrue(waitUntil { test.onAllNodesWithText("Merci, je regarde.", useUnmergedTree = true).fetchSemanticsNodes().size == 2 })
            step("press:Merci, je regarde.")
            tap("Transférer")
            tap("Transférer à Tahina Admin")
            assertTrue(waitUntil { "support/forward" in backend.server.calls })
        }
        val reply = asUser("tahina") { fetchManagedSupportMessages("t1", 1, 30) }.messages.first { it.body == "Toujours rien" }
        assertEquals(listOf("m2", "Merci, je regarde.", "Tahina Admin"), listOf(reply.replyToMessageId, reply.replyToBody, reply.replyToSenderName))
        assertTrue(asUser("tahina") { fetchSupportThreadPage(1, 20) }.threads.any { it.type == "direct" && it.lastMessage == "Merci, je regarde." })
    }

    // From the start: tahina pins her message in g1 and the banner shows it.
    @Test
    fun fromTheStartTheGroupsCreatorPinsAMessage() {
        fromStart("tahina") {
            tap("Abonnés de Tahina")
            see("Maintenance ce soir.")
            step("press:Maintenance ce soir.")
            tap("Épingler")
            see("Épinglé : Maintenance ce soir.")
        }
        assertEquals(listOf("m3"), asUser("rivo") { fetchSupportGroupDetail("g1") }.pinnedMessages.map { it.id })
        assertTrue(runCatching { asUser("rivo") { pinSupportGroupMessage("g1", "m3", false) } }.isFailure)
    }

    // From the start: tahina closes t1, then reopens it.
    @Test
    fun fromTheStartStaffClosesThenReopensAThread() {
        fromStart("tahina") {
            tap("Problème de lecture")
            see("Merci, je regarde.")
            tap("Fermer")
            see("Rouvrir")
            assertEquals("closed", managedStatus())
            tap("Rouvrir")
            see("Fermer")
            assertEquals("open", managedStatus())
        }
    }

    // From the start: tahina sees rivo's one unread message (not her own two) on t1's row and the Support tab's badge.
    @Test
    fun fromTheStartEachSideSeesItsOwnUnreadCount() {
        asUser("tahina") { sendSupportMessage("t1", "Un"); sendSupportMessage("t1", "Deux") }
        asUser("rivo") { sendSupportMessage("t1", "Trois") }
        fromStart("tahina") {
            val row = androidx.compose.ui.test.hasText("1") and androidx.compose.ui.test.hasText("Problème de lecture")
            val badge = androidx.compose.ui.test.hasText("1") and androidx.compose.ui.test.hasText("Support") and androidx.compose.ui.test.hasClickAction()
            assertTrue(texts().toString(), waitUntil { test.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() && test.onAllNodes(badge).fetchSemanticsNodes().isNotEmpty() })
            assertFalse(texts().toString(), "2" in texts())
        }
    }

    // From the start: tahina's typing shows in rivo's open thread, and his reaches her; her new message appears there by itself.
    @Test
    fun fromTheStartThePeersTypingShows() {
        fromStart("rivo") {
            tap("Problème de lecture")
            see("Merci, je regarde.")
            asUser("tahina") { setSupportTyping("t1", true) }
            see("écrit…")
            type("Message...", "J’écris")
            Thread.sleep(1_000) // the typing post runs on the IO dispatcher; the Compose clock stays before its 1.8 s « not typing »
            assertEquals("Rivo Rakoto", asUser("tahina") { fetchSupportTyping("t1") }.user?.displayName)
            asUser("tahina") { sendSupportMessage("t1", "C’est réparé.") }
            see("C’est réparé.")
        }
    }

    // From the start: tahina's « Nouveau message » lists her users; a tap opens the direct thread with rivo.
    @Test
    fun fromTheStartTheDirectoryOpensADirectThread() {
        fromStart("tahina") {
            tap("Nouveau message")
            see("Lova")
            tap("Administrateurs")
            assertTrue(texts().toString(), waitUntil { texts().none { "Lova" in it } })
            tap("Utilisateurs")
            tap("Rivo Rakoto")
            see("Message...")
        }
        assertTrue(asUser("tahina") { fetchSupportThreadPage(1, 20) }.threads.any { it.type == "direct" })
    }

    // From the start: tahina (1/5 groups, counted by the stand-in) creates a group with rivo, who finds it.
    @Test
    fun fromTheStartStaffCreatesAGroup() {
        fromStart("tahina") {
            tap("Nouveau groupe")
            see("1/5 groupes créés")
            type("Nom du groupe", "Annonces")
            see("Ajouter tous les utilisateurs")
            see("@rivo · Utilisateur") // the first commit's person row (SupportUiLambda kind 2)
            tap("Rivo Rakoto")
            tap("Créer")
            assertTrue(waitUntil { asUser("rivo") { fetchSupportThreadPage(1, 20) }.threads.any { it.groupName == "Annonces" } })
        }
        assertTrue(runCatching { asUser("rivo") { createSupportGroup(com.dorletia.madaflixapp.data.SupportGroupCreateRequest("Les miens")) } }.isFailure)
    }

    // From the start: rivo, a member, may create no group: « Créer » answers the first commit's refusal.
    @Test
    fun fromTheStartAMemberIsRefusedANewGroup() {
        fromStart("rivo") {
            tap("Nouveau groupe")
            see("0/0 groupes créés")
            type("Nom du groupe", "Amis")
            test.onNode(androidx.compose.ui.test.isToggleable()).performClick() // « Ajouter tous les utilisateurs »
            tap("Créer")
            see("Votre compte n’est pas autorisé à créer un nouveau groupe.")
        }
    }

    // From the start: tahina opens g1's replies, picks a photo, crops it, renames and describes the group, and saves them.
    @Test
    @org.robolectric.annotation.Config(shadows = [FileImageDecoderShadow::class])
    fun fromTheStartTheGroupsRepliesAndPhotoAreSaved() {
        val photo = java.io.File(context.cacheDir, "groupe.png").apply { writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0)) }
        fromStart("tahina") {
            tap("Abonnés de Tahina")
            tap("Paramètres")
            see("Supprimer le groupe")
            see("Ajouter tous les utilisateurs")
            test.onNode(androidx.compose.ui.test.isToggleable()).performClick()
            pick = photo
            // The edit card's avatar (SupportThreadContent2) opens the picker: the first clickable with neither text nor description.
            test.onAllNodes(androidx.compose.ui.test.hasClickAction() and !androidx.compose.ui.test.isToggleable() and
                !androidx.compose.ui.test.hasText("", substring = true) and !androidx.compose.ui.test.hasContentDescription("", substring = true)).onFirst().performClick()
            settle()
            see("Pincez avec deux doigts pour ajuster le zoom.")
            test.onAllNodesWithText("Enregistrer").onLast().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
            assertTrue(waitUntil { "Pincez avec deux doigts pour ajuster le zoom." !in texts() })
            type("Nom du groupe", "Entraide")
            type("Description", "Les nouveautés")
            tap("Enregistrer")
            assertTrue(waitUntil { asUser("tahina") { fetchSupportGroupDetail("g1") }.thread.let { it?.groupRepliesEnabled == true && it.groupPhotoUrl.isNotBlank() &&
                it.groupName == "Entraide" && it.groupDescription == "Les nouveautés" } })
        }
    }

    // From the start: tahina removes Lova from g1; rivo, a member, sees no manager's action there.
    @Test
    fun fromTheStartTheCreatorRemovesAMemberAndAMemberCannot() {
        fromStart("tahina") {
            tap("Abonnés de Tahina")
            tap("Paramètres")
            see("Lova Rabe")
            test.onAllNodesWithText("Supprimer")[1].performClick()
            assertTrue(waitUntil { "Lova Rabe" !in texts() })
            assertEquals(listOf("4"), asUser("tahina") { fetchSupportGroupDetail("g1") }.thread!!.groupMembers.map { it.id })
            tap("Retour")
            if (!waitForText("Settings", 3_000)) tap("Retour")
            tap("Settings")
            tap("Se déconnecter")
            "wait:2000;type:Email=rivo;type:Mot de passe=${BackendStubRule.PASSWORD};tap:Se connecter".split(";").forEach(::step)
            if (waitForText("Plus tard", 4_000)) tap("Plus tard")
            tap("Support")
            tap("Abonnés de Tahina")
            tap("Paramètres")
            see("Rivo Rakoto")
            listOf("Ajouter tous les utilisateurs", "Supprimer le groupe", "Supprimer", "Enregistrer").forEach { assertFalse(it, it in texts()) }
        }
    }

    // From the login screen: an access request is sent; once staff answered, its discussion sends the visitor's message.
    @Test
    fun fromTheLoginScreenTheAnonymousChatSends() {
        com.dorletia.madaflixapp.data.AppSession.clear()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        Host.launch(com.dorletia.madaflixapp.MainActivity::class.java, java.io.File("target/test-launch")) {
            settle(40)
            tap("Demander un accès")
            tap("Les Voisins")
            tap("Envoyer la demande")
            see("Votre demande a bien été envoyée")
            val thread = com.dorletia.madaflixapp.data.AppPreferences.anonymousSupportSession()!!.threadId
            asUser("roi") { sendSupportMessage(thread, "Bienvenue") }
            tap("Message")
            see("Bienvenue")
            see("Demande d’accès de")
            see("Assistant Zentetia")
            test.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextReplacement("Merci !")
            test.onNode(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasAnySibling(androidx.compose.ui.test.hasSetTextAction())).performClick()
            assertTrue(waitUntil { asUser("roi") { fetchManagedSupportMessages(thread, 1, 30) }.messages.any { it.body == "Merci !" } })
            assertTrue(waitUntil { test.onAllNodes(androidx.compose.ui.test.hasContentDescription("Envoyé")).fetchSemanticsNodes().isNotEmpty() }) // her own message's mark
            test.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextReplacement("Et à bientôt")
            test.onNode(androidx.compose.ui.test.hasSetTextAction()).performImeAction() // the keyboard's send (MessageSheetContent's IME action)
            assertTrue(waitUntil { asUser("roi") { fetchManagedSupportMessages(thread, 1, 30) }.messages.any { it.body == "Et à bientôt" } })
        }
    }

    private fun managedIds() = runBlocking { ZentetiaApi().fetchManagedSupportThreads(1, 20, "user", "", "").threads.map { it.id } }
}

/** ImageDecoder for a picked file: Robolectric's legacy graphics decode no content-resolver source, so the file is read with BitmapFactory. */
@org.robolectric.annotation.Implements(android.graphics.ImageDecoder::class)
class FileImageDecoderShadow {
    companion object {
        @JvmStatic
        @org.robolectric.annotation.Implementation
        fun decodeBitmap(source: android.graphics.ImageDecoder.Source, listener: android.graphics.ImageDecoder.OnHeaderDecodedListener): android.graphics.Bitmap {
            val uri = source.javaClass.getDeclaredField("mUri").apply { isAccessible = true }.get(source) as android.net.Uri
            return android.graphics.BitmapFactory.decodeFile(uri.path)
        }
    }
}
