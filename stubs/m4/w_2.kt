// Stand-in for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException under its R8
// name m4.w_2: the HTTP status a media request was answered with (x = responseCode).
package m4

import java.io.IOException

class w_2(@JvmField val x: Int, responseMessage: String?) : IOException("Response code: $x" + (responseMessage?.let { " $it" } ?: ""))
