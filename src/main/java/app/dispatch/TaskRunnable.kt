/*
 * Runs one small job picked by opcode. Opcodes 0 to 27 each have a branch, and any other value
 * goes to the last branch. Each branch first casts target and payload to the types it needs, so a
 * wrong pairing fails with a ClassCastException before any work is done. The constructor arguments
 * are the only state kept here. Every branch changes shared objects reached through them, so the
 * caller chooses the thread and the order in which jobs run.
 */
package app.dispatch

import activity.BackDispatcher
import activity.BackObserver
import activity.HostActivity
import analytics.CountersEvent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.AudioEvent
import audio.AudioRenderer
import audio.TrackConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import components.DeferredProvider
import components.ResultList
import constraints.ConstraintTracker
import crash.CrashController
import crash.CrashCore
import delivery.DeliveryContext
import delivery.DeliveryRuntime
import events.IndexedEvent
import futures.Cancellation
import futures.SettableResult
import holders.ValueHolder
import inject.ProviderResult
import jobs.IndexedTask
import listenable.ListenableResult
import loading.UriLoader
import media.VideoSize
import model.WorkId
import model.WorkLauncher
import observers.ConstraintListener
import output.Receiver
import player.ComponentListener
import player.DecoderStats
import player.InfoUpdate
import player.PlayerImpl
import player.PlaylistTimeline
import player.SourceSnapshot
import player.VideoSizeEvent
import priority.Priority
import render.EventDispatcher
import reports.ReportQueue
import results.RetryResult
import runners.ForegroundTask
import scheduling.TokenTimeout
import seeking.SeekMap
import seeking.UnseekableMap
import sinks.SinkCallback
import sparse.SparseCleanup
import sparse.SparseOwner
import surface.SurfaceOwner
import tags.WorkerTags
import tasks.CompletionSource
import text.StringLimits
import threads.TaskFuture
import threads.ThreadSettings
import util.Checks
import util.Platform
import util.ValueProvider
import work.ExecutionListener
import work.StartToken
import work.WorkProcessor
import work.WorkRunner
import workers.CrashWorkers
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * Runs one of several small tasks, selected by [opcode], on [target] with [payload].
 */
