/*
 * Runs one of thirty suspend tasks chosen by kind, each launched as a suspend lambda over a
 * CoroutineScope; invoke casts the three stored arguments to the types the chosen task needs and
 * passes them in order. The tasks cover Compose runtime glue (snapshot flows, ripples, pointer
 * gestures, anchored drag), WorkManager, Firebase Sessions startup, and app network calls whose
 * results are written into MutableState holders or reported through notice callbacks. The network
 * tasks rethrow CancellationException so that cancelling the launching scope still stops them.
 * They turn every other failure into an error message or a recorded exception. Callers must match
 * the argument order and types of the branch they select; a wrong type fails with
 * ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine.tasks

import android.content.Context
import android.util.Log
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.CommonRippleNode
import androidx.compose.material.ripple.RippleAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import animation.AnimationValueReader
import categories.CategoryFilter
import collectors.ScopedCollector
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.KingAnnouncementItem
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportTypingStatus
import com.dorletia.madaflixapp.moviebox.FlowValueCollector
import com.dorletia.madaflixapp.moviebox.MovieBoxResource
import com.dorletia.madaflixapp.moviebox.MovieBoxSource
import com.dorletia.madaflixapp.moviebox.MovieBoxStreamOption
import com.dorletia.madaflixapp.moviebox.MovieBoxSubject
import com.dorletia.madaflixapp.moviebox.PointerScopeTask
import com.dorletia.madaflixapp.moviebox.SnapshotValueReader
import com.dorletia.madaflixapp.moviebox.StreamLoadTask
import com.dorletia.madaflixapp.notifications.NotificationRefresher
import com.dorletia.madaflixapp.notifications.NotificationTokenRequest
import com.google.firebase.sessions.FirebaseSessions
import com.google.firebase.sessions.LifecycleServiceBinder
import com.google.firebase.sessions.SessionLifecycleClient
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import configs.GestureViewConfiguration
import gestures.GestureRound
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import lifecycle.LifecycleListener
import org.json.JSONObject
import pointer.PressGestureLoop
import producers.ProduceStateCollector
import readers.StateReader
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import ui.ItemComparator
import ui.PressStateUpdater
import ui.SuspendTask
import app.update.AuthViewModel
import app.update.UpdateInfo

/**
 * The launched form (NoticeDispatchAction, FirebaseSessions): [kind] picks the task by its place
 * in this class, 0 to 29, and [first], [second], [third] are its arguments in order.
 */
