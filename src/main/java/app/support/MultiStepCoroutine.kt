/*
 * Bundles several unrelated suspend bodies behind one function type: each secondary constructor
 * fills the seven slots in its own order and fixes caseIndex, and invoke casts the slots back to
 * the types that case expects. The bodies cover a settings observer flow, paged staff loading, two
 * image request steps, a priority-ordered mutation lock, admin bulk updates, a series access
 * request, message pinning, sending a support message and a snapshot-driven value flow. Callers
 * pass in Compose MutableState slots, which the bodies write as progress, result and error
 * feedback, so the caller owns that state and reads the outcome through it. Cases 2, 3, 4 and 8
 * return their computed value; the others return Unit when they finish.
 */
package app.support

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SeriesAccessRequestResult
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.moviebox.MovieBoxClient
import com.dorletia.madaflixapp.moviebox.MovieBoxStaff
import com.dorletia.madaflixapp.moviebox.StaffSubjectsPage
import com.dorletia.madaflixapp.moviebox.MovieBoxItem
import app.support2.ErrorMessageHelper
import app.support.cache.SupportUnreadState
import app.support.AdminUsersUpdater
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Several suspend bodies sharing one class: [caseIndex] picks the body, and the seven
 * slots hold the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepCoroutine(
    var first: Any?,
    var second: Any?,
    var third: Any?,
    var fourth: Any?,
    var fifth: Any?,
    var sixth: Any?,
    val seventh: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Slots one and two stay null; the observer body reads the resolver, uri, observer, channel
     * and context from slots three to seven.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: Channel<*>,
        context: Context
    ) : this(null, null, resolver, uri, observer, changes, context, 0)

    /**
     * Argument order differs from slot order: context goes last into seventh, while the two
     * callbacks and both states shift into slots three to six, which is where case 6 reads them.
     */
    constructor(
        api: ZentetiaApi,
        selection: z0.o_2,
        context: Context,
        onSent: () -> Unit,
        onThreadChanged: (SupportThread) -> Unit,
        errorState: MutableState<String?>,
        busyState: MutableState<Boolean>
    ) : this(api, selection, onSent, onThreadChanged, errorState, busyState, context, 6)

    /**
     * Request and data swap places here, data landing in second and request in third, matching how
     * buildImageResult reads them.
     */
    constructor(
        interceptor: d8.g_2,
        request: i8.i_2,
        data: Any?,
        options: i8.m_2,
        eventListener: x7.c_2,
        cacheKey: g8.b_2?,
        chain: d8.i_2?
    ) : this(interceptor, data, request, options, eventListener, cacheKey, chain, 3)

    /**
     * The holders are stored, not their contents; case 2 reads each element only when invoked, so
     * values assigned to them after construction are the ones used.
     */
    constructor(
        interceptor: d8.g_2,
        fetchResult: Ref.ObjectRef<*>,
        components: Ref.ObjectRef<*>,
        request: i8.i_2,
        data: Any?,
        options: Ref.ObjectRef<*>,
        eventListener: x7.c_2
    ) : this(interceptor, data, fetchResult, components, request, options, eventListener, 2)

    /**
     * Only seventh is filled; index 9 has no case of its own and reaches the else branch, as would
     * any index outside 0 to 8.
     */
    constructor(block: () -> Any?) : this(null, null, null, null, null, null, block, 9)

    /**
     * Priority and mutex go to fifth and sixth and the block to seventh, as case 4 expects.
     */
    constructor(
        priority: r.s0_2,
        mutatorMutex: n0.a0_2,
        block: suspend () -> Any?
    ) : this(null, null, null, null, priority, mutatorMutex, block, 4)

    /**
     * Only cases 0, 4 and the else branch use the receiver, as a flow collector or a coroutine
     * scope; the other cases ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Emits the current animator duration scale every time the observer signals a change.
                val collector = receiver as FlowCollector<Float>
                val resolver = third as ContentResolver
                val observer = fifth as ContentObserver
                // Nothing is emitted until the first element arrives on the channel; the element
                // itself is ignored and the setting is read fresh each time, falling back to 1
                // when it is not set.
                resolver.registerContentObserver(fourth as Uri, false, observer)
                try {
                    for (notification in sixth as Channel<*>) {
                        val scale = Settings.Global.getFloat(
                            (seventh as Context).contentResolver,
                            Settings.Global.ANIMATOR_DURATION_SCALE,
                            1f
                        )
                        collector.emit(scale)
                    }
                } finally {
                    // Runs when the channel closes, when emit throws or on cancellation, so the
                    // observer does not stay registered after collection ends.
                    resolver.unregisterContentObserver(observer)
                }
            }
            1 -> {
                val client = first as MovieBoxClient
                val staff = second as MovieBoxStaff
                val pageState = third as MutableState<Int>
                val itemsState = fourth as MutableState<List<MovieBoxItem>>
                val hasMoreState = fifth as MutableState<Boolean>
                val errorState = sixth as MutableState<String?>
                val loadingState = seventh as MutableState<Boolean>
                try {
                    // Example: with page 2 loaded this asks for page 3; the stored page then
                    // becomes whatever page number the response reports.
                    val nextPage = pageState.value + 1
                    val next: StaffSubjectsPage = withContext(Dispatchers.IO) {
                        client.loadStaffPage(staff, nextPage)
                    }
                    // distinctBy keeps the first item per subjectId, so an entry already shown
                    // wins over a repeat from the new page and the existing order is kept.
                    itemsState.value = (itemsState.value + next.items)
                        .distinctBy { it.subjectId }
                    pageState.value = next.page
                    hasMoreState.value = next.hasMore
                } catch (throwable: Exception) {
                    // Cancellation is rethrown so it is neither reported nor shown as an error; it
                    // also skips the loading reset below.
                    if (throwable is CancellationException) throw throwable
                    // The page is not advanced on failure, so a retry asks for the same page, and
                    // the report records that same number.
                    CrashReporter.recordException(
                        throwable,
                        "moviebox_staff_more",
                        mapOf(
                            "staff_id" to staff.staffId,
                            "page" to (pageState.value + 1).toString()
                        )
                    )
                    errorState.value = throwable.message ?: "Impossible de charger la suite."
                }
                // Reached after success and after a handled error alike.
                loadingState.value = false
            }
            2 -> {
                // Each Ref is dereferenced here, at call time, and its element is cast to the type
                // the static call needs.
                return d8.g_2.a(
                    first as d8.g_2,
                    (third as Ref.ObjectRef<*>).element as c8.n_2,
                    (fourth as Ref.ObjectRef<*>).element as x7.b_2,
                    fifth as i8.i_2,
                    second,
                    (sixth as Ref.ObjectRef<*>).element as i8.m_2,
                    seventh as x7.c_2
                )
            }
            3 -> {
                return buildImageResult()
            }
            4 -> {
                // Takes over from any lower-priority mutation, then runs the block under the lock.
                val scope = receiver as CoroutineScope
                val mutatorMutex = sixth as n0.a0_2
                val block = seventh as suspend () -> Any?
                val mutator = n0.z_2(fifth as r.s0_2, scope.coroutineContext[Job]!!)
                val current = mutatorMutex.a as AtomicReference<n0.z_2?>
                while (true) {
                    val previous = current.get()
                    // Only a strictly smaller a on the new holder aborts: with 2 held and 1
                    // arriving this throws, while 2 against 2 lets the new one take over.
                    if (previous != null && mutator.a < previous.a) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // A failed swap means another mutator changed the slot in between, so the loop
                    // reads it again and rechecks the comparison.
                    if (current.compareAndSet(previous, mutator)) {
                        if (previous != null) {
                            // The displaced job is cancelled after the swap and may still hold the
                            // lock briefly; withLock below waits until it releases.
                            previous.b.cancel(null)
                        }
                        break
                    }
                }
                return mutatorMutex.b.withLock {
                    try {
                        block()
                    } finally {
                        // Clears the slot only if it still holds this mutator, so a newer one that
                        // replaced it during the block is left in place.
                        current.compareAndSet(mutator, null)
                    }
                }
            }
            5 -> {
                val users = first as List<String>
                val api = second as ZentetiaApi
                val value = third as String
                // The user list, the count template and slots four to seven go to the shared bulk
                // helper; the lambda captures users and value, so the helper decides when the API
                // call runs.
                AdminUsersUpdater.runBulkUpdate(
                    fourth as MutableState<Boolean>,
                    fifth as (String) -> Unit,
                    sixth as MutableState<String?>,
                    seventh as p0.z0_2,
                    users,
                    "{count} compte(s) mis à jour."
                ) {
                    api.updateAdminUsers(users, value)
                }
            }
            6 -> {
                val api = first as ZentetiaApi
                val activity = seventh as Context
                val refreshingFlow = sixth as MutableState<Boolean>
                try {
                    // The selection's list is read at send time, not at construction.
                    val result: SeriesAccessRequestResult =
                        api.sendSeriesAccessRequest((second as z0.o_2).h().c as List<String>)
                    // Counter, toast and callbacks follow only a successful send; any throw skips
                    // them and sets the error state instead.
                    SupportUnreadState.incrementManagedUnread(activity.applicationContext, true)
                    Toast.makeText(activity, "Demande envoyée dans la messagerie", Toast.LENGTH_SHORT).show()
                    (third as () -> Unit).invoke()
                    val thread = result.thread
                    // Without a thread in the result only the sent callback fires.
                    if (thread != null) {
                        (fourth as (SupportThread) -> Unit).invoke(thread)
                    }
                } catch (throwable: Throwable) {
                    (fifth as MutableState<String?>).value =
                        ErrorMessageHelper.toUserMessage(throwable.message ?: "Impossible d’envoyer la demande")
                } finally {
                    // Clears the busy flag on success and failure alike.
                    refreshingFlow.value = false
                }
            }
            7 -> {
                val sending = first as MutableState<Boolean>
                val message = third as SupportMessage
                // Set before the request and cleared at the end.
                sending.value = true
                val threadId = second as String
                val result = try {
                    // The request asks for the opposite of the current pinned flag; example: an
                    // unpinned message sends true and, on success, its local copy becomes pinned.
                    Result.success(ZentetiaApi().pinSupportGroupMessage(threadId, message.id, !message.pinned))
                } catch (cancellation: CancellationException) {
                    // Cancellation propagates instead of becoming a failure result, so the toast
                    // and the reset of sending below are skipped.
                    throw cancellation
                } catch (throwable: Throwable) {
                    Result.failure(throwable)
                }
                val pinnedFlow = fourth as MutableState<List<SupportMessage>>
                val messagesFlow = fifth as MutableState<List<SupportMessage>>
                val selectedFlow = sixth as MutableState<Any?>
                // On success the pinned list is replaced by what the server returned, only the
                // matching message in the full list is flipped, and the selection is cleared.
                result.onSuccess { pinned ->
                    pinnedFlow.value = pinned
                    messagesFlow.value = messagesFlow.value.map { existing ->
                        if (existing.id == message.id) existing.copy(pinned = !message.pinned) else existing
                    }
                    selectedFlow.value = null
                }
                // A failure leaves every list untouched and shows a long toast with the message
                // mapped for the user.
                val failure = result.exceptionOrNull()
                if (failure != null) {
                    Toast.makeText(
                        seventh as Context,
                        ErrorMessageHelper.toUserMessage(failure.message ?: "Action impossible"),
                        Toast.LENGTH_LONG
                    ).show()
                }
                sending.value = false
            }
            8 -> {
                // Slots are forwarded in order; the last four may be null.
                return (first as ZentetiaApi).sendSupportMessage(
                    second as String,
                    third as String,
                    fourth as SupportImagePayload?,
                    fifth as String?,
                    sixth as String?,
                    seventh as String?
                )
            }
            else -> {
                // Re-reads the block whenever an applied snapshot touches one of its reads
                // and emits the result when it differs from the last emitted value.
                val collector = receiver as FlowCollector<Any?>
                val block = seventh as () -> Any?
                val readSet = MutableScatterSet<Any>()
                // Every object the block reads inside a snapshot is added to readSet, and later
                // change sets are matched against it.
                val readObserver: (Any) -> Unit = { readSet.add(it) }
                // An unlimited channel lets the apply observer hand over change sets with trySend
                // without being refused for capacity.
                val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
                val observerHandle = Snapshot.registerApplyObserver { changed, _ ->
                    appliedChanges.trySend(changed)
                }
                try {
                    // The first value is computed and emitted before any change arrives.
                    val firstSnapshot = Snapshot.takeSnapshot(readObserver)
                    var lastValue = try {
                        firstSnapshot.enter(block)
                    } finally {
                        firstSnapshot.dispose()
                    }
                    collector.emit(lastValue)
                    while (true) {
                        var found = false
                        // Suspends until at least one change set has been applied.
                        var changedObjects = appliedChanges.receive()
                        while (true) {
                            // Once a match is found checking stops, but draining continues, so a
                            // burst of applies causes a single re-run.
                            if (!found) {
                                val changes = changedObjects
                                found = readSet.any { it in changes }
                            }
                            // tryReceive yields nothing once the queue is empty, ending the drain
                            // without suspending.
                            changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                        }
                        if (found) {
                            // Reads from the previous run are dropped, so only objects the new run
                            // reads can trigger the next one.
                            readSet.clear()
                            val snapshot = Snapshot.takeSnapshot(readObserver)
                            val newValue = try {
                                snapshot.enter(block)
                            } finally {
                                snapshot.dispose()
                            }
                            // Compared with equals, so a re-run yielding an equal value emits
                            // nothing.
                            if (newValue != lastValue) {
                                lastValue = newValue
                                collector.emit(newValue)
                            }
                        }
                    }
                } finally {
                    // The loop never ends by itself, so this runs on cancellation or when emit
                    // throws, unregistering the apply observer.
                    observerHandle.dispose()
                }
            }
        }
        return Unit
    }

    // Runs the request, registers memory callbacks, optionally writes the bitmap to the
    // memory cache and wraps everything into the success result.
    private suspend fun buildImageResult(): Any? {
        val interceptor = first as d8.g_2
        val request = third as i8.i_2
        // The request runs first; callback registration and caching below only happen once it
        // returns.
        val result = d8.g_2.b(interceptor, request, second, fourth as i8.m_2, fifth as x7.c_2) as d8.a_2
        val callbacks = interceptor.b
        // Registration is guarded by v being null and done under the callbacks' monitor, so
        // concurrent calls register the callbacks at most once.
        synchronized(callbacks) {
            val imageLoader = callbacks.u.get() as x7.h_2?
            if (imageLoader != null) {
                if (callbacks.v == null) {
                    val context = imageLoader.a
                    callbacks.v = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.b()
            }
        }
        val memoryCacheService = interceptor.d
        val cacheKey = sixth as g8.b_2?
        var isCached = false
        // Writing to the memory cache needs the request flag, a cache, a key and a BitmapDrawable;
        // any missing piece leaves isCached false.
        if (request.n.v) {
            val memoryCache = (memoryCacheService.v as x7.h_2).c.value as g8.d_2?
            if (memoryCache != null && cacheKey != null) {
                val bitmap = (result.a as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    // The sampled flag is always stored; the disk cache key only when the result
                    // has one.
                    extras["coil#is_sampled"] = result.b
                    val diskCacheKey = result.d
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    memoryCache.a.d(g8.b_2(cacheKey.u, jb.t1_2.Y(cacheKey.v)), bitmap, jb.t1_2.Y(extras))
                    isCached = true
                }
            }
        }
        // The key reaches the result only when the bitmap was written, and the last flag is true
        // only when a chain was given and its g is set.
        val chain = seventh as d8.i_2?
        return i8.p_2(
            result.a,
            request,
            result.c,
            if (isCached) cacheKey else null,
            result.d,
            result.b,
            chain != null && chain.g
        )
    }
}
