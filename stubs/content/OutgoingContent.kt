// Stand-in for io.ktor.http.content.OutgoingContent.ByteArrayContent under the invented name
// content.OutgoingContent: the content whose bytes are read at once; R8 left its bytes() as getBytes().
package content

import io.ktor.http.content.OutgoingContent

abstract class OutgoingContent : OutgoingContent.ByteArrayContent() {
    abstract fun getBytes(): ByteArray

    override fun bytes(): ByteArray = getBytes()
}
