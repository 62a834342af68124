// Stand-in for the io.ktor.http.ContentType constants under the invented name http.model.ContentTypes:
// any = ContentType.Any (*/*), defaultType = ContentType.Application.OctetStream (the type Ktor gives a
// byte array body that names none).
package http.model

import io.ktor.http.ContentType

object ContentTypes {
    @JvmField val any: ContentType = ContentType.Any
    @JvmField val defaultType: ContentType = ContentType.Application.OctetStream
}
