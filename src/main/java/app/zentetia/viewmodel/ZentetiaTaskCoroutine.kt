/*
 * Collects the suspend helpers that Compose screens run as side effects: text field and gesture
 * handling, a recomposer run loop, a player poller, and network actions for the dashboard,
 * username check, home data, support images, groups and threads, and login. The network-facing
 * methods wrap their call in a Result and rethrow CancellationException, so cancelling the caller
 * still ends the coroutine while other errors become values. The result or a cleaned French
 * message is then written into the MutableState or callback passed in. The class keeps no fields,
 * so every call works only on the states and callbacks its caller owns.
 */
package app.zentetia.viewmodel

import admin.DashboardCache
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.series.LoginUiState
import app.series.LoginViewModel
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support2.HomeDataLoader
import com.dorletia.madaflixapp.data.AdminDashboardResponse
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import com.dorletia.madaflixapp.data.SupportUser
import com.dorletia.madaflixapp.moviebox.MovieboxTaskCoroutine
import errors.LoginErrorFormatter
import images.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspending helpers for Compose text, gesture, recomposition and playback, plus the app's network
 * actions. Except collectTextInputState, runInputSession, runRecomposition, loadDashboard and
 * checkUsername, their state cleanup runs only on normal completion.
 */
open class ZentetiaTaskCoroutine {

    /**
     * Collects a flow built from textState with a collector made from the field, input service,
     * manager and options, and runs d0.v0_2.g on fieldState in finally, so that call happens on
     * every exit, including cancellation.
     */
    suspend fun collectTextInputState(
        fieldState: d0.z0_2,
        textState: MutableState<*>,
        inputService: p2.b0_2,
        manager: h0.j0_2,
        imeOptions: p2.l_2
    ) {
        try {
            p0.d_2.Z(d0.o_2(0, textState)).collect(d0.p_2(fieldState, inputService, manager, imeOptions, 0))
        } finally {
            d0.v0_2.g(fieldState)
        }
    }

