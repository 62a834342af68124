package app.datastore

import app.box.ValueBox
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// DataStore's engine as SuspendBlock cases 1 and 2 use it (its data flow and updateData), over the
// read and write functions it is handed.

open class StoreState(@JvmField val version: Int)
class DataState(@JvmField val value: Any?, version: Int) : StoreState(version)
class ReadFailure(@JvmField val readException: Throwable, version: Int) : StoreState(version)
class FinalState(@JvmField val finalException: Throwable) : StoreState(Int.MAX_VALUE)
object UninitializedState : StoreState(-1)

/** The last state read or written, as a flow. */
class InMemoryCache {
    @JvmField val cachedValue = MutableStateFlow<StoreState>(UninitializedState)
    fun currentState(): StoreState = cachedValue.value
}

/** One updateData call: the transform, its answer and the state and context it was asked in. */
class UpdateMessage(
    @JvmField val transform: Any?,
    @JvmField val ack: CompletableDeferred<Any?>,
    @JvmField val lastState: StoreState,
    @JvmField val callerContext: CoroutineContext,
)

/** The write actor: its scope (u), consuming block (v), queue (w) and count of messages left (x), as DispatchingSuspendLambda kind 12 runs it. */
class WriteActor(scope: CoroutineScope, consume: suspend (Any?) -> Any?) : com.google.firebase.messaging.v_2() {
    init {
        u = scope
        v = consume
        w = Channel<Any?>(Channel.UNLIMITED)
        x = ValueBox(AtomicInteger(0))
    }
    val scope: Any? get() = u
    val messageQueue: Any? get() = w
    val remainingMessages: Any? get() = x
}

class DataStoreEngine(
    @JvmField val scope: CoroutineScope,
    private val read: suspend () -> Any?,
    private val write: suspend (Any?) -> Unit,
) {
    @JvmField val inMemoryCache = InMemoryCache()
    @JvmField val writeActor = WriteActor(scope) { message -> handleUpdate(message as UpdateMessage) }

    /** The current state, read from storage first when none is held or the last read failed. */
    suspend fun readState(): StoreState {
        val current = inMemoryCache.currentState()
        if (current is DataState || current is FinalState) return current
        val next = try {
            DataState(read(), current.version + 1)
        } catch (e: Exception) {
            ReadFailure(e, current.version + 1)
        }
        if (!inMemoryCache.cachedValue.compareAndSet(current, next)) return inMemoryCache.currentState()
        return next
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleUpdate(message: UpdateMessage) {
        try {
            val current = readState()
            if (current is ReadFailure) throw current.readException
            if (current is FinalState) throw current.finalException
            val value = (current as DataState).value
            val next = withContext(message.callerContext) { (message.transform as suspend (Any?) -> Any?)(value) }
            if (next != value) {
                write(next)
                inMemoryCache.cachedValue.value = DataState(next, current.version + 1)
            }
            message.ack.complete(next)
        } catch (e: Throwable) {
            message.ack.completeExceptionally(e)
        }
    }
}

/** The store's read task run on its scope (kind 1: the current state, read if needed). */
class StoreTask(private val store: DataStoreEngine, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.readState()
}
