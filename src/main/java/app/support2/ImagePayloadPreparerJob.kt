@file:Suppress("UNCHECKED_CAST")

package app.support2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportImagePayload
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block ImagePickCallback launches for a picked image: ImagePayloadPreparer.kt's
 * preparers with the captured arguments in their order (R8's completion is unused). The six-value
 * form is preparePrivateImage; the form with a kind is the announcement's or the highlight's, told
 * apart by the status state they write (text for the announcement, a flag for the highlight).
 */
class ImagePayloadPreparer private constructor(private val body: suspend CoroutineScope.() -> Unit) :
    Function2<Any?, Any?, Any?> {

    constructor(context: Context, uri: Uri, imageState: p0.v0_2, statusState: p0.v0_2, onMessage: ee.c_2, completion: Any?, kind: Int) : this({
        val image = imageState as MutableState<SupportImagePayload?>
        if (statusState.value is Boolean) {
            prepareHighlightImage(context, uri, image, statusState as MutableState<Boolean>) { onMessage.invoke(it) }
        } else {
            prepareAnnouncementImage(context, uri, image, statusState as MutableState<String>) { onMessage.invoke(it) }
        }
    })

    constructor(loadingState: p0.v0_2, context: Context, uri: Uri, imageState: p0.v0_2, onMessage: ee.c_2, completion: Any?) : this({
        preparePrivateImage(
            loadingState as MutableState<Boolean>, context, uri,
            imageState as MutableState<SupportImagePayload?>,
        ) { onMessage.invoke(it) }
    })

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
