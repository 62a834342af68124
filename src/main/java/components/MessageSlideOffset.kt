package components

import com.dorletia.madaflixapp.data.SupportMessage

/**
 * A chat message's horizontal slide (MovieBoxRowContent kind 2), from the layout's width to x: the
 * viewer's own messages ([selfId] their sender) come in from and leave to the right, the others the
 * left. [variant] is 0 entering, 1 leaving: the same side either way.
 */
class MessageSlideOffset(
    private val message: SupportMessage,
    private val selfId: String,
    private val variant: Int,
) : (Int) -> Int {
    override fun invoke(width: Int): Int = if (message.senderId == selfId) width else -width
}
