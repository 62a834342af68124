package app.groups

import androidx.compose.foundation.layout.Arrangement
import app.coroutine.tasks.AppCoroutineTask
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.support2.MessageActionsSheet
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.LocalClipboardManager
import app.support2.typingIndicatorJob
import com.dorletia.madaflixapp.data.SupportTypingStatus
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.delay
import app.sync.SupportSync
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.support3.loadThreadDetail
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.launch
import p0.run
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import com.dorletia.madaflixapp.data.SupportImagePayload

/**
 * The support chat's screen entry points that RouteContent calls under app.groups.ActionStrings.
 * [Thread] is the "support_thread:[managed:|own:]<id>" route's screen: it loads the thread with its
 * pages and pins (app.support3's loadThreadDetail), shows them and older pages in its list
 * (SupportMessagesContent, its bubbles app.support3.SupportMessageBubble), and composes through SupportChatContent (text,
 * reply, edit, image and video, the staff's payment card), a send's pending bubble replaced by the server copy.
 */
object ActionStrings {
    private const val THREAD_REFRESH_MS = 4_000L

    /** As RouteContent calls it (lowered: the composer and changed flags last); [managed] is null for a route without prefix. */
    @JvmStatic
    fun Thread(threadId: String, managed: Boolean?, mode: Any?, onBack: () -> Unit, onOpen: (Any?) -> Unit, onPlay: (Any?) -> Unit, modifier: Any?, composer: p0.q_2, changed: Int) =
        composer.run { Thread(threadId, managed, onBack, modifier as? Modifier ?: Modifier) { onOpen(it) } }

