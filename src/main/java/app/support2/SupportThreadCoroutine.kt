/*
 * Runs one of three suspend jobs, chosen by which secondary constructor was used. The private
 * constructor packs each job's inputs into shared untyped slots, and invoke casts them back, so
 * the meaning of each slot depends on the variant. The create job sets the loading flag and runs a
 * create task under a 30-second timeout. On success it clears cached group capabilities, refreshes
 * unread counts and hands the new thread to a callback; on failure it reports a status message.
 * The settings job refreshes the member id list from an existing thread, then delegates
 * submission. The crop job crops the bitmap on the IO dispatcher and passes the resulting payload
 * on.
 */
package app.support2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportThread
import imagecrop.CropImageTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import supportsettings.SupportSettingsAction
import supporttasks.SupportCreateTask
import java.util.concurrent.CancellationException

/**
 * Coroutine bodies of the support group screen: creating a group (variant 0),
 * saving its settings (variant 1) and cropping its logo (variant 2).
 */
@Suppress("UNCHECKED_CAST")
class SupportThreadCoroutine private constructor(
    private val variant: Int,
    private val target: Any?,
    private val items: Any?,
    private val loading: MutableState<Boolean>,
    private val stateY: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val label: Any?,
    private val context: Context,
    private val stateB: Any?,
    private val stateC: Any?,
    private val stateD: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Create entry point. onCreated goes into the target slot, memberIds into items and onError
     * into label, matching the casts in variant 0.
     */
    constructor(
        loading: MutableState<Boolean>,
        memberIds: SnapshotStateList<String>,
        stateY: MutableState<*>,
        errorMessage: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
        context: Context,
        onCreated: (SupportThread) -> Unit,
        onError: (StatusMessage) -> Unit,
    ) : this(0, onCreated, memberIds, loading, stateY, errorMessage, onError, context, stateB, stateC, stateD)

    /**
     * Settings entry point. Whether a thread was given is passed to the submit call as its final
     * Boolean.
     */
    constructor(
        thread: SupportThread?,
        memberIds: SnapshotStateList<String>,
        loading: MutableState<Boolean>,
        stateY: MutableState<*>,
        errorMessage: MutableState<*>,
        label: String?,
        context: Context,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
    ) : this(1, thread, memberIds, loading, stateY, errorMessage, label, context, stateB, stateC, stateD)

    /**
     * Crop entry point. scale goes into items, offset into stateY, cropSize into label, bitmap
     * into stateC and name into stateD, and stateB is left null.
     */
    constructor(
        onCropped: (SupportImagePayload) -> Unit,
        loading: MutableState<Boolean>,
        context: Context,
        bitmap: Bitmap,
        name: String?,
        scale: MutableFloatState,
        offset: MutableState<*>,
        cropSize: MutableFloatState,
        errorMessage: MutableState<*>,
    ) : this(2, onCropped, scale, loading, offset, errorMessage, cropSize, context, null, bitmap, name)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                loading.value = true
                // Cancellation is rethrown, every other failure is reported
                val result = try {
                    Result.success(
                        withTimeout(30_000L) {
                            // The create task runs inside the timeout block's scope, so it is
                            // cancelled once 30 000 ms have passed.
                            SupportCreateTask(
                                items as SnapshotStateList<String>,
                                stateY,
                                errorMessage,
                                stateB as MutableState<*>,
                                stateC as MutableState<*>,
                                stateD as MutableState<*>,
                                6,
                            ).invoke(this)
                        },
                    )
                } catch (e: TimeoutCancellationException) {
                    // This catch must stay before the CancellationException catch. A timeout is a
                    // subtype of that exception, so this order reports a timeout as a failure
                    // instead of rethrowing it.
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val onCreated = target as (SupportThread) -> Unit
                // Clearing the capability cache and refreshing unread counts both happen before
                // onCreated receives the thread.
                result.onSuccess { thread ->
                    SupportCache.clearGroupCapabilities(context)
                    SupportUnreadState.refreshUnreadCounts(context)
                    onCreated(thread)
                }
                val onError = label as (StatusMessage) -> Unit
                // If the failure has a null message, the text Création impossible is passed to
                // ErrorMessageHelper instead. The status kind is always error.
                result.exceptionOrNull()?.let { error ->
                    onError(StatusMessage(ErrorMessageHelper.message(error.message ?: "Création impossible"), "error"))
                }
                loading.value = false
            }
            1 -> {
                // A non-null thread means an existing group. Its member ids replace the list
                // contents before submit runs, so the submission starts from the thread's current
                // members.
                val thread = target as SupportThread?
                if (thread != null) {
                    val memberIds = items as SnapshotStateList<String>
                    memberIds.clear()
                    memberIds.addAll(thread.groupMembers.map { it.id })
                }
                // This branch never sets the loading flag itself; that flag and the error state
                // are handed to submit along with everything else.
                SupportSettingsAction.submit(
                    loading,
                    stateY,
                    errorMessage,
                    label as String?,
                    items as SnapshotStateList<String>,
                    context,
                    stateB as MutableState<*>,
                    stateC as MutableState<*>,
                    stateD as MutableState<*>,
                    thread != null,
                )
            }
            else -> {
                loading.value = true
                val bitmap = stateC as Bitmap
                val name = stateD as String?
                val scale = items as MutableFloatState
                val cropSize = label as MutableFloatState
                // runCatching catches every Throwable, including cancellation, which is why
                // cancellation is checked for separately after the success callback.
                val result = runCatching {
                    // Scale, offset and crop size are read before switching to the IO dispatcher.
                    // The crop therefore uses the values as they were at this moment, even if the
                    // states change while it runs.
                    val scaleValue = scale.floatValue
                    val offset = stateY.value as Offset
                    val cropSizeValue = cropSize.floatValue
                    withContext(Dispatchers.IO) {
                        CropImageTask(cropSizeValue, bitmap, scaleValue, offset, name, context).invoke(this)
                    }
                }
                val onCropped = target as (SupportImagePayload) -> Unit
                result.onSuccess { payload -> onCropped(payload) }
                // Cancellation caught by runCatching is rethrown; any other crop failure shows one
                // fixed message instead of the exception text.
                (result.exceptionOrNull() as? CancellationException)?.let { throw it }
                // Any exception from the crop other than cancellation leaves onCropped uncalled
                // and sets this error message.
                if (result.exceptionOrNull() != null) {
                    (errorMessage as MutableState<String?>).value =
                        "Le recadrage a échoué. Réessayez avec une autre image."
                }
                // Loading is cleared after both success and a reported failure, but not when
                // cancellation is rethrown.
                loading.value = false
            }
        }
    }
}
