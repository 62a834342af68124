package app.coroutine

import io.ktor.http.URLBuilder
import io.ktor.http.Url
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// The library calls that SuspendBlock's cases make with their own frame as the continuation (the form
// R8 left them in): each runs the library's suspend call and hands back its value or the suspend marker;
// a suspended call resumes the frame when it completes.

/** Runs [block] as a coroutine whose completion is [continuation]. */
@Suppress("UNCHECKED_CAST")
fun callSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { kotlinx.coroutines.withContext(context) { (block as suspend CoroutineScope.() -> Any?)(this) } }

fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { kotlinx.coroutines.delay(timeMillis) }

@Suppress("UNCHECKED_CAST")
fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { kotlinx.coroutines.coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) } }

fun CompletableDeferred<Any?>.await(continuation: Continuation<*>): Any? = callSuspending(continuation) { await() }

fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? = callSuspending(continuation) { emit(value) }

/** Emits every value of [channel] into [collector]; with [consume] the channel is cancelled at the end. */
fun emitAllImpl(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
    callSuspending(continuation) {
        try {
            for (value in channel) collector.emit(value)
        } finally {
            if (consume) channel.cancel()
        }
    }

/** kotlinx.coroutines' private producer: a job that sends into [ch], which it closes when its block ends. */
class ProducerCoroutine<E>(context: CoroutineContext, private val ch: Channel<E>, initParentJob: Boolean, active: Boolean) :
    ProducerScope<E>, Channel<E> by ch {
    private val job = Job(context[Job])
    override val coroutineContext: CoroutineContext = context + job
    override val channel: SendChannel<E> get() = ch

    fun start(start: CoroutineStart, receiver: ProducerCoroutine<E>, block: suspend ProducerCoroutine<E>.() -> Unit) {
        CoroutineScope(coroutineContext).launch(start = start) {
            try {
                receiver.block()
                ch.close()
            } catch (e: Throwable) {
                ch.close(e)
            }
            job.complete()
        }
    }
}

/** kotlinx.coroutines' internal collector that fails every emit with [e]. */
class ThrowingCollector(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw e
}

typealias MutationPriority = androidx.compose.foundation.MutatePriority

/** Ktor's private URLBuilder.applyOrigin: a URL without a host takes this machine's origin's. */
fun URLBuilder.applyOrigin() {
    if (host.isEmpty()) {
        val origin = Url("http://localhost")
        protocol = origin.protocol
        host = origin.host
        port = origin.port
    }
}

fun app.measurement.MeasurementClient.registerSource(uri: android.net.Uri, event: android.view.InputEvent?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { registerSource(uri, event) }
