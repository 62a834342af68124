// Stand-in for io.ktor.client.request.HttpRequest under the invented name request.CallData: the members
// a request view gives before its call exists (method, url, headers, attributes, coroutineContext).
package request

import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

interface CallData {
    val method: HttpMethod
    val url: Url
    val headers: Headers
    val attributes: Attributes
    val coroutineContext: CoroutineContext
}
