package app.call

import app.response.Response
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Ktor's response completion: the response's job ends once its body is read (or failed). */
object ResponseSupport {
    @JvmStatic
    fun complete(response: Response) {
        (response.coroutineContext[Job] as? CompletableJob)?.complete()
    }
}