    /**
     * Converts value.b through j2.j0_2.d and then offsetMapping.h to get a layout offset, picks a
     * rectangle for that offset and passes it to requester.a.
     */
    suspend fun bringCursorIntoView(
        requester: a0.c_2,
        value: p2.a0_2,
        fieldState: d0.z0_2,
        layoutProxy: d0.z1_2,
        offsetMapping: p2.s_2
    ) {
        val delegate = fieldState.a
        val layout = layoutProxy.a
        val offset = offsetMapping.h(j2.j0_2.d(value.b))
        // An offset inside the text uses its own rectangle. At the end of non-empty text there is
        // no character at the offset, so the previous one is used: text of length 5 with offset 5
        // uses layout.b(4).
        val rect = if (offset < layout.a_3.a.u.length) {
            layout.b(offset)
        } else if (offset != 0) {
            layout.b(offset - 1)
        } else {
            // Empty text: use a thin rectangle as tall as the default line
            val size = d0.j1_2.b(delegate.b, delegate.g, delegate.h)
            // Only the low 32 bits of the packed size are read, as an Int converted to Float,
            // giving a rectangle 1 wide anchored at the origin.
            h1.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
    }

    /**
     * Builds the press and tap handlers from the given states and wraps this pointer scope in
     * t.q0_2. It then runs awaitGestureLoop inside coroutineScope, so coroutines started there are
     * finished or cancelled before this returns.
     */
    suspend fun u1.d0_2.detectPressGestures(
        interactions: ue.e_2,
        pressState: MutableState<*>,
        indication: v.k_2,
        tapState: MutableState<*>
    ) {
        val onPress = d0.p1_2(interactions, pressState, indication, null)
        val onTap = b2.w0_2(1, tapState)
        val pressScope = t.q0_2(this)
        coroutineScope {
            awaitGestureLoop(this@detectPressGestures, onPress, onTap, pressScope)
        }
    }

    /**
     * Declared Nothing, so it ends only by throwing. holder.c is set before host.b suspends and
     * cleared in finally, so the holder never keeps an input once the session is over.
     */
    suspend fun CoroutineScope.runInputSession(
        host: b2.f1_2,
        onSession: ((f0.t_2) -> Unit)?,
        holder: f0.c_2,
        request: f0.p_2
    ): Nothing {
        val session = f0.o_2(host.u)
        val input = f0.t_2(host.u, f0.b_2(request), session)
        // The extra coroutine is launched into the receiver scope only when e0.d_2.a is set, so it
        // shares this session's lifetime and is cancelled with it.
        if (e0.d_2.a) {
            launch(block = a0.g_2(holder, session, null, 9))
        }
        onSession?.invoke(input)
        holder.c = input
        try {
            host.b(input)
        } finally {
            holder.c = null
        }
    }

    /**
     * Sets loading and clears the old error, then fetches with a 15000 ms limit. A success is
     * stored in both dashboard state and DashboardCache.lastDashboard. loading is reset in
     * finally, so it also ends on cancellation.
     */
    suspend fun loadDashboard(
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        api: ZentetiaApi,
        filter: MutableState<*>,
        dashboard: MutableState<AdminDashboardResponse?>
    ) {
        loading.value = true
        error.value = null
        try {
            val result = try {
                // withTimeout throws TimeoutCancellationException, a subclass of
                // CancellationException, so its catch must come first. Otherwise a timeout would
                // be rethrown as cancellation instead of shown as the slow-server message.
                Result.success(withTimeout(15000L, a0.g_2(api, filter, null, 23)))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { response ->
                dashboard.value = response
                DashboardCache.lastDashboard = response
                System.currentTimeMillis()
            }.onFailure { e ->
                error.value = if (e is TimeoutCancellationException) {
                    "Le serveur met trop de temps \u00e0 r\u00e9pondre. R\u00e9essayez apr\u00e8s avoir install\u00e9 le correctif serveur V20.2."
                } else {
                    // A null exception message falls back to a fixed text before cleanMessage
                    // runs.
                    ErrorMessageHelper.cleanMessage(e.message ?: "Dashboard indisponible")
                }
            }
        } finally {
            loading.value = false
        }
    }

    /**
     * A blank or whitespace-only name clears the previous result at once and makes no request.
     * Otherwise the trimmed name is sent after a 420 ms wait.
     */
    suspend fun checkUsername(
        username: MutableState<String>,
        output: MutableState<AdminUsernameCheckResponse?>,
        busy: MutableState<Boolean>,
        currentUserId: String
    ) {
        val name = username.value.trim()
        if (name.isBlank()) {
            output.value = null
            return
        }
        // Debounce typing before asking the server
        delay(420L)
        // busy is set only after the delay, so a call cancelled during the wait never touches the
        // flag.
        busy.value = true
        val result = try {
            Result.success(ZentetiaApi().checkAdminUsername(name, currentUserId))
        } catch (e: CancellationException) {
            // busy is reset before rethrowing, so a cancelled request does not leave the flag on.
            busy.value = false
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failure sets output to null rather than keeping a result for an older name.
        result.onSuccess { output.value = it }
            .onFailure { output.value = null }
        busy.value = false
    }

    /**
     * Loads categories and source kinds as a Pair through HomeDataLoader. On success both lists
     * are stored; on failure notice receives a cleaned message tagged "error".
     */
    suspend fun loadHomeData(
        loadingCategories: MutableState<Boolean>,
        categories: MutableState<List<AppCategory>>,
        sourceKinds: MutableState<List<String>>,
        selectedCategory: MutableState<AppCategory?>,
        notice: (AppNotice) -> Unit
    ) {
        loadingCategories.value = true
        val result = try {
            Result.success(coroutineScope(HomeDataLoader<Pair<List<AppCategory>, List<String>>>(2, null, 1)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { (loadedCategories, loadedKinds) ->
            categories.value = loadedCategories
            sourceKinds.value = loadedKinds
            // An existing selection is kept. Only when nothing is selected is the first loaded
            // category picked, and that stays null if the list is empty.
            if (selectedCategory.value == null) {
                selectedCategory.value = loadedCategories.firstOrNull()
            }
        }.onFailure { e ->
            notice(AppNotice(ErrorMessageHelper.cleanMessage(e.message ?: "Chargement impossible"), "error"))
        }
        loadingCategories.value = false
    }

    /**
     * Scrolls only when auto-scroll is on, there are items, the user is not scrolling and
     * scrolling is not locked. Any one of these conditions returns early.
     */
    suspend fun scrollToLatest(
        autoScroll: MutableState<Boolean>,
        items: MutableState<List<*>>,
        userScrolling: State<Boolean>,
        scrollLocked: MutableState<Boolean>,
        listState: x.s_2
    ) {
        if (!autoScroll.value || items.value.isEmpty() || userScrolling.value || scrollLocked.value) {
            return
        }
        try {
            // lastIndex is size - 1, so 12 items scroll to index 11. The empty check above keeps
            // it from being -1.
            x.s_2.f(listState, items.value.lastIndex)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed scroll is ignored
        }
    }

    /**
     * Runs the MovieboxTaskCoroutine block for context and uri inside withContext on pe.j0_2.c.
     * The resulting payload goes to preview, or a cleaned message goes to error.
     */
    suspend fun loadSupportImage(
        loading: MutableState<Boolean>,
        context: Context,
        uri: Uri,
        preview: MutableState<SupportImagePayload?>,
        error: MutableState<String?>
    ) {
        loading.value = true
        val result = try {
            Result.success(withContext(pe.j0_2.c, MovieboxTaskCoroutine(context, uri, null, 11)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { preview.value = it }
            .onFailure { e ->
                error.value = ErrorMessageHelper.cleanMessage(e.message ?: "Impossible de pr\u00e9parer l\u2019image")
            }
        loading.value = false
    }

    /**
     * Asks the server to delete the group, then reports the outcome through the callbacks.
     */
    suspend fun deleteSupportGroup(
        loading: MutableState<Boolean>,
        groupId: String,
        context: Context,
        onDeleted: () -> Unit,
        onError: (AppNotice) -> Unit
    ) {
        loading.value = true
        val result = try {
            ZentetiaApi().deleteSupportGroup(groupId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Local support data is cleared and unread state refreshed before onDeleted runs, so the
        // callback sees the post-delete state.
        result.onSuccess {
            SupportCache.clear(context)
            SupportUnreadState.refresh(context)
            onDeleted()
        }.onFailure { e ->
            onError(AppNotice(ErrorMessageHelper.cleanMessage(e.message ?: "Suppression impossible"), "error"))
        }
        loading.value = false
    }

    /**
     * Fills gaps in the server's thread from the directory user, caches the result and passes it
     * to onOpened.
     */
    suspend fun openDirectThread(
        user: SupportDirectoryUser,
        context: Context,
        onOpened: (SupportThread) -> Unit,
        onError: (AppNotice) -> Unit,
        input: MutableState<String>
    ) {
        val result = try {
            Result.success(ZentetiaApi().openDirectSupportThread(user.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { thread ->
            val fallbackPeer = SupportUser(
                id = user.id,
                username = user.username,
                displayName = user.displayName,
                profilePhotoUrl = user.profilePhotoUrl,
                coverPhotoUrl = user.coverPhotoUrl,
                role = user.role
            )
            // The server's peer wins. The directory user is copied into a SupportUser only when
            // thread.peer is null.
            val peer = thread.peer ?: fallbackPeer
            var peerName = thread.peerName
            // The name falls back in order: thread peerName, user displayName, then username. A
            // blank peerName and a blank displayName give the username.
            if (peerName.isBlank()) {
                peerName = user.displayName
                if (peerName.isBlank()) {
                    peerName = user.username
                }
            }
            // The peer counts as online if either source says so. In the copy below, the thread's
            // last-seen value is kept unless blank, and then the user's value is used.
            val peerOnline = thread.peerOnline || user.online
            val peerLastSeenAt = thread.peerLastSeenAt
            val opened = thread.copy(
                peer = peer,
                peerName = peerName,
                peerOnline = peerOnline,
                peerLastSeenAt = if (peerLastSeenAt.isBlank()) user.lastSeenAt else peerLastSeenAt
            )
            // Store the opened thread in the local detail cache
            val detail = SupportCache.readThreadDetail(context, opened.id)
            // An existing cached detail keeps its other fields and only thread is replaced. With
            // no cached entry, a default SupportThreadDetail is used.
            SupportCache.saveThreadDetail(
                context,
                opened.id,
                (detail ?: SupportThreadDetail()).copy(thread = opened)
            )
            onOpened(opened)
        }.onFailure { e ->
            onError(AppNotice(ErrorMessageHelper.cleanMessage(e.message ?: "Impossible d\u2019ouvrir la discussion"), "error"))
        }
        // The input is cleared after both success and failure.
        input.value = ""
    }

    /**
     * Registers the recomposer against the calling job and adds recomposer.u to the shared running
     * set. It then calls q on each composition and waits on the frame-clock block. In finally it
     * unregisters and clears the job it set.
     */
    suspend fun CoroutineScope.runRecomposition(
        recomposer: p0.m1_2,
        frameClock: p0.l1_2,
        monotonicClock: p0.q0_2
    ) {
        val callingJob: Job = this.coroutineContext.job
        p0.m1_2.u(recomposer, callingJob)
        val unregister = z0.p_2.f(a2.d1_2(15, recomposer))
        val info = recomposer.u
        // Add this recomposer to the shared set of running recomposers
        var value: s0.b_2
        var updated: v0.b_2
        // Retry loop: read running.value, build an updated copy with info appended, and repeat
        // while running.i(value, updated) returns false. If info is already present, updated
        // equals value and the loop ends without writing.
        do {
            val running = p0.m1_2.v
            value = running.value as s0.b_2
            updated = value as v0.b_2
            val empty = w0.b_2.a
            val entries = updated.w
            if (!entries.containsKey(info)) {
                // For an empty set, info becomes both first and last with empty links. Otherwise
                // the old last entry keeps its first link and gets info as its second, and info is
                // added with the old last as its first link and an empty second. The first entry
                // is kept.
                if (updated.isEmpty()) {
                    updated = v0.b_2(info, info, entries.a(info, v0.a_2(empty, empty)))
                } else {
                    val last = updated.v
                    val lastLinks = entries.get(last)!! as v0.a_2
                    updated = v0.b_2(
                        updated.u,
                        info,
                        entries.a(last, v0.a_2(lastLinks.a, info)).a(info, v0.a_2(last, empty))
                    )
                }
            }
        } while (value != updated && !running.i(value, updated))
        try {
            // The list is taken while holding recomposer.b, and q is then called on each element
            // outside that lock.
            val compositions = synchronized(recomposer.b) {
                recomposer.A()
            }
            val size = compositions.size
            for (i in 0 until size) {
                (compositions[i] as p0.u_2).q()
            }
            // coroutineScope suspends here until the frame-clock block ends, so the finally
            // cleanup runs only after it stops.
            coroutineScope(a0.f(frameClock, monotonicClock, null, 28))
        } finally {
            unregister.c()
            synchronized(recomposer.b) {
                // recomposer.c is cleared only if it still holds callingJob, so a job stored by
                // another run is left in place.
                if (recomposer.c == callingJob) {
                    recomposer.c = null
                }
                recomposer.x()
            }
            p0.p0_2.b(recomposer.u)
        }
    }

    /**
     * Waits 500 ms, then copies position, duration and playing state into Compose state every 500
     * ms. It is declared Nothing, so it stops only through cancellation or an exception.
     */
    suspend fun trackPlayback(
        player: ExoPlayer,
        mediaKey: String?,
        position: MutableLongState,
        duration: MutableLongState,
        isPlaying: MutableState<Boolean>
    ): Nothing {
        delay(500L)
        while (true) {
            var current = player.currentPosition
            // A negative position is stored as 0.
            if (current < 0L) {
                current = 0L
            }
            position.longValue = current
            // A non-positive duration, such as an unknown one, is stored as 0.
            duration.longValue = player.duration.takeIf { it > 0L } ?: 0L
            isPlaying.value = player.isPlaying
            // Progress is saved only with a media key and a known duration. Position 30000 of
            // 600000 ms is saved on each tick; a duration of 0 skips saving.
            if (mediaKey != null && duration.longValue > 0L) {
                AppPreferences.setVideoPosition(mediaKey, position.longValue, duration.longValue)
            }
            delay(500L)
        }
    }

    suspend fun processEntries(receiver: Any?, items: List<*>, out: ArrayList<*>): Any? {
        for (item in items) {
            // The element type was stripped, so only null passes the cast and any use of it fails
            if (item != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }
        return receiver
    }

    /**
     * Stores the result of t.j_2.u0 for node and event in dragState.e before calling dragState.a
     * with two blocks built from node, job, this scope, dragState and event.
     */
    suspend fun t.h1_2.runDragSession(dragState: t.z1_2, node: t.j_2, event: t.e_2, job: Job) {
        dragState.e = t.j_2.u0(node, event)
        dragState.a(d0.j_2(node, job, this, 12), a0.i_2(node, dragState, event, 9))
    }

    /**
     * Hands pointerScope to jf.d_2.e0 with a block built from this scope, both handlers and
     * pressScope. detectPressGestures supplies this scope from its coroutineScope.
     */
    suspend fun CoroutineScope.awaitGestureLoop(
        pointerScope: u1.d0_2,
        onPress: suspend (Any?, Any?) -> Unit,
        onTap: (Any?) -> Unit,
        pressScope: t.q0_2
    ) {
        jf.d_2.e0(pointerScope, t.p1_2(this, onPress, onTap, pressScope, null))
    }

    /**
     * Shows loading, calls the repository, and on success saves the account, publishes the user
     * and only then calls success. Any failure is turned into one user-facing message.
     */
    suspend fun login(
        viewModel: LoginViewModel,
        username: String,
        password: String,
        deviceInfo: DeviceInfo,
        success: () -> Unit
    ) {
        val uiState = viewModel.uiState
        // A fresh LoginUiState replaces the whole state, so any earlier error disappears while
        // loading.
        uiState.value = LoginUiState(isLoading = true)
        val result = try {
            Result.success(viewModel.repository.login(username, password, deviceInfo))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { user ->
            AppPreferences.saveLoginAccount(username, user)
            uiState.value = LoginUiState(user = user)
            success()
        }.onFailure { error ->
            val message = error.message?.trim() ?: ""
            val lower = message.lowercase(Locale.ROOT)
            // Turn the raw server or network error into a user-facing message
            val text = when {
                message.isBlank() ->
                    "Connexion refus\u00e9e. R\u00e9essayez ou contactez votre administrateur."
                // A message that starts with a code such as "net-01" or "TLS-01", in any case, is
                // formatted by LoginErrorFormatter instead of being replaced.
                Regex("^(DNS|TLS|TIMEOUT|NET|DB|RESPONSE|SERVER)-01\\b", RegexOption.IGNORE_CASE).containsMatchIn(message) ->
                    LoginErrorFormatter.format(message)
                lower.contains("unexpected end of stream") || lower.contains("com.android.okhttp.address") ||
                    lower.contains("eof") ->
                    "RESPONSE-01 \u00b7 Le serveur a renvoy\u00e9 une r\u00e9ponse incompl\u00e8te. R\u00e9essayez dans quelques secondes."
                lower.contains("votre compte zentetia est expir\u00e9") || lower.contains("votre abonnement a expir\u00e9") ||
                    lower.contains("account_expired") || lower.contains("abonnement_expire") ->
                    "Votre compte Zentetia est expir\u00e9 et d\u00e9sactiv\u00e9. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le r\u00e9activer."
                lower.contains("admin_expired") || lower.contains("administrator_expired") ||
                    lower.contains("compte de votre administrateur") || lower.contains("compte administrateur") ->
                    "Le compte de votre administrateur est expir\u00e9. Votre acc\u00e8s Zentetia est suspendu jusqu\u2019au renouvellement de son compte."
                lower.contains("expir") || lower.contains("expired") || lower.contains("valid_until") ||
                    lower.contains("expiry") || lower.contains("expiration") || lower.contains("subscription_end") ||
                    lower.contains("renouvel") || lower.contains("renew") ->
                    "Votre compte Zentetia est expir\u00e9 et d\u00e9sactiv\u00e9. Connexion impossible. Contactez votre administrateur ou Assistant Zentetia pour le r\u00e9activer."
                lower.contains("d\u00e9j\u00e0 connect\u00e9") || lower.contains("deja connect") ||
                    lower.contains("autre appareil") || lower.contains("another device") ||
                    lower.contains("other device") || lower.contains("device_locked") ||
                    lower.contains("device_mismatch") || lower.contains("linked_device") ||
                    lower.contains("already logged") || lower.contains("already connected") ||
                    (lower.contains("appareil") &&
                        (lower.contains("connect") || lower.contains("utilis") || lower.contains("occup"))) ||
                    (lower.contains("device") &&
                        (lower.contains("connect") || lower.contains("linked") || lower.contains("bound") ||
                            lower.contains("mismatch"))) ->
                    "Ce compte est d\u00e9j\u00e0 connect\u00e9 sur un autre appareil. Contactez votre administrateur pour lib\u00e9rer l\u2019ancien appareil."
                lower.contains("inactive") || lower.contains("disabled") || lower.contains("suspended") ||
                    lower.contains("blocked") || lower.contains("bloqu\u00e9") || lower.contains("bloque") ->
                    "Ce compte est d\u00e9sactiv\u00e9. Veuillez contacter votre administrateur."
                // Network words are tested before credential words, so "invalid server response"
                // is reported as a server problem, not a bad password.
                lower.contains("unable") || lower.contains("timeout") || lower.contains("network") ||
                    lower.contains("r\u00e9seau") || lower.contains("serveur") || lower.contains("server") ->
                    "Impossible de contacter le serveur de connexion. V\u00e9rifiez votre connexion internet puis r\u00e9essayez."
                lower.contains("identifiant") || lower.contains("invalid") || lower.contains("incorrect") ||
                    lower.contains("password") || lower.contains("mot de passe") || lower.contains("username") ->
                    "Nom d\u2019utilisateur ou mot de passe incorrect. V\u00e9rifiez les informations re\u00e7ues de votre administrateur."
                lower.contains("http") || lower.contains("api") || lower.contains("endpoint") ||
                    lower.contains("404") || lower.contains("500") ->
                    "Impossible de contacter le serveur de connexion. V\u00e9rifiez votre connexion internet puis r\u00e9essayez."
                else -> LoginErrorFormatter.format(message).ifBlank {
                    "Connexion refus\u00e9e. R\u00e9essayez ou contactez votre administrateur."
                }
            }
            uiState.value = LoginUiState(error = text)
        }
    }

    suspend fun loadBitmap(context: Context, uri: Uri, bitmap: MutableState<Bitmap?>, error: MutableState<String?>) {
        // runCatching also catches CancellationException, which is rethrown so a cancelled load
        // propagates instead of being reported as an unopenable image.
        runCatching { BitmapLoader.load(context, uri) }
            .onSuccess { bitmap.value = it }
            .onFailure {
                if (it is CancellationException) throw it
                // Any failure other than cancellation shows one fixed message and leaves bitmap at
                // its previous value.
                error.value = "Impossible d\u2019ouvrir cette image."
            }
    }

    /**
     * Builds a d8.i_2 chain from the request, options.h, 0, size, listener and a flag telling
     * whether a placeholder bitmap was given. It returns whatever chain.b yields for the same
     * request.
     */
    suspend fun proceedInterceptors(
        request: i8.i_2,
        options: x7.h_2,
        size: j8.h_2,
        listener: x7.c_2,
        placeholder: Bitmap?
    ): Any? {
        val chain = d8.i_2(request, options.h, 0, request, size, listener, placeholder != null)
        return chain.b(request)
    }
}
