// Stand-in for DataStore's DataStoreImpl under its R8 name s3.x_2: the current preferences of one
// file ([storage]), read once (on a corrupt file, [corruptionHandler]'s data, written back), then
// passed through the [initializers] (the migrations) before the first value is given; updateData
// runs one transform at a time, writes the result and publishes it in [data].
package s3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class x_2(
    private val storage: u3.f,
    private val initializers: List<app.support2.oe_2>,
    private val corruptionHandler: f1.f?,
    @JvmField val scope: CoroutineScope,
) {
    private val current = MutableStateFlow<w3.b_2?>(null)
    private val mutex = Mutex()

    val data: Flow<w3.b_2> = current.onStart { ensureRead() }.filterNotNull()

    private suspend fun ensureRead(): w3.b_2 = mutex.withLock { current.value ?: readAndMigrate().also { current.value = it } }

    private suspend fun readAndMigrate(): w3.b_2 = withContext(Dispatchers.IO) {
        var prefs = try {
            storage.read()
        } catch (e: java.io.IOException) {
            val handler = corruptionHandler ?: throw e
            handler.produceNewData(e).also { storage.write(it) }
        }
        for (initializer in initializers) prefs = initializer.migrate(prefs) { storage.write(it) }
        prefs
    }

    suspend fun updateData(transform: suspend (w3.b_2) -> w3.b_2): w3.b_2 {
        val before = ensureRead()
        return mutex.withLock {
            val after = transform(w3.b_2(LinkedHashMap(before.a)))
            if (after.a != before.a) withContext(Dispatchers.IO) { storage.write(after) }
            current.value = after
            after
        }
    }
}
