package supportsettings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.cache.SupportUnreadState
import app.support2.ErrorMessageHelper
import com.dorletia.madaflixapp.data.SupportGroupMembersRequest
import com.dorletia.madaflixapp.data.SupportGroupUpdateRequest
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/**
 * The group settings' save (SupportThreadCoroutine variant 1): name, replies and photo through
 * support/group_update, then the members; a failure lands in [errorMessage].
 */
object SupportSettingsAction {
    @Suppress("UNCHECKED_CAST")
    suspend fun submit(
        loading: MutableState<Boolean>,
        name: MutableState<*>,
        errorMessage: MutableState<*>,
        threadId: String?,
        memberIds: SnapshotStateList<String>,
        context: Context,
        repliesEnabled: MutableState<*>,
        photo: MutableState<*>,
        removePhoto: MutableState<*>,
        existing: Boolean,
    ) {
        if (!existing || threadId.isNullOrBlank()) return
        loading.value = true
        try {
            val image = photo.value as SupportImagePayload?
            val api = ZentetiaApi()
            api.updateSupportGroup(
                SupportGroupUpdateRequest(threadId, (name.value as String?)?.trim(), null, repliesEnabled.value as Boolean?,
                    removePhoto.value == true, image?.base64, image?.mime, image?.name),
            )
            api.updateSupportGroupMembers(SupportGroupMembersRequest(threadId, memberIds.toList()))
            SupportUnreadState.refreshUnreadCounts(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (errorMessage as MutableState<String?>).value = ErrorMessageHelper.message(e.message ?: "Enregistrement impossible")
        }
        loading.value = false
    }
}
