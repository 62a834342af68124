/*
 * IOException that carries the HTTP status code alongside the message.
 */
package app.download2

import java.io.IOException

class HttpStatusException(val statusCode: Int, message: String) : IOException(message)
