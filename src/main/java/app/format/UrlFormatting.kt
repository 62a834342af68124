package app.format

import io.ktor.http.URLBuilder

object UrlFormatting {
    /** Appends the URL's full text to [builder]. */
    @JvmStatic
    fun appendTo(url: URLBuilder, builder: StringBuilder): StringBuilder = builder.append(url.buildString())
}
