package app.execution

import app.request.RequestBuilder

/** A client that runs a request. */
interface RequestExecutor {
    suspend fun execute(request: RequestBuilder): Any?
}