class TaskRunnable(
    val target: Any,
    val opcode: Int,
    val payload: Any
) : Runnable {

    /**
     * Each branch ends on its own and none falls into another. Branches 14 and 15 use return,
     * which leaves run itself early.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val phase = target as ProgressivePeriod
                val factory = payload as SeekMap

                // When headers is non-null, the payload map is replaced by an unseekable map whose
                // duration is the sentinel -9223372036854775807L (one above Long.MIN_VALUE).
                // Otherwise the payload map is kept as it is.
                phase.seekMap = if (phase.headers != null) UnseekableMap(-9223372036854775807L) else factory

                // Sometimes the payload map reports the sentinel duration while the period already
                // holds a real one. In that case the chosen map is wrapped in PeriodSeekMap with
                // the period, and the next step reads its duration from that wrapper.
                if (factory.getDurationUs() == -9223372036854775807L &&
                    phase.durationUs != -9223372036854775807L
                ) {
                    phase.seekMap = PeriodSeekMap(phase, phase.seekMap)
                }

                // Must run after both assignments above, because it reads the duration from
                // whichever map ended up in seekMap.
                phase.durationUs = phase.seekMap.getDurationUs()
                // live needs both conditions: the length is unknown and the payload map's own
                // duration is the sentinel. For example, lengthKnown false with the sentinel gives
                // live true and dataType 7, while a known length always gives dataType 1.
                phase.live = !phase.lengthKnown &&
                        factory.getDurationUs() == -9223372036854775807L
                phase.dataType = if (phase.live) 7 else 1

                val tracks = phase.listener
                // Seekability comes from the payload map, while the duration comes from the
                // possibly wrapped map.
                tracks.onSourceInfoRefreshed(factory.isSeekable(), phase.durationUs, phase.live)

                // If the period was released before this runnable ran, loading is not started.
                if (!phase.released) {
                    phase.startLoading()
                }
            }

            1 -> {
                val holder = target as DeferredProvider
                val result = payload as ProviderResult

                // A delegate still equal to the EMPTY marker means nothing has been provided yet.
                // A second call throws here, before the handler is touched.
                if (holder.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                // The handler is taken and cleared, and the delegate is set, all under the
                // holder's lock, so code locking the same holder sees both changes together. The
                // callback then runs outside the lock.
                val callback = synchronized(holder) {
                    val c = holder.handler
                    holder.handler = null
                    holder.delegate = result
                    c
                }

                callback.handle(result)
            }

            2 -> {
                val result = target as ResultList
                val entry = payload as ProviderResult
                // While values is null, the unresolved result is queued in pending. Once values
                // exists, the result is resolved with get() and its value is appended, all under
                // the list's lock.
                synchronized(result) {
                    if (result.values == null) result.pending.add(entry) else
                        result.values.add(entry.get())
                }
            }

            3 -> {
                val worker = target as ThreadSettings
                val task = payload as Runnable
                // The worker's priority and StrictMode policy are applied to the calling thread
                // before the task runs. A null policy leaves the thread's current policy in place.
                Process.setThreadPriority(worker.priority)
                val savedPolicy = worker.threadPolicy
                if (savedPolicy != null) {
                    StrictMode.setThreadPolicy(savedPolicy)
                }
                task.run()
            }

            4 -> {
                val callable = target as Callable<*>
                val input = payload as ValueHolder
                // The future is read from the holder when the runnable runs, so it must already be
                // stored there by then.
                val output = input.value as TaskFuture
                // Any Exception from call() is handed to the future instead of escaping run.
                // Errors are not caught.
                try {
                    output.set(callable.call())
                } catch (e: Exception) {
                    output.setException(e)
                }
            }

            5 -> {
                val executor = target as com.google.firebase.messaging.j_2
                val message = payload as Intent
                executor.a(message)
            }

            6 -> {
                val manager = target as FirebaseMessaging
                val source = payload as CompletionSource
                FirebaseMessaging.l
                // Either the result or the thrown Exception completes the source, so anything
                // waiting on its task is finished in both cases.
                try {
                    source.setResult(manager.a())
                } catch (e: Exception) {
                    source.task.setException(e)
                }
            }

            7 -> {
                val provider = target as com.google.firebase.messaging.o_2
                val source = payload as CompletionSource
                // Same pattern as the previous branch: a result or an Exception always completes
                // the source.
                try {
                    source.setResult(provider.a())
                } catch (e: Exception) {
                    source.task.setException(e)
                }
            }

            8 -> {
                val session = target as HostActivity
                val sink = payload as BackDispatcher
                HostActivity.STATE_ID
                session.observerRegistry.register(BackObserver(sink, 0, session))
            }

            9 -> {
                val cleaner = target as SparseOwner
                val map = payload as LongSparseArray<*>
                SparseCleanup.purge(cleaner, map)
            }

            10 -> {
                val proxy = target as EventDispatcher
                val state = payload as VideoSize
                val core = proxy.listener
                Platform.SDK_LEVEL
                // The size is stored on the player before event 25 is sent, so a listener that
                // reads player.videoSize during the event sees the new value.
                core.player.videoSize = state
                core.player.listeners.sendEvent(25, VideoSizeEvent(state))
            }

            11 -> {
                val proxy = target as EventDispatcher
                val registry = payload as DecoderStats
                // empty lock so the counters' latest writes are visible
                synchronized(registry) {}
                val core = proxy.listener
                Platform.SDK_LEVEL
                val ref = core.player.collector
                // The event time is built for the tracker's current reading period, and the stats
                // object goes out inside a CountersEvent under code 1020.
                val eventTime = ref.createEventTime(ref.periodTracker.readingPeriod as PeriodId)
                ref.dispatch(eventTime, 1020, CountersEvent(eventTime, registry))
            }

            12 -> {
                val service: JobService = target as JobInfoSchedulerService
                val jobParams = payload as JobParameters
                JobInfoSchedulerService.u
                // Passing false as wantsReschedule tells JobService the job is done and should not
                // be rescheduled.
                service.jobFinished(jobParams, false)
            }

            13 -> {
                val dispatcher = target as CrashController
                val key = payload as String
                dispatcher.recordSession(key, java.lang.Boolean.FALSE)
            }

            14 -> {
                val manager = target as CrashCore
                val throwable = payload as Throwable
                val controller = manager.controller
                val current = Thread.currentThread()
                val millis = System.currentTimeMillis()
                val bg = controller.handler
                // When the controller has a handler whose handling flag is set, the throwable is
                // dropped without any log line.
                if (bg != null && bg.handling.get()) {
                    return
                }
                // Integer division drops the remainder, so 12999 ms becomes 12 s.
                val timeSeconds = millis / 1000L
                val session = controller.currentSessionId()
                // With no open session the exception is only logged as a warning and is never
                // persisted.
                if (session == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Tried to write a non-fatal exception while no session was open.",
                        null
                    )
                } else {
                    val destination = controller.coordinator
                    val message = "Persisting non-fatal event for session " + session
                    // Level 2 is Log.VERBOSE. The message string is built in all cases but is
                    // written only when the tag allows verbose output.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null)
                    }
                    // The throwable is persisted with the capturing thread, the session id, the
                    // type "error" and the time in whole seconds.
                    destination.persistEvent(throwable, current, session, "error", timeSeconds, false)
                }
            }

            15 -> {
                val dispatcher = target as CrashCore
                val data = payload as String
                val cache = dispatcher.controller.metadata
                // What is compared and stored below is the truncated value, not the raw payload.
                val invoke = StringLimits.truncate(1024, data)
                @Suppress("UNCHECKED_CAST")
                val userIdRef = cache.userIdRef as AtomicMarkableReference<String?>
                // The compare and the set happen under the reference's own lock. Two concurrent
                // calls with the same value therefore make at most one change, and an unchanged
                // value returns before any disk task is queued.
                synchronized(userIdRef) {
                    if (invoke == userIdRef.reference) {
                        return
                    }
                    userIdRef.set(invoke, true)
                }
                val source = cache.workers as CrashWorkers
                // Runs only after the reference has changed, and queues IndexedTask 11 for the
                // metadata on the disk worker.
                source.diskWorker.submit(IndexedTask(11, cache))
            }

            16 -> {
                val consumer = target as SurfaceOwner
                val texture = payload as SurfaceTexture

                // The old texture and surface are captured before the fields are replaced. They
                // are released only after every listener's player has been switched to the new
                // Surface. Either one may be null, in which case it is skipped.
                val swapped = consumer.texture
                val old = consumer.surface
                val latest = Surface(texture)
                consumer.texture = texture
                consumer.surface = latest

                @Suppress("UNCHECKED_CAST")
                for (rule in consumer.listeners as CopyOnWriteArrayList<ComponentListener>) {
                    rule.player.setVideoOutput(latest)
                }

                swapped?.release()
                old?.release()
            }

            17 -> {
                val store = target as ValueProvider
                val renderer = payload as Receiver
                // The provider's current value is read when this runs, not when the runnable was
                // created.
                renderer.accept(store.current())
            }

            18 -> {
                val state = target as WorkProcessor
                val session = payload as WorkId
                // Each listener gets the work id and false while the processor's lock is held.
                // Every listener call therefore runs under that lock.
                synchronized(state.lock) {
                    for (handle in state.listeners) {
                        (handle as ExecutionListener).onExecuted(session, false)
                    }
                }
            }

            19 -> {
                val client = target as WorkRunner
                val task: Future<*> = payload as ListenableResult
                // The payload future is cancelled, with interruption, only when the runner's
                // result future already holds a Cancellation. Otherwise nothing happens.
                if (client.resultFuture.value is Cancellation) {
                    task.cancel(true)
                }
            }

            20 -> {
                val emitter = target as TokenTimeout
                val session = payload as StartToken
                val dispatcher = emitter.launcher as WorkLauncher
                dispatcher.stopWork(session, 3)
            }

            21 -> {
                val system = target as ReportQueue
                val barrier = payload as CountDownLatch
                try {
                    // The upload uses the transport's context raised to Priority.HIGHEST, with 1
                    // as the second argument.
                    val context = (system.transport.context as DeliveryContext).withPriority(Priority.HIGHEST)
                    DeliveryRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // upload failures are ignored; the latch is released either way
                }
                barrier.countDown()
            }

            22 -> {
                val player = target as PlayerImpl
                val update = payload as InfoUpdate
                // Playback state is applied only when pendingAcks reaches exactly 0. For example,
                // 3 pending minus 2 acks leaves 1, so this update only stores its discontinuity
                // and reason fields for later.
                player.pendingAcks = player.pendingAcks - update.ackCount

                val remaining = player.pendingAcks
                // The discontinuity flag carries over between updates. It is set here and cleared
                // only after the state is applied below, so a discontinuity from an earlier
                // partial update still counts.
                if (update.positionDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason
                    player.hasDiscontinuity = true
                }
                if (update.hasPlayWhenReadyReason) {
                    player.playWhenReadyReason = update.playWhenReadyReason
                }

                if (remaining == 0) {
                    val incomingTimeline = update.playbackState.timeline
                    // A change from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && incomingTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!incomingTimeline.isEmpty()) {
                        // Each child timeline is copied into the source snapshot at the same
                        // index. checkState requires both lists to have the same size.
                        val ids = (incomingTimeline as PlaylistTimeline).timelines.asList()
                        Checks.checkState(ids.size == player.sourceSnapshots.size)
                        for (i in ids.indices) {
                            (player.sourceSnapshots[i] as SourceSnapshot).timeline = ids[i]
                        }
                    }

                    var isNewTimeline = false
                    val seekPos: Long
                    if (player.hasDiscontinuity) {
                        // The position counts as new when the period id differs, or when the
                        // requested position differs from the current position.
                        isNewTimeline = update.playbackState.periodId != player.playbackState.periodId ||
                                update.playbackState.requestedPositionUs != player.playbackState.positionUs

                        if (isNewTimeline) {
                            val nextPos = update.playbackState.requestedPositionUs
                            // For a non-ad period in a non-empty timeline, getPeriodByUid fills
                            // player.period, and the seek position is the requested position plus
                            // that period's offset in its window. For example, 2000000 us plus
                            // 500000 us gives 2500000. In every other case the requested position
                            // is used unchanged.
                            seekPos = if (!incomingTimeline.isEmpty() &&
                                !update.playbackState.periodId.isAd()
                            ) {
                                incomingTimeline.getPeriodByUid(
                                    update.playbackState.periodId.periodUid,
                                    player.period
                                )
                                nextPos + player.period.positionInWindowUs
                            } else {
                                update.playbackState.requestedPositionUs
                            }
                        } else {
                            // With no new position, the sentinel -9223372036854775807L is passed
                            // as the seek position.
                            seekPos = -9223372036854775807L
                        }
                    } else {
                        seekPos = -9223372036854775807L
                    }
                    // Cleared before the state is applied, so the next fully acknowledged update
                    // starts without a carried-over discontinuity.
                    player.hasDiscontinuity = false
                    // Passes the incoming state together with isNewTimeline, the stored reasons
                    // and the computed seek position. The values 1, -1 and false are fixed.
                    player.updatePlaybackState(
                        update.playbackState, 1, player.playWhenReadyReason, isNewTimeline,
                        player.discontinuityReason, seekPos, -1, false
                    )
                }
            }

            23 -> {
                val proxy = target as EventDispatcher

                val locked = payload as DecoderStats
                // empty lock so the counters' latest writes are visible
                synchronized(locked) {}
                val core = proxy.listener
                Platform.SDK_LEVEL
                val state = core.player.collector

                val genericRouter = state.periodTracker.readingPeriod as PeriodId
                val context = state.createEventTime(genericRouter)

                // Unlike branch 11, the stats are only locked, not sent. The event carries
                // IndexedEvent(27) under code 1013.
                state.dispatch(context, 1013, IndexedEvent(27))
            }

            24 -> {
                val launcher = target as SinkCallback
                val packet = payload as TrackConfig
                val manager = launcher.renderer as AudioRenderer
                val dispatch = manager.eventDispatcher

                // Nothing is posted when the dispatcher has no handler. Otherwise an AudioEvent
                // with the config and kind 2 runs later on that handler's thread.
                dispatch.handler?.post(AudioEvent(dispatch, packet, 2))
            }

            25 -> {
                val childRunners = target as List<*>
                val status = payload as ConstraintTracker
                @Suppress("UNCHECKED_CAST")
                for (trait in childRunners as List<ConstraintListener>) {
                    // Listeners are called in list order, and currentState is read again for each
                    // one.
                    trait.onChanged(status.currentState)
                }
            }

            26 -> {
                val activity = target as ForegroundTask
                val futureCallback = payload as SettableResult
                // The worker starts only if the task's future was not cancelled, and its future is
                // then chained into the settable result. Otherwise the settable result is
                // cancelled with interruption.
                if (activity.future.value !is Cancellation) {
                    val result = activity.worker.startWork()
                    futureCallback.setFuture(result)
                } else {
                    futureCallback.cancel(true)
                }
            }

            27 -> {
                val player = target as UriLoader
                val filesTarget = payload as Uri
                // pending is cleared before load is called, so it is already false while loading
                // runs, even if load throws.
                player.pending = false
                player.load(filesTarget)
            }

            else -> {
                val worker = target as ConstraintTrackingWorker
                val task = payload as ListenableResult
                // Choosing between a RetryResult and chaining the payload future happens under a
                // single lock. The flag check and the set therefore cannot interleave with other
                // code that locks the same object.
                synchronized(worker.z) {
                    if (worker.A) {
                        WorkerTags.TAG
                        worker.B.set(RetryResult())
                    } else {
                        worker.B.setFuture(task)
                    }
                }
            }
        }
    }
}
