package s1

import app.support2.toUserMessage
import com.dorletia.madaflixapp.data.AppSession

/**
 * Small helpers the catalogue view models share: the session key their stale-request checks
 * compare, and the user-facing text of a failure.
 */
object LabeledText {
    /** The signed-in account and its token: a new login gives a new key. */
    @JvmStatic
    fun currentKey(): String {
        val user = AppSession.user()
        return "${user?.id.orEmpty()}|${AppSession.token()?.hashCode()?.toString().orEmpty()}"
    }

    /** The key a view model starts with. */
    @JvmStatic
    fun initialCategoryId(): String = currentKey()

    @JvmStatic
    fun fromMessage(message: String?): String = toUserMessage(message.orEmpty())

    @JvmStatic
    fun errorText(message: String?): String = toUserMessage(message.orEmpty())
}