internal class AppCoroutineTask(
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
    private val kind: Int = -1,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Casts happen only inside the selected branch, so unused arguments are never checked; the
     * default kind of -1 matches no branch and invoke returns without doing anything. The receiver
     * scope is forwarded only to tasks that collect in it or cancel it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val a = first
        val b = second
        val c = third
        when (kind) {
            0 -> bringChildIntoView(a as BringIntoViewNode, b as LayoutCoordinates, c as () -> Rect?)
            1 -> sendApplyNotifications(a as Channel<Unit>)
            // This branch always asks for page 1; callers cannot choose a page here.
            2 -> searchSubjects(a as String, b as MovieBoxSource, c as String, 1)
            3 -> observeSnapshotValue(a!!, b as String, c as MutableState<*>)
            4 -> loadStream(a as MovieBoxSource, b as MovieBoxSubject, c as MovieBoxStreamOption)
            5 -> registerNotificationToken(a as DeviceInfo, b as String, c as Context)
            // The `!!` on handler and state throws NullPointerException before any gesture work
            // starts if either argument was left null.
            6 -> runPointerScopeTask(a as PointerInputScope, b!!, c!!)
            7 -> trackGesture(a as PointerInputScope, b!!, c!!)
            8 -> followStateChanges(scope, a!!, b!!)
            9 -> completeForegroundInfo(a as JobListenableFuture<ForegroundInfo>, b as CoroutineWorker)
            10 -> startSessionLifecycle(a as FirebaseSessions, b as CoroutineContext, c as LifecycleServiceBinder)
            11 -> animateRipple(a as RippleAnimation, b as CommonRippleNode, c as PressInteraction.Press)
            12 -> collectRippleInteractions(scope, a as MutableInteractionSource, b!!)
            13 -> collectInteractions(scope, a as MutableInteractionSource, b!!)
            14 -> runRestartableBlock(a as suspend (Any?) -> Unit, b, scope)
            15 -> collectRestartableInputs(scope, a as () -> Any?, b as suspend (Any?) -> Unit)
            16 -> runAnchoredDrag(a as DraggableAnchors<Any?>, b as suspend AnchoredDragScope.(DraggableAnchors<Any?>) -> Unit, c as AnchoredDraggableState<Any?>)
            17 -> runAnchoredDragToTarget(a as Pair<DraggableAnchors<Any?>, Any?>, b as suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit, c as AnchoredDraggableState<Any?>)
            18 -> loadRegistrationSeries(a as MutableState<Boolean>, b as MutableState<List<AppCategory>>, c as MutableState<String?>)
            19 -> deleteKingAnnouncement(a as KingAnnouncementItem, b as (AppNotice) -> Unit, c as MutableState<Int>)
            20 -> loadKingAnnouncementTargets(a as MutableState<Boolean>, b as MutableState<KingAnnouncementTargetsData?>, c as (AppNotice) -> Unit)
            21 -> deleteKingSeriesNotice(a as KingSeriesNoticeItem, b as (AppNotice) -> Unit, c as MutableState<Int>)
            22 -> evaluateUpdateGate(a as AuthViewModel?, b as MutableState<UpdateInfo?>, c as MutableState<AppNotice?>)
            23 -> pollSupportTyping(a as String, b as MutableState<SupportTypingStatus>)
            24 -> removeSupportMessageAfterDelay(a as String, b as MutableMap<String, *>, c as SupportMessage)
            25 -> trackPress(a as PointerInputScope, b as MutableState<*>, c as MutableState<*>)
            26 -> listenConstraints(a as WorkConstraintsTracker, b as WorkSpec, c as OnConstraintsStateChangedListener)
            27 -> collectAnimationValue(a as ProduceStateScope<*>, b!!, c as MutableState<*>)
            // This branch never returns normally, because runWithArgument is declared to return
            // Nothing.
            28 -> runWithArgument(scope, a as suspend CoroutineScope.(Any?) -> Nothing, b)
            29 -> collectIntoState(a as ProduceStateScope<Any?>, b as CoroutineContext, c as Flow<Any?>)
        }
    }

    /**
     * Wraps the child coordinates and the bounds lambda in a ChildBoundsProvider and hands it to
     * the node's responder, which suspends until the request is handled.
     */
    suspend fun bringChildIntoView(
        node: BringIntoViewNode,
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?,
    ) {
        node.responder.bringChildIntoView(ChildBoundsProvider(node, childCoordinates, boundsProvider))
    }

    /**
     * Runs until the channel is closed or the coroutine is cancelled. Each received Unit clears
     * GlobalSnapshotManager.sent and then sends snapshot apply notifications.
     */
    suspend fun sendApplyNotifications(channel: Channel<Unit>) {
        channel.consumeEach {
            GlobalSnapshotManager.sent.set(false)
            Snapshot.sendApplyNotifications()
        }
    }

    /**
     * Returns an empty list for a blank query. Otherwise it posts a JSON search and keeps only
     * results that source.matchesType accepts for the normalised type.
     */
    suspend fun searchSubjects(
        query: String,
        source: MovieBoxSource,
        type: String,
        page: Int,
    ): List<MovieBoxResource> {
        val keyword = query.trim()
        if (keyword.isBlank()) return emptyList()
        // The type is trimmed and lowercased before matching, so " TV " becomes "tv" and maps to
        // "2". An unlisted value such as "anime" maps to "".
        val subjectType = when (type.trim().lowercase(Locale.ROOT)) {
            "movies", "1", "film", "films", "movie" -> "1"
            "series", "séries", "2", "tv", "serie", "série" -> "2"
            else -> ""
        }
        // Pages below 1 are clamped, so 0 and -3 both request page 1.
        val safePage = if (page < 1) 1 else page
        // An unrecognised type is sent to the API as "0". The local matchesType filter still
        // receives the empty subjectType.
        val apiSubjectType = if (subjectType.isBlank()) "0" else subjectType
        // Any failure other than cancellation turns into null, so a network or parse error ends as
        // an empty result instead of an exception.
        val primary: List<MovieBoxResource>? = try {
            val body = JSONObject()
            body.put("keyword", keyword)
            body.put("page", safePage)
            body.put("perPage", 20)
            // The body is built from values already shown: for type "film" the JSON has
            // subjectType 1, page safePage and perPage 20.
            body.put("subjectType", apiSubjectType.toIntOrNull() ?: 0)
            MovieBoxSource.parseItems(source.postJson(body, true))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // When the primary call returns items, they are filtered and returned. If the filter
        // removes all of them, the result is empty and no other lookup is tried.
        if (!primary.isNullOrEmpty()) {
            return primary.filter { source.matchesType(it, subjectType) }
        }
        // The fallback search endpoint is disabled while its base path is empty.
        if ("".isNotBlank()) {
            val params = mutableMapOf("q" to keyword, "page" to safePage.toString(), "perPage" to "20")
            if (subjectType.isNotBlank()) {
                params["type"] = subjectType
            }
            val response = try {
                source.getJson("search", params, true)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                source.getJson(
                    "search",
                    mutableMapOf("q" to keyword, "page" to safePage.toString(), "perPage" to "20"),
                    false,
                )
            }
            val data = response.optJSONObject("data") ?: response
            val collected = ArrayList<MovieBoxResource>()
            MovieBoxSource.collectItems(data, collected)
            return MovieBoxSource.distinctItems(collected).filter { source.matchesType(it, subjectType) }
        }
        // Reached when the primary search failed or returned nothing.
        return emptyList()
    }

    /**
     * snapshotFlow re-reads the value through SnapshotValueReader whenever a read snapshot state
     * changes. FlowValueCollector receives each emitted value together with the key and the target
     * state.
     */
    suspend fun observeSnapshotValue(target: Any, key: String, state: MutableState<*>) {
        snapshotFlow(SnapshotValueReader(target, 2)).collect(FlowValueCollector(key, 0, state))
    }

    suspend fun loadStream(
        source: MovieBoxSource,
        subject: MovieBoxSubject,
        option: MovieBoxStreamOption,
    ): Any? {
        val subjectId = subject.subjectId()
        // A positive resolution is kept and 0 or a negative value falls back to 360. For example,
        // 720 gives "720P" and 0 gives "360P".
        val resolution = "${option.resolution.takeIf { it > 0 } ?: 360}P"
        // The stream lookup runs on Dispatchers.IO, and the StreamLoadTask result is returned
        // unchanged as Any?.
        return withContext(
            Dispatchers.IO,
            StreamLoadTask(subjectId, option, source, resolution, "", true, 403, null),
        )
    }

    /**
     * Wraps the registration call in a Result. Both the success path and the failure path update
     * AppPreferences and then refresh notifications through the application context, so the
     * refresher always runs once per call.
     */
    suspend fun registerNotificationToken(deviceInfo: DeviceInfo, token: String, context: Context) {
        val result = try {
            Result.success(
                ZentetiaApi().registerNotificationToken(
                    NotificationTokenRequest(
                        token,
                        deviceInfo.deviceId,
                        deviceInfo.deviceName,
                        deviceInfo.manufacturer,
                        deviceInfo.model,
                        deviceInfo.brand,
                        deviceInfo.osVersion,
                        deviceInfo.apiLevel,
                        deviceInfo.appVersion,
                        deviceInfo.totalRam,
                        deviceInfo.totalRamBytes,
                        deviceInfo.internalStorage,
                        deviceInfo.internalStorageBytes,
                        deviceInfo.screenSize,
                        deviceInfo.screenResolution,
                    ),
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the catch-all, so a cancelled registration neither
            // records a failure nor resets preferences.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { response ->
            CrashReporter.recordAction(
                "notification",
                "token_registered",
                mapOf(
                    "device_id" to deviceInfo.deviceId,
                    "instant" to response.instantNotificationsAvailable.toString(),
                ),
            )
            // The token is saved only after the server accepts it, together with the server's
            // answer about instant notifications.
            AppPreferences.registeredFcmToken = token
            AppPreferences.instantEpisodeNotificationsAvailable = response.instantNotificationsAvailable
            NotificationRefresher.refresh(context.applicationContext)
        }
        result.exceptionOrNull()?.let { error ->
            CrashReporter.recordException(
                error,
                "notification_token_register_api",
                mapOf("device_id" to deviceInfo.deviceId),
            )
            // After a failed registration, instant episode notifications are marked unavailable
            // before the refresh, so the refresh does not rely on a stale true value.
            AppPreferences.instantEpisodeNotificationsAvailable = false
            NotificationRefresher.refresh(context.applicationContext)
        }
    }

    suspend fun runPointerScopeTask(scope: PointerInputScope, handler: Any, state: Any) {
        // coroutineScope does not return until every child that PointerScopeTask launches has
        // completed.
        coroutineScope(PointerScopeTask(scope, handler, state, null, 1))
    }

    suspend fun trackGesture(scope: PointerInputScope, handler: Any, state: Any) {
        val configuration = GestureViewConfiguration(scope.viewConfiguration)
        // awaitEachGesture runs a fresh GestureRound for each gesture until the pointer scope is
        // cancelled. The view configuration is wrapped once and shared by every round.
        scope.awaitEachGesture(GestureRound(handler, configuration, state, null))
    }

    suspend fun followStateChanges(scope: CoroutineScope, state: Any, target: Any) {
        // Each value produced by StateReader is passed to FlowValueCollector together with the
        // target and the launching scope.
        snapshotFlow(StateReader(state, 1)).collect(FlowValueCollector(target, 1, scope))
    }

    suspend fun completeForegroundInfo(future: JobListenableFuture<ForegroundInfo>, worker: CoroutineWorker) {
        // getForegroundInfo may suspend. If it throws, the future is not completed here and the
        // exception leaves this task.
        future.complete(worker.getForegroundInfo())
    }

    suspend fun startSessionLifecycle(
        sessions: FirebaseSessions,
        backgroundDispatcher: CoroutineContext,
        lifecycleServiceBinder: LifecycleServiceBinder,
    ) {
        // Listening starts only if at least one registered subscriber has data collection enabled.
        // An empty subscriber map also counts as none, and the method returns early.
        val subscribers = FirebaseSessionsDependencies.getRegisteredSubscribers()
        if (subscribers.values.none { it.isDataCollectionEnabled }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return
        }
        // Settings are refreshed before sessionsEnabled is read, so the decision uses the updated
        // value instead of a cached one.
        sessions.settings.updateSettings()
        if (!sessions.settings.sessionsEnabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val lifecycleClient = SessionLifecycleClient(backgroundDispatcher)
            // The client is bound to the service before it is published to
            // SessionsActivityLifecycleCallbacks and before the lifecycle listener is added to the
            // Firebase app.
            lifecycleClient.bindToService(lifecycleServiceBinder)
            SessionsActivityLifecycleCallbacks.lifecycleClient = lifecycleClient
            sessions.firebaseApp.addLifecycleEventListener(LifecycleListener(22))
        }
    }

    suspend fun animateRipple(
        animation: RippleAnimation,
        node: CommonRippleNode,
        interaction: PressInteraction.Press,
    ) {
        // The finally block runs whether the animation finishes or is cancelled. The press is
        // always removed from the node's ripples and a redraw is requested, so no ripple is left
        // in the map.
        try {
            animation.animate()
        } finally {
            node.ripples.remove(interaction)
            node.invalidateDraw()
        }
    }

    suspend fun collectRippleInteractions(
        scope: CoroutineScope,
        interactionSource: MutableInteractionSource,
        rippleNode: Any,
    ) {
        // Runs until the launching scope is cancelled, forwarding every interaction to
        // FlowValueCollector with the ripple node and that scope.
        interactionSource.interactions.collect(FlowValueCollector(rippleNode, 2, scope))
    }

    suspend fun collectInteractions(
        scope: CoroutineScope,
        interactionSource: MutableInteractionSource,
        target: Any,
    ) {
        // A new list is created for each collection and handed to ScopedCollector, so interaction
        // history is not shared between calls.
        val interactions = ArrayList<Interaction>()
        interactionSource.interactions.collect(ScopedCollector(interactions, scope, target, 0))
    }

    /**
     * Only after the block completes normally is the enclosing scope cancelled with
     * AnchoredDragFinishedSignal. If the block throws, that exception propagates and no signal is
     * sent.
     */
    suspend fun <I> runRestartableBlock(block: suspend (I) -> Unit, inputs: I, scope: CoroutineScope) {
        block(inputs)
        scope.cancel(AnchoredDragFinishedSignal())
    }

    suspend fun <I> collectRestartableInputs(
        scope: CoroutineScope,
        inputs: () -> I,
        block: suspend (I) -> Unit,
    ) {
        // This Job holder starts out empty and is shared with the collector for the whole
        // collection, so its contents persist across emissions of the inputs.
        val previousDrag = Ref.ObjectRef<Job?>()
        snapshotFlow(inputs).collect(ScopedCollector(previousDrag, scope, block, 1))
    }

    suspend fun <T> runAnchoredDrag(
        anchors: DraggableAnchors<T>,
        block: suspend AnchoredDragScope.(DraggableAnchors<T>) -> Unit,
        state: AnchoredDraggableState<T>,
    ) {
        // The block runs with the state's anchoredDragScope as its receiver, and the anchors are
        // passed in explicitly.
        block(state.anchoredDragScope, anchors)
    }

    suspend fun <T> runAnchoredDragToTarget(
        anchorsAndTarget: Pair<DraggableAnchors<T>, T>,
        block: suspend AnchoredDragScope.(DraggableAnchors<T>, T) -> Unit,
        state: AnchoredDraggableState<T>,
    ) {
        // Unpacks the pair so the block receives the anchors first and the target value second.
        block(state.anchoredDragScope, anchorsAndTarget.first, anchorsAndTarget.second)
    }

    suspend fun loadRegistrationSeries(
        loading: MutableState<Boolean>,
        series: MutableState<List<AppCategory>>,
        error: MutableState<String?>,
    ) {
        // Does nothing unless loading is true. After a completed attempt, success or failure,
        // loading is set back to false.
        if (!loading.value) return
        runCatching {
            ZentetiaApi().fetchRegistrationSeriesOptions()
        }.onFailure {
            // The first onFailure rethrows cancellation, so the later onFailure only sees ordinary
            // errors. A cancelled load skips the final assignment and leaves loading true.
            if (it is CancellationException) throw it
        }.onSuccess { payload ->
            series.value = payload.categories
                .filterNot { CategoryFilter.isHidden(it) }
                .sortedWith(ItemComparator(5))
            // A successful load clears any error left from an earlier attempt.
            error.value = null
        }.onFailure {
            // ErrorMessageHelper.clean receives the exception message, or the French default when
            // that message is null.
            error.value = ErrorMessageHelper.clean(it.message ?: "Impossible de charger les séries")
        }
        loading.value = false
    }

    suspend fun deleteKingAnnouncement(
        item: KingAnnouncementItem,
        onNotice: (AppNotice) -> Unit,
        refresh: MutableState<Int>,
    ) {
        // The announcement id is read before the request, so the call targets the item as it was
        // when the task started.
        val id = item.announcement.id
        runCatching {
            ZentetiaApi().deleteKingAppAnnouncement(id)
        }.onFailure {
            if (it is CancellationException) throw it
        }.onSuccess {
            // The server's message is preferred over the default text. Incrementing refresh tells
            // anything observing the counter to reload.
            onNotice(AppNotice(it.message ?: "Annonce supprimée.", "success"))
            refresh.value += 1
        }.onFailure {
            onNotice(AppNotice(ErrorMessageHelper.clean(it.message ?: "Suppression impossible"), "error"))
        }
    }

    suspend fun loadKingAnnouncementTargets(
        loading: MutableState<Boolean>,
        targets: MutableState<KingAnnouncementTargetsData?>,
        onNotice: (AppNotice) -> Unit,
    ) {
        // Loading stays true for the whole request. As in the other loaders, a cancellation thrown
        // by the first onFailure skips the reset below.
        loading.value = true
        runCatching {
            ZentetiaApi().fetchKingAnnouncementTargets()
        }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess { targets.value = it }
            .onFailure { onNotice(AppNotice(ErrorMessageHelper.clean(it.message ?: "Impossible de charger les destinataires"), "error")) }
        loading.value = false
    }

    suspend fun deleteKingSeriesNotice(
        item: KingSeriesNoticeItem,
        onNotice: (AppNotice) -> Unit,
        refresh: MutableState<Int>,
    ) {
        runCatching {
            // The id comes from item.notice. Success and failure are reported the same way as for
            // announcement deletion.
            ZentetiaApi().deleteKingSeriesNotice(item.notice.id)
        }.onFailure {
            if (it is CancellationException) throw it
        }.onSuccess {
            onNotice(AppNotice(it.message ?: "Message supprimé.", "success"))
            refresh.value += 1
        }.onFailure {
            onNotice(AppNotice(ErrorMessageHelper.clean(it.message ?: "Suppression impossible"), "error"))
        }
    }

    suspend fun evaluateUpdateGate(
        authViewModel: AuthViewModel?,
        updateState: MutableState<UpdateInfo?>,
        notice: MutableState<AppNotice?>,
    ) {
        // A null view model ends the task silently, without a notice or a recorded error.
        val viewModel = authViewModel ?: return
        runCatching {
            // checkForUpdate runs on Dispatchers.Main, and its result is handled back on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                viewModel.checkForUpdate()
            }
        }.onFailure {
            if (it is CancellationException) throw it
        }.onSuccess { update ->
            updateState.value = update
            // A notice is set only for an already downloaded update. In every other case the
            // existing notice is left as it is.
            if (update.isDownloaded) {
                notice.value = AppNotice(
                    "Mise à jour téléchargée. Appuyez sur Mettre à jour pour terminer l'installation.",
                    "success",
                )
            }
        }.onFailure {
            // Failures are only recorded; updateState and notice stay unchanged.
            CrashReporter.recordException(it, "update_gate_evaluate", emptyMap())
        }
    }

    suspend fun pollSupportTyping(
        supportId: String,
        status: MutableState<SupportTypingStatus>,
    ): Nothing {
        // Loops until the coroutine is cancelled. A failed fetch becomes a default
        // SupportTypingStatus, so one error never stops the polling.
        while (true) {
            status.value = runCatching { ZentetiaApi().fetchSupportTyping(supportId) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrDefault(SupportTypingStatus())
            // The next poll is sooner while the other side is typing: 900 ms after a typing status
            // and 1500 ms otherwise.
            delay(if (status.value.typing) 900L else 1_500L)
        }
    }

    suspend fun removeSupportMessageAfterDelay(
        action: String,
        pending: MutableMap<String, *>,
        message: SupportMessage,
    ) {
        // An "edit" action waits 1050 ms and any other action waits 720 ms. The entry is then
        // removed by message id, and removing a missing id leaves the map unchanged.
        delay(if (action == "edit") 1_050L else 720L)
        pending.remove(message.id)
    }

    suspend fun trackPress(scope: PointerInputScope, pressed: MutableState<*>, position: MutableState<*>) {
        // Each gesture gets a new PressGestureLoop, which updates the pressed and position states
        // through PressStateUpdater.
        scope.awaitEachGesture(PressGestureLoop(PressStateUpdater(pressed, position), null))
    }

    suspend fun listenConstraints(
        tracker: WorkConstraintsTracker,
        spec: WorkSpec,
        listener: OnConstraintsStateChangedListener,
    ) {
        // Collects the constraint states that tracker.track emits for this spec, forwarding each
        // one to the listener along with the same spec until cancelled.
        tracker.track(spec).collect(FlowValueCollector(listener, 5, spec))
    }

    suspend fun collectAnimationValue(scope: ProduceStateScope<*>, animation: Any, state: MutableState<*>) {
        // The animation object is read through AnimationValueReader, and ScopedCollector also
        // receives the produce-state scope and the target state.
        snapshotFlow(AnimationValueReader(animation, 0)).collect(ScopedCollector(scope, animation, state, 2))
    }

    /**
     * Calls the block with the launching scope as its receiver. Because the return type is
     * Nothing, this ends only by an exception or cancellation.
     */
    suspend fun <T> runWithArgument(
        scope: CoroutineScope,
        block: suspend CoroutineScope.(T) -> Nothing,
        argument: T,
    ): Nothing = scope.block(argument)

    suspend fun <T> collectIntoState(scope: ProduceStateScope<T>, context: CoroutineContext, flow: Flow<T>) {
        // Collect on the caller's context unless a specific one was requested.
        if (context == EmptyCoroutineContext) {
            // With an empty context the flow is collected directly in the calling coroutine.
            flow.collect(ProduceStateCollector(scope, 0))
        } else {
            // Otherwise collection is moved into the requested context through SuspendTask, and
            // this call does not return until that collection finishes.
            withContext(context, SuspendTask(flow, scope, null, 1))
        }
    }
}
