package app.sender

import com.dorletia.madaflixapp.data.KingPrivateMessageRequest
import com.dorletia.madaflixapp.data.KingPrivateMessageResponse
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope

/**
 * The king's private message as SupportScreenContent2's composer sends it: on [scope], to every
 * admin or user ([targetType] all_admins / all_users) or to the chosen ones (admins / users), the
 * text with the image as attachment (king/private_message).
 */
class AnnouncementSender(@JvmField val scope: CoroutineScope, private val api: ZentetiaApi = ZentetiaApi()) {
    suspend fun send(targetType: String, userIds: Set<*>, adminIds: Set<*>, message: String, image: SupportImagePayload?): KingPrivateMessageResponse =
        api.sendKingPrivateMessage(KingPrivateMessageRequest(targetType,
            if (targetType == "users") userIds.map { it.toString() } else emptyList(),
            if (targetType == "admins") adminIds.map { it.toString() } else emptyList(),
            message.trim(), image?.base64, image?.mime, image?.name))
}
