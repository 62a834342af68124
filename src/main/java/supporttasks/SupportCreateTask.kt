package supporttasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.data.SupportGroupCreateRequest
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope

/**
 * The group creation call of the group screen (SupportThreadCoroutine variant 0): the form's
 * name, description, audience, chosen members or select-all, and photo, sent as one
 * [SupportGroupCreateRequest]; the server's copy of the new group comes back.
 */
class SupportCreateTask(
    private val memberIds: SnapshotStateList<String>,
    private val name: MutableState<*>,
    private val description: MutableState<*>,
    private val audience: MutableState<*>,
    private val selectAll: MutableState<*>,
    private val photo: MutableState<*>,
    private val arity: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): SupportThread {
        val image = photo.value as SupportImagePayload?
        return ZentetiaApi().createSupportGroup(
            SupportGroupCreateRequest(
                name = (name.value as String).trim(),
                description = (description.value as String? ?: "").trim(),
                audience = (audience.value as String?)?.ifBlank { null } ?: "members",
                memberIds = memberIds.toList(),
                selectAll = selectAll.value == true,
                photoBase64 = image?.base64,
                photoMime = image?.mime,
                photoName = image?.name,
            ),
        )
    }
}
