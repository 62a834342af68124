package actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Launch blocks that MovieBoxTask starts, chosen by [kind]:
 * 9 syncs the user [arg1]: the flag [arg0] is up while [arg2] then [arg3] take the user;
 * 13 loads the list [arg0] from the loader [arg1] (a suspend call), the error going to [arg2] and
 * the loading flag [arg3] coming down at the end.
 */
@Suppress("UNCHECKED_CAST")
class SuspendAction(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val loading = arg0 as MutableState<Boolean>
                loading.value = true
                try {
                    (arg2 as (Any?) -> Any?).invoke(arg1)
                    (arg3 as (Any?) -> Any?).invoke(arg1)
                } finally {
                    loading.value = false
                }
            }
            else -> {
                val list = arg0 as MutableList<Any?>
                val error = arg2 as MutableState<Any?>
                try {
                    val items = (arg1 as suspend () -> Any?).invoke() as Collection<Any?>
                    list.clear()
                    list.addAll(items)
                    error.value = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    error.value = e.message ?: "Chargement impossible"
                } finally {
                    (arg3 as MutableState<Boolean>).value = false
                }
            }
        }
    }
}
