/*
 * Implements one suspend function type whose body is selected by the integer kind: invoke switches
 * over kinds 0 to 22, and every other value runs a screen-position polling loop. Each branch casts
 * target, argument and the invoke receiver to the types that branch expects. The constructor used
 * and the kind passed must therefore match those casts, or invoke fails at the cast. The three
 * secondary constructors fill in the primary one: one leaves target null, one fixes kind 11 for a
 * transform over a StateHolder, and one rewraps a ChannelFlow argument. Most branches return Unit;
 * kinds 8, 11, 21 and 22 return the value they compute.
 */
package app.support2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.actions.CloseAction
import app.box.ValueBox
import app.cache.CacheLoader
import app.cache.ConstraintListener
import app.calls.ActionHandle
import app.category.CategoryController
import app.category.SyncListener
import app.client.HttpClientHolder
import app.clienterrors.ClientClosedException
import app.collect.CollectorHolder
import app.common.ErrorReporter
import app.content.ActionInvoker
import app.content.ActionWrapper
import app.download.SyncJob
import app.execution.RequestExecutor
import app.flow.FlowBuilder
import app.gestures.ActionStrings
import app.imageoptions.PrecisionType
import app.imageoptions.ScaleType
import app.imagerequest.ImageFailure
import app.imagerequest.ImageLoaderRenderer
import app.imagerequest.ImageResult
import app.imagerequest.ImageSuccess
import app.images.ImageLoader
import app.images.ImageRequest
import app.images.ImageRequestCallback
import app.input.ScopeHolder
import app.layout.ScaleModes
import app.lazy.PosterCallback
import app.lazy.PosterFailed
import app.lazy.PosterLoaded
import app.lazy.PosterViewModel
import app.loader.ImageRequestOptions
import app.loader.LoaderTask
import app.logging.WorkLogger
import app.coroutine.ListPager
import app.coroutine.ListPagerLoader
import app.platform.CacheStateLogTag
import app.platform.ClientJobKey
import app.release.ReleaseChecker
import app.release.ReleaseNotifier
import app.request.RequestBuilder
import app.result.ResultHolder
import app.results.UnexpectedResultException
import app.runtime.CollectorTarget
import app.runtime.FlowCollectorAdapter
import app.runtime.OnFavorite
import app.screens.RefreshCategoriesCoroutine
import app.scroll.CoroutineKey
import app.scroll.ScrollTracker
import app.series.CategoriesViewModel
import app.series.SpecialsViewModel
import app.settings.SettingsIcons
import app.state.MessageIdSet
import app.zentetia.viewmodel.SyncStep
import app.store.StateHolder
import app.store.StateReader
import app.text.ErrorMessages
import app.trackers.Trackers
import app.triggers.UriResolver
import app.update.AppUpdateState
import app.update.AuthViewModel
import app.video.VideoSource
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppUpdatePolicy
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.notifications.PolicyFetchTask
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.v_2
import io.ktor.utils.io.WriterScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

