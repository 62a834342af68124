/*
 * Publishes an announcement built from values held in Compose mutable states. invoke reads each
 * form state, builds a KingAppAnnouncementRequest and sends it through ZentetiaApi, wrapping the
 * outcome in a Result. That outcome is reported through onMessage as a success or error AppNotice.
 * On success, the form is cleared through FormReset and versionState is bumped. loading is set to
 * true before the call and set back to false once the outcome is handled.
 */
package app.support2

import androidx.compose.runtime.MutableState
import app.support.FormReset
import com.dorletia.madaflixapp.data.KingAppAnnouncementRequest
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import java.util.concurrent.CancellationException

class PublishAnnouncementCoroutine(
    private val loading: MutableState<Boolean>,
    private val platform: String,
    private val locale: String,
    private val editingAnnouncement: MutableState<AppAnnouncement?>,
    private val audience: MutableState<String>,
    private val titleInput: MutableState<String>,
    private val imageState: MutableState<SupportImagePayload?>,
    private val linkUrlInput: MutableState<String>,
    private val linkLabelInput: MutableState<String>,
    private val audienceType: MutableState<String>,
    private val userIdsState: MutableState<Set<String>>,
    private val adminIdsState: MutableState<Set<String>>,
    private val pinnedState: MutableState<Boolean>,
    private val ctaTextInput: MutableState<String>,
    private val ctaUrlInput: MutableState<String>,
    private val dismissibleState: MutableState<Boolean>,
    private val onMessage: (AppNotice) -> Unit,
    private val resetUserIds: MutableState<Set<String>>,
    private val resetAdminIds: MutableState<Set<String>>,
    private val resetVersionState: MutableState<Int>,
    private val versionState: MutableState<Int>,
) {
    /**
     * Suspends during the API call, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        loading.value =  true
        // All state reads and the API call sit inside try, so any failure becomes Result.failure
        // instead of escaping.
        val result = try {
            val api = ZentetiaApi()
            val current = editingAnnouncement.value
            // A missing id or a blank one, such as "  ", is sent as null.
            val targetId = current?.id?.takeIf { it.isNotBlank() }
            val currentAudience = audience.value
            val title = titleInput.value.trim()
            val image = imageState.value
            val imageBase64 = image?.base64.orEmpty()
            val imageMime = image?.mime.orEmpty()
            val imageName = image?.name.orEmpty()
            val linkUrl = linkUrlInput.value.trim()
            val linkLabel = linkLabelInput.value.trim()

            val targetAudienceType = audienceType.value
            // User ids are sent only when the type is exactly "users". For any other type the list
            // is empty, even if userIdsState still holds ids from an earlier selection.
            val targetUserIds = if (audienceType.value == "users") userIdsState.value.toList() else emptyList()
            // Admin ids are sent for both the "admins" and "direct_admins" types.
            val targetAdminIds = if (audienceType.value == "admins" || audienceType.value == "direct_admins") adminIdsState.value.toList() else emptyList()
            val pinned = pinnedState.value
            val ctaText = ctaTextInput.value.trim()
            val ctaUrl = ctaUrlInput.value.trim()
            val dismissible = dismissibleState.value

            val payload = KingAppAnnouncementRequest(
                id = targetId,
                platform = platform,
                locale = locale,
                audience = currentAudience,
                title = title,
                imageUrl = imageBase64,
                imageMime = imageMime,
                imageName = imageName,
                linkUrl = linkUrl,
                linkLabel = linkLabel,
                targetAudienceType = targetAudienceType,
                targetUserIds = targetUserIds,
                targetAdminIds = targetAdminIds,
                pinned = pinned,
                ctaText = ctaText,
                ctaUrl = ctaUrl,
                dismissible = dismissible
            )
            Result.success(api.createKingAppAnnouncement(payload))
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic Throwable catch, so a cancelled
            // coroutine stops instead of being reported as a failed save.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first. A null server
            // message falls back to the default text.
            onMessage(AppNotice(result.getOrThrow().message ?: "Annonce enregistrée.", "success"))
            // Réinitialiser tous les champs après succès
            FormReset.resetFields(
                editingAnnouncement, resetUserIds, resetAdminIds,
                audience, titleInput, linkUrlInput, linkLabelInput, audienceType,
                pinnedState, ctaTextInput, ctaUrlInput, dismissibleState,
                userIdsState, adminIdsState, imageState, resetVersionState
            )
            // The incremented value, for example 3 becoming 4, lets anything observing
            // versionState react to the completed save.
            versionState.value = versionState.value + 1
        }
        result.onFailure {
            // A failure with no message still passes a fixed fallback string through
            // friendlyErrorMessage.
            onMessage(AppNotice(friendlyErrorMessage(it.message ?: "Enregistrement impossible"), "error"))
        }
        // Runs after either the success or the failure branch has reported.
        loading.value = false
    }
}
