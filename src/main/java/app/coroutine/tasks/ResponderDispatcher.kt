package app.coroutine.tasks

/**
 * The earlier size check keeps this do-while from reading items[0] when the list is empty.
 */
class ResponderDispatcher {
    val responders = r0.d_2(arrayOfNulls<DownloadStatus>(16))

    suspend fun dispatchToResponders(bounds: h1.d_2?) {
        // Size and backing array are read once, before the first responder runs.
        val size = responders.w
        if (size <= 0) {
            return
        }
        val items = responders.u
        var i = 0
        do {
            a.a_2.n0(items[i] as DownloadStatus, bounds)
        } while (++i < size)
    }
}
