package app.content

import io.ktor.utils.io.ByteWriteChannel

/** A body written into a channel. */
open class ActionWrapper

/** A body written into a channel by [block]. */
class ActionInvoker(val block: suspend (ByteWriteChannel) -> Unit) : ActionWrapper()