    /** [onOpenGroup] gets a group thread's id (the group's) from its « Paramètres » button: RouteContent's "support_group_settings:<id>". */
    @Composable
    fun Thread(threadId: String, managed: Boolean?, onBack: () -> Unit, modifier: Modifier = Modifier, onOpenGroup: (String) -> Unit = {}) {
        // When the member closes his thread, CloseThreadAction opens a new one, shown here in its place.
        val shown = remember(threadId) { mutableStateOf(threadId) }
        ThreadScreen(shown.value, if (shown.value == threadId) managed else false, onBack, modifier, onOpenGroup) { shown.value = it }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ThreadScreen(threadId: String, managed: Boolean?, onBack: () -> Unit, modifier: Modifier, onOpenGroup: (String) -> Unit, onOpenThread: (String) -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val page = remember(threadId) { mutableStateOf(0) }
        val loadingMore = remember(threadId) { mutableStateOf(false) }
        val loading = remember(threadId) { mutableStateOf(true) }
        val isManaged = remember(threadId) { mutableStateOf(managed == true) }
        val thread = remember(threadId) { mutableStateOf<SupportThread?>(null) }
        val pinned = remember(threadId) { mutableStateOf<List<SupportMessage>>(emptyList()) }
        val messages = remember(threadId) { mutableStateOf<List<SupportMessage>>(emptyList()) }
        val hasMore = remember(threadId) { mutableStateOf(false) }
        val error = remember(threadId) { mutableStateOf<String?>(null) }
        val sendError = remember(threadId) { mutableStateOf<Any?>(null) }
        val statusBusy = remember(threadId) { mutableStateOf(false) }
        val closing = remember(threadId) { mutableStateOf(false) }
        val forwarding = remember(threadId) { mutableStateOf<SupportMessage?>(null) }
        val draft = remember(threadId) { mutableStateOf("") }
        val sending = remember(threadId) { mutableStateOf(false) }
        val replyTo = remember(threadId) { mutableStateOf<SupportMessage?>(null) }
        val typingSent = remember(threadId) { mutableStateOf(false) }
        val typingAt = remember(threadId) { mutableStateOf(0L) }
        val peerTyping = remember(threadId) { mutableStateOf(SupportTypingStatus()) }
        // "own:" keeps to the member's endpoint; "managed:" and a bare id may fall back to the managed one.
        val allowManaged = managed != false
        // The loads are LoadPageAction: mode 1 shows the loading, 0 a quiet refresh.
        suspend fun load(mode: Int) = app.support2.LoadPageAction(page, loadingMore, loading, allowManaged, threadId, context, isManaged,
            thread, pinned, messages, hasMore, error, mode).invoke(scope)
        // The header's refresh is LaunchCoroutineAction (variant 0).
        fun held(state: MutableState<*>) = p0.v0_2(state as MutableState<Any?>)
        val headerRefresh = app.support2.LaunchCoroutineAction(0, context, threadId, held(page), held(loadingMore), held(loading),
            held(isManaged), held(thread), held(pinned), held(messages), held(hasMore), held(error), scope, allowManaged)
        LaunchedEffect(threadId) { load(1) }
        // While the thread shows, page 1 is fetched again and merged (the refresh path of
        // loadThreadDetail) every few seconds and whenever the support sync signals.
        val refreshSignal by SupportSync.refreshSignal.collectAsState()
        LaunchedEffect(threadId, refreshSignal) {
            while (true) {
                delay(THREAD_REFRESH_MS)
                load(0)
            }
        }
        // My typing state goes out as the draft changes (typingIndicatorJob); the peer's is polled.
        LaunchedEffect(threadId, draft.value) { typingIndicatorJob(draft, typingSent, threadId, typingAt) }
        LaunchedEffect(threadId) { AppCoroutineTask(threadId, peerTyping, null, null, 23)(this) }
        // The group's creator (or the king) pins and unpins, through the pin action (MultiStepCoroutine case 7).
        val canPin = thread.value?.isGroup == true &&
            (thread.value?.groupCreatorId == AppSession.user()?.id || AppSession.user()?.role == "king")
        // A tap on a message opens the actions sheet (MessageActionsSheet) for it; an edit goes
        // through SendMessageAction's SendTextBlock, deletions through SendMessageAction2 (app.support3's performMessageAction).
        val selected = remember(threadId) { mutableStateOf<SupportMessage?>(null) }
        val editing = remember(threadId) { mutableStateOf<SupportMessage?>(null) }
        val actionBusy = remember(threadId) { mutableStateOf(false) }
        val deletingIds = remember(threadId) { z0.o_2() }
        val highlightedIds = remember(threadId) { z0.o_2() }
        val clipboard = LocalClipboardManager.current
        val copied = remember(threadId) { mutableStateListOf<String>() }
        val pendingSends = remember(threadId) { mutableStateListOf<app.support2.PendingSupportSend>() }
        val image = remember(threadId) { mutableStateOf<SupportImagePayload?>(null) }
        val video = remember(threadId) { mutableStateOf<com.dorletia.madaflixapp.data.SupportVideoPayload?>(null) }
        val videoTicket = remember(threadId) { mutableStateOf<com.dorletia.madaflixapp.data.SupportVideoUploadTicket?>(null) }
        val videoProgress = remember(threadId) { p0.y0_2() }
        val preparingImage = remember(threadId) { mutableStateOf(false) }
        val preparingVideo = remember(threadId) { mutableStateOf(false) }
        val forwardPeople = remember(threadId) { mutableStateOf<Any?>(emptyList<Any>()) }
        val forwardLoading = remember(threadId) { mutableStateOf<Any?>(false) }
        val forwardPicked = remember(threadId) { z0.o_2() }
        val editedMessage = remember(threadId) { mutableStateOf<Any?>(null) }
        val editedText = remember(threadId) { mutableStateOf<Any?>(null) }
        val editError = remember(threadId) { mutableStateOf<Any?>(null) }
        val retryState = remember(threadId) { mutableStateOf<Any?>(null) }
        val composerList = remember(threadId) { x.s_2(LazyListState()) }
        // As the messages change, the list goes to the newest one (scrollToLatest) while the reader is at its end
        // (auto-scroll, set each time the list moves), not while the list scrolls or older messages load.
        val autoScroll = remember(threadId) { mutableStateOf(true) }
        val listScrolling = remember(threadId) { derivedStateOf { composerList.real.isScrollInProgress } }
        LaunchedEffect(threadId) {
            snapshotFlow { composerList.real.firstVisibleItemIndex to composerList.real.firstVisibleItemScrollOffset }
                .collect { autoScroll.value = !composerList.real.canScrollForward }
        }
        LaunchedEffect(messages.value) {
            app.zentetia.viewmodel.ZentetiaTaskCoroutine().scrollToLatest(autoScroll, messages as MutableState<List<*>>, listScrolling, loadingMore, composerList)
        }
        val composerClipboard = clipboard as? b2.t1_2 ?: remember { b2.t1_2(context) }
        fun forwardTask(message: SupportMessage) = app.support2.SupportSendTask(message, forwardPicked, scope, sendError as MutableState<Any?>,
            forwarding as MutableState<Any?>, forwardLoading, if (AppSession.user()?.role.let { it == "admin" || it == "king" }) "users" else "admins", "",
            forwardPeople, context)
        fun sheetAction(block: () -> Unit) = object : ee.a_2 {
            override fun invoke(): Any? { block(); selected.value = null; return Unit }
        }

        // The picked image or video fills the composer's payload (ImagePickCallback, then
        // preparePrivateImage; MovieBoxLoaders' prepareVideoUpload); SupportChatContent's send then sends it.
        val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            app.support2.ImagePickCallback(ue.e_2(scope.coroutineContext), held(preparingImage), context, held(image), object : ee.c_2 {
                override fun invoke(p1: Any?): Any? { sendError.value = (p1 as? app.support2.AppNotice)?.message; return Unit }
            }).invoke(uri)
        }
        val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) scope.launch {
                com.dorletia.madaflixapp.moviebox.prepareVideoUpload(context, uri, preparingVideo, videoTicket, videoProgress, video,
                    sendError as MutableState<String?>, sendError as MutableState<String?>, scope)
            }
        }

        Column(modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header is ChatRowItem: back, the thread's picture and name, « écrit… » while the
            // other side types (else the thread's state), a refresh, and a group's details.
            val title = thread.value?.let { it.groupName.ifBlank { it.subject } }?.ifBlank { null } ?: "Discussion"
            fun action(block: () -> Unit) = object : ee.a_2 { override fun invoke(): Any? { block(); return Unit } }
            val isGroup = thread.value?.isGroup == true
            app.support2.ChatRowItem(p0.d2_2(mutableFloatStateOf(1f) as State<Any?>), p0.d2_2(mutableFloatStateOf(0f) as State<Any?>),
                action(onBack), isGroup, action { onOpenGroup(threadId) }, headerRefresh, false, false, action {}, 0L,
                false, false, action {}, thread.value?.groupPhotoUrl.orEmpty(), title, false, peerTyping.value.typing,
                if (thread.value?.status == "closed") "Discussion fermée" else "Discussion ouverte", "", false,
            ).invoke(p0.q_2(currentComposer), 0)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                if (thread.value?.isGroup == true) TextButton(onClick = { onOpenGroup(threadId) }) { Text("Paramètres") }
                // Staff close and reopen through changeThreadStatus (which refuses a member's
                // reopening); a member closes through its CloseThreadAction, which then opens his new thread.
                else if (thread.value != null) TextButton(onClick = {
                    val staff = isManaged.value || AppSession.user()?.role.let { it == "admin" || it == "king" }
                    if (staff || thread.value?.status == "closed") scope.launch {
                        app.support3.changeThreadStatus(staff, context, threadId, thread, statusBusy, mutableStateOf<Boolean?>(staff), messages, page, hasMore)
                    } else closeOwnThread(thread.value!!, context, scope, thread, statusBusy, closing, onOpenThread).invoke()
                }, enabled = !statusBusy.value && !closing.value) { Text(if (thread.value?.status == "closed") "Rouvrir" else "Fermer") }
            }
            pinned.value.firstOrNull()?.let {
                Text("Épinglé : " + it.body + if (pinned.value.size > 1) " (+${pinned.value.size - 1})" else "", style = MaterialTheme.typography.bodySmall)
            }
            (sendError.value as? String ?: error.value)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (loading.value && messages.value.isEmpty()) CircularProgressIndicator()
            // The list is SupportMessagesContent: « Messages plus anciens » (le_2, through the managed
            // endpoint for staff), the bubbles (SupportMessageBubble: a long press opens the actions sheet, a tap on an
            // image its viewer; a copied message is emphasised for a moment), then « … écrit… » while the other side types.
            val messageRows = com.dorletia.madaflixapp.moviebox.SupportMessagesContent(loadingMore, hasMore, scope, threadId, allowManaged, remember(threadId) { mutableStateOf(null) },
                context, page, remember(threadId) { mutableStateOf(null) }, remember(threadId) { mutableStateOf(0) }, remember(threadId) { mutableStateOf(0) },
                messages, remember(threadId) { mutableStateOf(null) }, remember(threadId) { z0.o_2() }, AppSession.user()?.id.orEmpty(),
                z0.o_2(copied as SnapshotStateList<Any?>), {}, selected, peerTyping, title)
            // It is on the composer's list state, which a send scrolls to the newest message.
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), composerList.real, verticalArrangement = Arrangement.spacedBy(6.dp)) { messageRows(x.g_2(this)) }
            selected.value?.let { message ->
                val mine = message.senderId == AppSession.user()?.id
                val sheet = MessageActionsSheet(mine, message, actionBusy.value,
                    // « Copier » is SupportActionTask kind 0 (the copy, « Message copié », the mark).
                    sheetAction { app.support2.SupportActionTask(clipboard, message, copied, scope, context, selected).invoke() },
                    sheetAction { replyTo.value = message },
                    sheetAction { editing.value = message; draft.value = message.body },
                    canPin, message.pinned, sheetAction { scope.launch { app.support.MultiStepCoroutine(actionBusy, threadId, message, pinned, messages, selected, context, 7).invoke(null) } },
                    true, sheetAction { forwardTask(message).invoke() },
                    // Deletions through SendMessageAction2 (variant 0 for me, 1 for everyone).
                    sheetAction { deleteAction(scope, message, context, deletingIds, highlightedIds, threadId, actionBusy, messages, thread, page, hasMore, editing, 0).invoke() },
                    sheetAction { deleteAction(scope, message, context, deletingIds, highlightedIds, threadId, actionBusy, messages, thread, page, hasMore, editing, 1).invoke() })
                Surface(tonalElevation = 3.dp, shape = MaterialTheme.shapes.large) {
                    Column {
                        p0.scopedSlot<ColumnScope>(sheet)(this)
                        TextButton(onClick = { selected.value = null }) { Text("Fermer") }
                    }
                }
            }
            // « Transférer » lists the directory's people (SupportSendTask kind 1); the one picked gets the
            // message (kind 2, SupportForwardRequest).
            forwarding.value?.let { message ->
                Surface(tonalElevation = 3.dp, shape = MaterialTheme.shapes.large) {
                    Column {
                        (forwardPeople.value as? List<com.dorletia.madaflixapp.data.SupportDirectoryUser>).orEmpty().forEach { person ->
                            TextButton(onClick = {
                                forwardPicked.clear()
                                forwardPicked.add(person.id)
                                app.support2.SupportSendTask(scope, sendError as MutableState<Any?>, forwarding as MutableState<Any?>, forwardLoading,
                                    threadId, forwardPicked, context, forwardPeople, mutableStateOf(null), mutableStateOf(null)).invoke()
                            }, enabled = forwardLoading.value != true) { Text("Transférer à " + person.displayName.ifBlank { person.username }) }
                        }
                        TextButton(onClick = { forwarding.value = null }) { Text("Annuler") }
                    }
                }
            }
            // A member's closed thread takes no message; the notice offers a new discussion in its place.
            val memberClosed = thread.value?.status == "closed" && !isManaged.value && AppSession.user()?.role.let { it != "admin" && it != "king" }
            if (memberClosed) {
                val opened = remember(threadId) { mutableStateOf(threadId) }
                LaunchedEffect(opened.value) { if (opened.value != threadId) onOpenThread(opened.value) }
                app.support2.ClosedDiscussionNotice(thread.value?.isGroup != true, scope, context, threadId, opened, remember { mutableStateOf("own") },
                    closing, remember { mutableStateOf(null) }, remember { mutableStateOf("") }, remember { mutableStateOf("") }).Content()
            } else AppSession.user()?.let { user ->
                // The composer (SupportChatContent): the payment card for staff, the reply, edit and
                // attachment bars, the pickers, the field and its send (SendMessageAction: the pending bubble, then its
                // queue, RetryQueueBlock and flushPendingSupportSends; a video through SendSupportVideo's upload ticket).
                val staff = user.role == "admin" || user.role == "king"
                app.support2.SupportChatContent(z0.o_2(pendingSends as SnapshotStateList<Any?>), staff, held(retryState), held(sending),
                    held(messages), composerClipboard, context, scope, threadId, held(sendError), held(thread), held(pinned), held(page),
                    held(hasMore), held(error), held(editing), held(draft), held(editedMessage), held(replyTo), held(editedText),
                    held(actionBusy), held(image), held(video), held(videoTicket), videoProgress, imagePicker, true, videoPicker,
                    held(editError), highlightedIds, deletingIds, composerList, user.id, user.role, user, held(preparingImage),
                    held(preparingVideo)).invoke(p0.q_2(currentComposer), 0)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deleteAction(scope: kotlinx.coroutines.CoroutineScope, message: SupportMessage, context: android.content.Context, deletingIds: z0.o_2,
                             highlightedIds: z0.o_2, threadId: String, vararg states: Any?): app.support2.SendMessageAction2 {
        fun v(state: Any?) = p0.v0_2(state as MutableState<Any?>)
        return app.support2.SendMessageAction2(scope, message, context, deletingIds, highlightedIds, threadId, v(states[0]), v(mutableStateOf(null)),
            v(states[1]), v(states[2]), v(states[3]), v(states[4]), v(states[5]), states[6] as Int)
    }

    /** The member's « Fermer »: CloseThreadAction over his cached own list; notices toast. */
    @Suppress("UNCHECKED_CAST")
    private fun closeOwnThread(current: SupportThread, context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope,
                               thread: MutableState<SupportThread?>, busy: MutableState<Boolean>, closing: MutableState<Boolean>,
                               onOpenThread: (String) -> Unit): app.support2.CloseThreadAction {
        fun v(value: Any?) = p0.v0_2(mutableStateOf(value))
        fun v(state: MutableState<*>) = p0.v0_2(state as MutableState<Any?>)
        val onNotice = object : ee.c_2 {
            override fun invoke(p1: Any?): Any? {
                (p1 as? app.support2.AppNotice)?.let { android.widget.Toast.makeText(context, it.message, android.widget.Toast.LENGTH_LONG).show() }
                return Unit
            }
        }
        val onOpen = object : ee.e_2 {
            override fun invoke(p1: Any?, p2: Any?): Any? { onOpenThread((p1 as SupportThread).id); return Unit }
        }
        return app.support2.CloseThreadAction(current, context, onNotice, scope, v(closing), v(busy), v(thread),
            v(app.support.cache.SupportCache.getThreads(context, "own")), v(""), false, v(null), onOpen, v("own"), v(null), v(1), v(false), v(false))
    }
}