// Runs one of several suspend blocks chosen by [kind]; [target] and [argument] hold the captured values.
class DispatchingSuspendLambda(
    var target: Any?,
    val argument: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * The suspend-lambda form (captured value, completion, kind) that SuspendBlock builds: kind 12 consumes a
     * write actor's queue; kind 18 sends a channel flow's values into the producer it runs in.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    constructor(argument: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(
        null,
        if (argument is kotlinx.coroutines.flow.internal.ChannelFlow<*>) {
            // When the argument is a ChannelFlow, it is replaced by a ReleaseChecker block that
            // opens the flow's channel through produceImpl in the given producer and re-sends each
            // received value there; the for loop ends when that channel closes. Any other argument
            // is stored unchanged, and target is always null in this form.
            ReleaseChecker { producer ->
                @Suppress("UNCHECKED_CAST")
                for (value in argument.produceImpl(producer)) (producer as ProducerScope<Any?>).send(value)
            }
        } else argument,
        kind,
    )

    /**
     * Binds kind 11, so invoke applies transform to the holder's current value and returns that
     * result.
     */
    constructor(transform: suspend (Any?) -> Any?, data: StateHolder) : this(transform, data, 11)

    /**
     * Leaves target null, so it suits only kinds whose branch reads argument or the receiver, not
     * those that cast target.
     */
    constructor(argument: Any?, kind: Int) : this(null, argument, kind)

    /**
     * Only kinds 2, 3, 6, 7, 9, 10, 13, 14, 18, 19, 20, 22 and the default loop read the receiver;
     * the other kinds ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val set = target as MessageIdSet
                val message = argument as SupportMessage
                // Waits 650 ms before dropping the id, so the message stays in the set for that
                // long; if the coroutine is cancelled during the delay, the id is never removed.
                delay(650L)
                set.remove(message.id)
                Unit
            }
            1 -> {
                val flow = target as Flow<Any?>
                val collector = argument as CollectorTarget
                // Suspends until the flow completes, passing each value to the collector through
                // an adapter built with kind 1.
                flow.collect(FlowCollectorAdapter(collector, 1))
                Unit
            }
            2 -> {
                val producer = receiver as ProducerScope<*>
                val loader = argument as CacheLoader
                val listener = ConstraintListener(loader, producer)
                val tracker = loader.tracker
                // Adding the listener, reading the first state and starting tracking all happen
                // under one lock, so within this block two collectors cannot both see a size of 1
                // and start tracking twice.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(listener)) {
                        if (tracker.listeners.size == 1) {
                            // Only the first listener triggers a fresh readState and
                            // startTracking; later listeners reuse the cached currentState.
                            tracker.currentState = tracker.readState()
                            WorkLogger.get().debug(
                                Trackers.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState,
                            )
                            tracker.startTracking()
                        }
                        // Each newly added listener gets the current state at once instead of
                        // waiting for the next change.
                        listener.onChanged(tracker.currentState)
                    }
                }
                // Keeps the producer open until it is closed or cancelled, then runs the
                // CloseAction built from the loader, the listener and kind 17.
                producer.awaitClose(CloseAction(argument as CacheLoader, 17, listener))
                Unit
            }
            3 -> {
                // Runs the handle's content block against the writer scope's channel; the cast
                // requires that content to be an ActionInvoker.
                val source = receiver as WriterScope
                val handle = argument as ActionHandle
                (handle.content as ActionInvoker).block(source.channel)
                Unit
            }
            4 -> {
                val loader = target as ImageLoader
                val request = argument as ImageRequest
                // Starts the request through the loader; kind 5 does the same for a callback
                // request.
                loader.load(request)
                Unit
            }
            5 -> {
                val loader = target as ImageLoader
                val request = argument as ImageRequestCallback
                loader.load(request)
                Unit
            }
            6 -> {
                val scope = receiver as ScopeHolder
                val pager = argument as ListPager
                pager.process(scope)
                Unit
            }
            7 -> {
                val scope = receiver as ScopeHolder
                val loader = argument as ListPagerLoader
                // Runs a FlowBuilder over the loader, built with kind 2, in the receiver scope
                // through ActionStrings.perform.
                ActionStrings.perform(scope, FlowBuilder(loader, null, 2))
                Unit
            }
            8 -> {
                val client = target as HttpClientHolder
                val job = client.coroutineContext[Job]
                // A client whose context has no Job, or whose Job is completed or cancelled, is
                // rejected before any request is executed.
                if (job == null || !job.isActive) {
                    throw ClientClosedException("Client already closed", 4)
                }
                val requestBuilder = argument as RequestBuilder
                (client as RequestExecutor).execute(requestBuilder)
            }
            9 -> {
                val scope = receiver as ScopeHolder
                val source = argument as VideoSource
                // Wraps the video source in a CollectorHolder of kind 12 and runs it as a
                // FlowBuilder of kind 3 in the receiver scope.
                val consumer = CollectorHolder(12, source)
                ActionStrings.perform(scope, FlowBuilder(consumer, null, 3))
                Unit
            }
            10 -> {
                val reader = receiver as StateReader
                val items = argument as List<*>
                SettingsIcons.runAll(items, reader)
                Unit
            }
            11 -> {
                val transform = target as suspend (Any?) -> Any?
                val state = argument as StateHolder
                // The holder's value is read once, when the call runs; later changes to it are not
                // seen by this call.
                transform(state.value)
            }
            12 -> {
                // Processes exactly as many channel messages as the AtomicInteger in the ValueBox
                // counts. A count of 3 gives three receive-and-consume rounds, and the loop stops
                // when decrementAndGet reaches 0. check throws IllegalStateException when the
                // count is already 0 or below, because the do-while would otherwise run, go
                // negative and never reach 0.
                val actor = argument as v_2
                val remaining = (actor.x as ValueBox).value as AtomicInteger
                check(remaining.get() > 0)
                // Cancellation of the scope is checked before each receive, so a cancelled scope
                // ends the loop with a CancellationException between messages.
                do {
                    (actor.u as CoroutineScope).coroutineContext.ensureActive()
                    val consume = actor.v as suspend (Any?) -> Any?
                    val message = (actor.w as Channel<*>).receive()
                    consume(message)
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            13 -> {
                val callScope = receiver as WriterScope
                val action = argument as ActionWrapper
                (action as ActionInvoker).block(callScope.channel)
                Unit
            }
            14 -> {
                val syncStarter = receiver as ScopeHolder
                // The step, the flow helper and the log tag all receive this same ResultHolder
                // instance.
                val holder = ResultHolder()
                val syncController = argument as CategoryController
                val step = SyncStep(syncController, 6, holder)
                val helper = SyncFlowHelper(holder, 27, syncController)
                val started = SyncListener(syncController, 0)
                val finished = SyncListener(syncController, 1)
                val logTag = CacheStateLogTag(holder, 11, syncController)
                // coroutineScope suspends until SyncJob and every coroutine it launches finish; a
                // failure in any of them cancels the rest and is rethrown here.
                coroutineScope(SyncJob(syncController, syncStarter, step, helper, started, finished, logTag, null))
                Unit
            }
            15 -> {
                val resolver = target as UriResolver
                val url = argument as Uri
                resolver.handler.registerTrigger(url)
                Unit
            }
            16 -> {
                val categoryId = argument as String
                val viewModel = target as CategoriesViewModel
                // CancellationException is rethrown so that cancelling this coroutine is not
                // turned into Result.failure and reported as a sync error; every other Throwable
                // is captured.
                val result = try {
                    Result.success(viewModel.repository.recordCategoryVisit(categoryId))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Success only logs an event, failure only goes to ErrorReporter, and neither path
                // throws.
                result.onSuccess {
                    CrashReporter.logEvent(
                        "series",
                        "category_history_remote_saved",
                        mapOf("category_id" to categoryId),
                    )
                }
                result.exceptionOrNull()?.let { error ->
                    ErrorReporter.report("category_id", categoryId, error, "series_category_history_sync")
                }
                Unit
            }
            17 -> {
                val viewModel = argument as SpecialsViewModel
                val state = viewModel.state
                val selectedCategory = target as AppCategory
                val id = selectedCategory.id
                val title = selectedCategory.displayTitle
                CrashReporter.logEvent(
                    "special",
                    "open_category",
                    mapOf("category_id" to id, "category_title" to title),
                )
                val current = state.value
                val previous = state.value.selectedCategory
                // isLoading becomes true when the category changes or no videos are held yet. For
                // example, reopening the same id with 10 videos keeps isLoading false and the old
                // list visible while reloading, while switching to another id sets it true. A null
                // previous category counts as a change, and the error is cleared either way.
                state.value = current.copy(
                    isLoading = previous?.id != selectedCategory.id || state.value.videos.isEmpty(),
                    selectedCategory = selectedCategory,
                    errorMessage = null,
                )
                val result = try {
                    // Cancellation is rethrown as in kind 16; other failures become
                    // Result.failure.
                    Result.success(viewModel.loadVideos(selectedCategory, false))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess { videos ->
                    CrashReporter.logEvent(
                        "special",
                        "open_category_success",
                        mapOf(
                            "category_id" to selectedCategory.id,
                            "category_title" to selectedCategory.displayTitle,
                            "video_count" to videos.size.toString(),
                        ),
                    )
                    // An empty list keeps isLoading true and launches RefreshCategoriesCoroutine
                    // in viewModelScope, which this coroutine does not await.
                    if (videos.isNotEmpty()) {
                        state.value = state.value.copy(isLoading = false, videos = videos, errorMessage = null)
                    } else {
                        state.value = state.value.copy(isLoading = true, videos = emptyList(), errorMessage = null)
                        viewModel.viewModelScope.launch(block = RefreshCategoriesCoroutine(viewModel, null))
                    }
                }
                result.exceptionOrNull()?.let { error ->
                    CrashReporter.recordError(
                        error,
                        "special_open_category",
                        mapOf(
                            "category_id" to selectedCategory.id,
                            "category_title" to selectedCategory.displayTitle,
                        ),
                    )
                    // Failure stops loading and sets the display error text but leaves the
                    // previously held videos in state.
                    state.value = state.value.copy(
                        isLoading = false,
                        errorMessage = ErrorMessages.forDisplay(error.message),
                    )
                }
                Unit
            }
            18 -> {
                val producer = receiver as ProducerScope<*>
                val checker = argument as ReleaseChecker
                checker.collectInto(producer)
                Unit
            }
            19 -> {
                val collector = receiver as FlowCollector<Any?>
                val notifier = argument as ReleaseNotifier
                notifier.collectWith(collector)
                Unit
            }
            20 -> {
                val value = receiver
                val collector = argument as FlowCollector<Any?>
                collector.emit(value)
                Unit
            }
            21 -> {
                val updateViewModel = argument as AuthViewModel
                // Both listeners resume the continuation, and a failure resumes with null rather
                // than throwing, so a Play lookup error is treated like having no update info.
                val info: AppUpdateInfo? = suspendCancellableCoroutine { continuation ->
                    updateViewModel.appUpdateManager.appUpdateInfo
                        .addOnSuccessListener { continuation.resume(it) }
                        .addOnFailureListener { continuation.resume(null) }
                }
                // The policy request runs on Dispatchers.IO, and its result is cast to a nullable
                // AppUpdatePolicy, so null means no policy was loaded.
                val policy = withContext(Dispatchers.IO, PolicyFetchTask(updateViewModel, null, 14)) as AppUpdatePolicy?
                val playUpdateOffered = info != null &&
                    (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                        info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                // A policy that is present but disabled forces both server checks to false. A
                // missing policy reads its codes as 0, which never exceeds 34, so in that case
                // only the Play result can lead to an update.
                val serverDisabled = policy != null && !policy.enabled
                val newerOnServer = !serverDisabled && (policy?.latestVersionCode ?: 0) > 34
                val mandatory = !serverDisabled && (policy?.minVersionCode ?: 0) > 34
                // With nothing to offer, the update gate is cleared and a state is returned that
                // records only whether a policy loaded.
                if (!playUpdateOffered && !newerOnServer && !mandatory) {
                    AppPreferences.clearUpdateGate()
                    AppUpdateState(serverPolicyLoaded = policy != null)
                } else {
                    // The target is the highest positive code among the Play offer, the latest
                    // code and the minimum code. For example, Play 36, latest 38 and minimum 37
                    // give 38. If all three are 0, the target falls back to 35.
                    val targetVersionCode = listOf(
                        info?.availableVersionCode() ?: 0,
                        policy?.latestVersionCode ?: 0,
                        policy?.minVersionCode ?: 0,
                    ).maxOrNull()?.takeIf { it > 0 } ?: 35
                    val now = System.currentTimeMillis()
                    // The first-seen timestamp is looked up with targetVersionCode as its key.
                    val firstSeenAt = AppPreferences.getOrCreateUpdateFirstSeenAt(targetVersionCode)
                    // three days after the update was first seen
                    val localDeadline = firstSeenAt + 259200000L
                    // Only an enabled policy sets a server deadline: the earlier of
                    // forceUpdateAfter and publishedAt plus the grace hours, dropping either one
                    // when parseTimestamp returns null. graceHours is clamped to 1..72, so 100
                    // becomes 72 (259200000 ms after publishing) and 0 becomes 1 (3600000 ms).
                    val serverDeadline = if (policy != null && policy.enabled) {
                        val forceUpdateAfter = AuthViewModel.parseTimestamp(policy.forceUpdateAfter)
                        val publishedAt = AuthViewModel.parseTimestamp(policy.publishedAt)
                        val graceHours = policy.graceHours.coerceIn(1, 72)
                        listOfNotNull(
                            forceUpdateAfter,
                            publishedAt?.let { graceHours * 3600000L + it },
                        ).minOrNull()
                    } else {
                        null
                    }
                    // The earlier of the server and local deadlines wins; without a server
                    // deadline, the local one is used.
                    val deadline = listOfNotNull(serverDeadline, localDeadline).minOrNull() ?: localDeadline
                    val stale = (info?.clientVersionStalenessDays() ?: 0) >= 3
                    val inProgress = info != null &&
                        info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    // Any single reason forces the update: a minimum code above 34, a client that
                    // Play reports as at least 3 days stale, a developer-triggered update in
                    // progress, or a deadline already passed.
                    val forced = mandatory || stale || inProgress || now >= deadline
                    // A negative remaining time counts as 0 hours, while 1 ms gives 1 hour and
                    // 3600001 ms gives 2.
                    val remaining = deadline - now
                    // whole hours left, rounded up
                    val hoursLeft = ((if (remaining < 0L) 0L else remaining) + 3599999L) / 3600000L
                    // A blank or absent policy message falls back to the built-in text, and a
                    // blank or absent store URL falls back to the store page for this app's
                    // package name.
                    val message = policy?.message?.takeUnless { it.isBlank() }
                        ?: "Une nouvelle version de Zentetia est disponible. Installez la mise \u00e0 jour pour profiter des corrections, des nouveaut\u00e9s et d'une application plus stable."
                    val playStoreUrl = policy?.playStoreUrl?.takeUnless { it.isBlank() }
                        ?: ("https://play.google.com/store/apps/details?id=" + updateViewModel.context.packageName)
                    // The first matching case wins, so a Play offer with any loaded policy is
                    // labeled google_play+server even when the policy itself offers nothing newer.
                    val source = if (playUpdateOffered && policy != null) {
                        "google_play+server"
                    } else if (playUpdateOffered) {
                        "google_play"
                    } else if (!newerOnServer && !mandatory) {
                        "local"
                    } else {
                        "server"
                    }
                    // All three flags are false when the Play lookup failed and info is null.
                    val immediateAllowed = info != null && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    val flexibleAllowed = info != null && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    val downloaded = info != null && info.installStatus() == InstallStatus.DOWNLOADED
                    // These arguments are positional, so their order must match AppUpdateState's
                    // parameter list.
                    AppUpdateState(
                        true,
                        forced,
                        targetVersionCode,
                        message,
                        playStoreUrl,
                        firstSeenAt,
                        deadline,
                        hoursLeft,
                        source,
                        policy != null,
                        immediateAllowed,
                        flexibleAllowed,
                        downloaded,
                        inProgress,
                        info,
                    )
                }
            }
            22 -> {
                val request = receiver as ImageLoaderRenderer
                val posterViewModel = argument as PosterViewModel
                val loader = posterViewModel.loaderState.value as ImageRequestOptions
                // The new builder starts from the incoming request, then sets its target to a
                // PosterCallback and clears the resolved lifecycle, size and scale values.
                val builder = ImageLoaderRenderer.newBuilder(request)
                builder.target = PosterCallback(posterViewModel)
                builder.resolvedLifecycle = null
                builder.resolvedSize = null
                builder.resolvedScale = null
                val defined = request.defined
                // A size resolver is supplied only when the request defined none, so a resolver
                // set by the caller is kept.
                if (defined.sizeResolver == null) {
                    builder.sizeResolver = PosterCallback(posterViewModel)
                    builder.resolvedLifecycle = null
                    builder.resolvedSize = null
                    builder.resolvedScale = null
                }
                // A scale is derived only when the request left it undefined: fit and inside
                // content scales map to FIT, and every other mode maps to FILL.
                if (defined.scale == null) {
                    val contentScale = posterViewModel.contentScale
                    builder.scale = if (contentScale != ScaleModes.fit && contentScale != ScaleModes.inside) {
                        ScaleType.FILL
                    } else {
                        ScaleType.FIT
                    }
                }
                // Precision stays EXACT only when the request defined it that way; anything else,
                // including undefined, becomes INEXACT.
                if (defined.precision != PrecisionType.EXACT) {
                    builder.precision = PrecisionType.INEXACT
                }
                val updatedRequest = builder.build()
                // The load runs on Dispatchers.Main.immediate, which does not redispatch when the
                // caller is already on the main thread, and its result is cast to ImageResult.
                val result = withContext(
                    Dispatchers.Main.immediate,
                    LoaderTask(loader, updatedRequest, null, 1),
                ) as ImageResult
                // Success always yields a painter, while a failure yields one only when it carries
                // a drawable; any other result type throws UnexpectedResultException.
                if (result is ImageSuccess) {
                    PosterLoaded(posterViewModel.painterFor(result.drawable), result)
                } else {
                    if (result !is ImageFailure) {
                        throw UnexpectedResultException()
                    }
                    val drawable = result.drawable
                    PosterFailed(drawable?.let { posterViewModel.painterFor(it) }, result)
                }
            }
            else -> {
                // This loop runs for every kind not listed above. It repeats until the scope is
                // cancelled, suspending in withFrame on each pass and calling updatePosition only
                // when the anchor's x or y has changed.
                val scope = receiver as CoroutineScope
                while (scope.isActive) {
                    if (coroutineContext[ClientJobKey.KEY] != null) {
                        throw ClassCastException()
                    }
                    OnFavorite.of(coroutineContext).withFrame(CoroutineKey.DEFAULT)
                    val tracker = argument as ScrollTracker
                    val location = tracker.location
                    // The previous coordinates are copied before getLocationOnScreen overwrites
                    // the shared location array in place. For example, a move from (0, 120) to (0,
                    // 96) triggers one update, and an unchanged position triggers none.
                    val previousX = location[0]
                    val previousY = location[1]
                    tracker.anchorView.getLocationOnScreen(location)
                    if (previousX != location[0] || previousY != location[1]) {
                        tracker.updatePosition()
                    }
                }
                Unit
            }
        }
    }
}
