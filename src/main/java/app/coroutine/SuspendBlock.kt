/*
 * Runs one of twelve numbered coroutine bodies, or a fallback for any other caseId, from one
 * suspend lambda class: store reads and writes, scroll and drag dispatch, a pointer callback,
 * source registration, channel-flow production, response body copying and a request timeout.
 * Constructors capture up to three values in firstArg, secondArg and thirdArg. Each call to invoke
 * goes through create, which builds a fresh instance with the same caseId and puts the lambda's
 * receiver into firstArg or secondArg. invokeSuspend then runs the chosen body as a label-driven
 * state machine. It returns COROUTINE_SUSPENDED whenever a callee suspends, and later resumes at
 * the next label, with the fields also serving as saved locals.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import android.net.Uri
import android.view.InputEvent
import app.call.ResponseSupport
import app.collect.DropWhileCollector
import app.concurrent.ValueHolder
import app.datastore.DataState
import app.datastore.DataStoreEngine
import app.datastore.FinalState
import app.datastore.ReadFailure
import app.datastore.StoreState
import app.datastore.StoreTask
import app.datastore.UninitializedState
import app.datastore.UpdateMessage
import app.drag.DragReceiver
import app.engine.EngineKeys
import app.flow.ForwardingCollector
import app.flow.OperatorFlow
import app.format.UrlFormatting
import app.geometry.PackedOffset
import app.gestures.DeltaSource
import app.gestures.DragNode
import app.gestures.NestedScope
import app.gestures.PressScope
import app.gestures.ScrollLogic
import app.gestures.ScrollStateImpl
import app.gestures.ScrollingScope
import app.http.TaggedException
import app.input.PointerChange
import app.interaction.InteractionEmitter
import app.interaction.UserInteraction
import app.io.ChannelCopy
import app.lambda.FlowPredicates
import app.measurement.UriResolver
import app.request.RequestBuilder
import app.response.Response
import app.support2.DeltaCallback
import app.support2.DispatchingSuspendLambda as DispatchingLambda
import app.timeout.RequestTimeoutException
import app.timeout.TimeoutConfig
import app.timeout.TimeoutLog
import app.timeout.TimeoutPlugin
import com.dorletia.madaflixapp.moviebox.FlowStepLambda
import com.dorletia.madaflixapp.moviebox.MutateWithBlock
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import suspending.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext

/**
 * Suspend lambda that runs one of several coroutine bodies, chosen by [caseId].
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Selects both the body that invokeSuspend runs and the way create rebuilds the instance; it
     * is fixed at construction and copied into every instance that create makes.
     */
    val caseId: Int
    /**
     * Holds the first captured value, or the receiver passed to create for cases 2, 3, 5, 6, 7, 10
     * and 11; case 1 reuses it to keep the emitted DataState across a suspension.
     */
    var firstArg: Any? = null
    /**
     * Holds the second captured value, or the receiver (a FlowCollector) for case 1; case 1 clears
     * it before its final collection.
     */
    var secondArg: Any? = null
    /**
     * Set once per instance; create passes it unchanged into the new instance.
     */
    val thirdArg: Any?
    var label: Int = 0

    /**
     * Builds the case 8 lambda, which later calls block with pressScope and the position of
     * change.
     */
    constructor(
        block: Function3<Any?, Any?, Continuation<Any?>, Any?>,
        pressScope: PressScope,
        change: PointerChange,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseId = 8
        firstArg = block
        secondArg = pressScope
        thirdArg = change
    }

    /**
     * Used by create for cases 0, 4, 9 and the fallback, where all three values are captured and
     * the receiver passed to create is ignored.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Leaves firstArg null so that create can fill it with the receiver; case 4 also uses this
     * form to build a case 3 lambda.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        secondArg = second
        thirdArg = third
    }

    /**
     * Builds the case 2 lambda, which sends transform to the store's write actor; create supplies
     * the CoroutineScope receiver as firstArg.
     */
    constructor(store: DataStoreEngine, transform: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        caseId = 2
        secondArg = store
        thirdArg = transform
    }

    /**
     * Builds the case 1 lambda, which reads store; create supplies the FlowCollector receiver as
     * secondArg.
     */
    constructor(store: DataStoreEngine, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        caseId = 1
        thirdArg = store
    }

    /**
     * Builds the case 7 lambda, which runs block against the nested scope of logic.
     */
    constructor(logic: ScrollLogic, block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        caseId = 7
        secondArg = logic
        thirdArg = block
    }

    /**
     * A fresh instance is made for every invocation, so label starts at 0 and no saved locals leak
     * between runs. Any caseId outside 0 to 11 is rebuilt as 12, which reaches the else body.
     */
    public override fun create(data: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        0 -> SuspendBlock(firstArg, secondArg, thirdArg, completion, 0)
        1 -> SuspendBlock(thirdArg as DataStoreEngine, completion).apply { secondArg = data }
        2 -> SuspendBlock(
            secondArg as DataStoreEngine,
            thirdArg as Function2<Any?, Continuation<Any?>, Any?>,
            completion
        ).apply { firstArg = data }
        3 -> SuspendBlock(secondArg, thirdArg, completion, 3).apply { firstArg = data }
        4 -> SuspendBlock(firstArg, secondArg, thirdArg, completion, 4)
        5 -> SuspendBlock(secondArg, thirdArg, completion, 5).apply { firstArg = data }
        6 -> SuspendBlock(secondArg, thirdArg, completion, 6).apply { firstArg = data }
        7 -> SuspendBlock(
            secondArg as ScrollLogic,
            thirdArg as Function2<Any?, Continuation<Any?>, Any?>,
            completion
        ).apply { firstArg = data }
        8 -> SuspendBlock(
            firstArg as Function3<Any?, Any?, Continuation<Any?>, Any?>,
            secondArg as PressScope,
            thirdArg as PointerChange,
            completion
        )
        9 -> SuspendBlock(firstArg, secondArg, thirdArg, completion, 9)
        10 -> SuspendBlock(secondArg, thirdArg, completion, 10).apply { firstArg = data }
        11 -> SuspendBlock(secondArg, thirdArg, completion, 11).apply { firstArg = data }
        else -> SuspendBlock(firstArg, secondArg, thirdArg, completion, 12)
    } as Continuation<Unit>

    /**
     * p2 becomes the completion of the new instance, which starts with a Unit result. The return
     * value is either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SuspendBlock).invokeSuspend(Result.success(Unit))

    /**
     * Label 0 is the first entry, and higher labels are resumptions whose result carries the
     * outcome of the suspended call. getOrThrow rethrows that call's failure, and an unknown label
     * throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            // Emits the interaction, then disposes the optional handle. The dispose only runs once
            // emit has returned or resumed successfully.
            0 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if ((firstArg as InteractionEmitter).emit(secondArg as UserInteraction, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }
            // Reads the current store state on the store's own scope context, emits its value,
            // then follows the in-memory cached states.
            1 -> {
                val store = thirdArg as DataStoreEngine
                val marker = COROUTINE_SUSPENDED
                val collector: FlowCollector<Any?>
                val currentState: StoreState
                when (label) {
                    // Labels 0 and 1 share the handling of the read result: label 0 starts the
                    // read, and label 1 receives it after a suspension.
                    0, 1 -> {
                        val read: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            collector = secondArg as FlowCollector<Any?>
                            // Keeps the collector in a field so that it is still available when
                            // the coroutine resumes at label 1.
                            secondArg = collector
                            label = 1
                            read = withContext(store.scope.coroutineContext, StoreTask(store, null, 1), this)
                            if (read === marker) return marker
                        } else {
                            collector = secondArg as FlowCollector<Any?>
                            read = result.getOrThrow()
                        }
                        // A DataState is emitted. UninitializedState and ReadFailure throw, and
                        // FinalState ends the flow without emitting. Any other state falls through
                        // to the cache collection below.
                        currentState = read as StoreState
                        if (currentState is DataState) {
                            secondArg = collector
                            // firstArg keeps the emitted state so that the code resuming at label
                            // 2 can restore it as the drop-while reference.
                            firstArg = currentState
                            label = 2
                            if (collector.emit(currentState.value, this) === marker) return marker
                        } else {
                            if (currentState is UninitializedState) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            if (currentState is ReadFailure) {
                                throw currentState.readException
                            }
                            if (currentState is FinalState) {
                                return Unit
                            }
                        }
                    }
                    // Resumes after the first value's emit and continues to the cache collection.
                    2 -> {
                        currentState = firstArg as DataState
                        collector = secondArg as FlowCollector<Any?>
                        result.getOrThrow()
                    }
                    // Resumes after the cache collection has finished, so nothing is left to do.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Emit the later cached states, skipping those up to the state already emitted.
                val cachedStates = store.inMemoryCache.cachedValue as StateFlow<*>
                val takeWhileBlock = FlowPredicates(2, null, 2)
                val upstream = OperatorFlow(cachedStates, 4, takeWhileBlock)
                val dropWhileBlock = FlowStepLambda(currentState, null, 16)
                // Both saved fields are cleared before the last suspension, because resuming at
                // label 3 only returns Unit.
                secondArg = null
                firstArg = null
                label = 3
                // If the collector is a ThrowingCollector, its stored exception is thrown before
                // any cached state is collected.
                if (collector is ThrowingCollector) {
                    throw collector.e
                }
                val forwarding = ForwardingCollector(collector, 1)
                // The flag is shared with DropWhileCollector and starts false.
                val matched = Ref.BooleanRef()
                if (upstream.collect(DropWhileCollector(matched, forwarding, dropWhileBlock), this) === marker) return marker
                Unit
            }
            // Queues an update for the store's write actor and waits for its acknowledgement; the
            // value of ack becomes the lambda's result.
            2 -> {
                val store = secondArg as DataStoreEngine
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val ack = CompletableDeferred<Any?>()
                        // The message carries a snapshot of the cached state taken at send time,
                        // together with the caller's coroutine context.
                        val lastState = store.inMemoryCache.currentState()
                        val transform = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
                        val callerContext = scope.coroutineContext
                        val update = UpdateMessage(transform, ack, lastState, callerContext)
                        val actor = store.writeActor
                        // trySend never suspends. A closed channel rethrows its close cause, or a
                        // TaggedException if it was closed normally, and any other failure, such
                        // as a full queue, fails the check below.
                        val sent = (actor.messageQueue as Channel<Any?>).trySend(update)
                        if (sent.isClosed) {
                            val cause = sent.exceptionOrNull()
                            throw cause ?: TaggedException("Channel was closed normally", 5)
                        }
                        if (sent.isFailure) {
                            throw IllegalStateException("Check failed.")
                        }
                        // Start the consumer only when the queue was empty before this message.
                        if (((actor.remainingMessages as ValueHolder).value as AtomicInteger).getAndIncrement() == 0) {
                            (actor.scope as CoroutineScope).launch(
                                block = DispatchingLambda(actor, null, 12) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // The ack is awaited only after the message is queued and counted. For
                        // example, a count of 0 before this send launched a consumer above, while
                        // a count of 2 launches nothing. No marker check is needed, because
                        // await's return value, marker or result, is returned directly.
                        label = 1
                        ack.await(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Marks the state as scrolling while block runs and clears the flag on normal
            // completion and on every failure path.
            3 -> {
                val isScrolling = (secondArg as ScrollStateImpl).isScrollingState
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ScrollingScope
                        isScrolling.value = true
                        try {
                            val block = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
                            label = 1
                            if (block.invoke(scope, this) === marker) return marker
                        } catch (e: Throwable) {
                            isScrolling.value = false
                            throw e
                        }
                    }
                    // On resumption the result may carry block's failure, so the flag is reset
                    // before rethrowing.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        isScrolling.value = false
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                isScrolling.value = false
                Unit
            }
            // Wraps block in a case 3 lambda and runs it inside coroutineScope through
            // MutateWithBlock, together with the state's mutex, scroll scope and the given
            // priority.
            4 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = firstArg as ScrollStateImpl
                        val mutex = state.scrollMutex
                        val scope = state.scrollScope
                        val priority = secondArg as MutationPriority
                        val block = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
                        // Built with no completion: it only captures state and block, and the
                        // running copy comes from create, which places its receiver into firstArg
                        // as the ScrollingScope.
                        val scrollBlock = SuspendBlock(state, block, null, 3)
                        label = 1
                        if (coroutineScope(MutateWithBlock(priority, mutex, scrollBlock, scope, null), this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Wraps the receiver and node in a DeltaCallback and hands it to the delta source,
            // staying suspended while that source runs.
            5 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val receiver = firstArg as DragReceiver
                        val deltas = secondArg as DeltaSource
                        val node = thirdArg as DragNode
                        val callback = DeltaCallback(receiver, 28, node)
                        label = 1
                        if (deltas.invoke(callback, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Same pattern as case 5, but the callback captures a NestedScope and a ScrollLogic.
            6 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as NestedScope
                        val deltas = secondArg as DeltaSource
                        val logic = thirdArg as ScrollLogic
                        val callback = DeltaCallback(scope, 29, logic)
                        label = 1
                        if (deltas.invoke(callback, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Records the receiver as logic's outerScope before running block; the field is still
            // set after block returns.
            7 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ScrollingScope
                        val logic = secondArg as ScrollLogic
                        // Assigned before block starts, so code running against the nested scope
                        // can reach the outer scope.
                        logic.outerScope = scope
                        val block = thirdArg as Function2<Any?, Continuation<Any?>, Any?>
                        val nested = logic.nestedScope
                        label = 1
                        if (block.invoke(nested, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Calls block with the press scope and the pointer change's position, packed into a
            // PackedOffset.
            8 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function3<Any?, Any?, Continuation<Any?>, Any?>
                        val pressScope = secondArg as PressScope
                        val position = (thirdArg as PointerChange).position
                        val offset = PackedOffset(position)
                        label = 1
                        if (block.invoke(pressScope, offset, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Registers a source for uri and the input event through the resolver's client and
            // finishes when that call completes.
            9 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val client = (firstArg as UriResolver).client
                        val uri = secondArg as Uri
                        val event = thirdArg as InputEvent
                        label = 1
                        if (client.registerSource(uri, event, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Starts a producer coroutine that collects the ChannelFlow into a new channel, then
            // forwards the channel's elements to the collector.
            10 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val collector = secondArg as FlowCollector<Any?>
                        val flow = thirdArg as ChannelFlow<Any?>
                        val context = flow.context
                        val capacity = flow.capacity
                        // An optional channel (-3) is produced with the buffered capacity (-2).
                        val produceCapacity = if (capacity == -3) -2 else capacity
                        val overflow = flow.onBufferOverflow
                        // ATOMIC start means the producer cannot be cancelled before it begins
                        // running.
                        val start = CoroutineStart.ATOMIC
                        val collectBlock = DispatchingLambda(flow, null, 18)
                        // Uses the adjusted capacity: for example, a flow capacity of -3 yields
                        // Channel(-2, overflow), while a capacity of 64 stays 64.
                        val channel = Channel<Any?>(produceCapacity, overflow)
                        val producerContext = scope.newCoroutineContext(context)
                        val producer = ProducerCoroutine(producerContext, channel, true, true)
                        producer.start(start, producer, collectBlock as suspend ProducerCoroutine<Any?>.() -> Unit)
                        label = 1
                        // Suspends until every element from the producer has been emitted to the
                        // collector.
                        if (emitAllImpl(collector, producer, true, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Copies the source byte channel into the writer scope's channel and completes the
            // response on every exit path.
            11 -> {
                val response = thirdArg as Response
                val marker = COROUTINE_SUSPENDED
                val scope = when (label) {
                    0 -> {
                        result.getOrThrow()
                        firstArg as WriterScope
                    }
                    // On resumption the scope is null, so the try block only checks the copy's
                    // result, which lets a copy failure reach the same handlers.
                    1 -> null
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (scope != null) {
                        val source = secondArg as ByteReadChannel
                        val target = scope.channel
                        label = 1
                        if (ChannelCopy.copyTo(source, target, this) === marker) return marker
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: CancellationException) {
                    try {
                        response.cancel(e)
                        throw e
                    } finally {
                        ResponseSupport.complete(response)
                    }
                } catch (e: Throwable) {
                    try {
                        response.cancel(CancellationException("Receive failed", e))
                        throw e
                    } finally {
                        ResponseSupport.complete(response)
                    }
                }
                // Reached only after the copy has finished without an exception.
                ResponseSupport.complete(response)
                Unit
            }
            else -> {
                // Fallback body: waits for the timeout, then cancels the job with a
                // RequestTimeoutException as the cause.
                val request = secondArg as RequestBuilder
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The timeout is captured as a Long number of milliseconds and passed
                        // directly to delay.
                        val timeoutMillis = firstArg as Long
                        label = 1
                        if (delay(timeoutMillis, this) === marker) return marker
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val url = request.url
                // The URL is updated in place before it is formatted, so the text in the message
                // reflects that change.
                url.applyOrigin()
                val builder = StringBuilder(256)
                UrlFormatting.appendTo(url, builder)
                val urlText = builder.toString()
                val timeoutKey = TimeoutPlugin.key
                // The configured timeout comes from the timeout plugin's entry in the engine
                // capability map. If the map, the entry or the value is missing, the message shows
                // "unknown"; a config of 5000 gives "request_timeout=5000 ms".
                val capabilities = request.attributes.getOrNull(EngineKeys.capabilities) as Map<*, *>?
                val config = (if (capabilities != null) capabilities[timeoutKey] else null) as TimeoutConfig?
                val requestTimeout = config?.requestTimeoutMillis
                val message = "Request timeout has expired [url=$urlText, request_timeout=${requestTimeout ?: "unknown"} ms]"
                val cause: Throwable = RequestTimeoutException(message)
                // The trace log uses the URL builder object itself, not the formatted urlText.
                TimeoutLog.logger.trace("Request timeout: $url")
                val job = thirdArg as Job
                val causeMessage = cause.message
                // The cause's message was built from a non-null string above, so the non-null
                // assertion holds here.
                job.cancel(CancellationException(causeMessage!!, cause))
                Unit
            }
        }
    }
}
