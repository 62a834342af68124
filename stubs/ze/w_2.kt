// Stand-in for okhttp3.OkHttpClient.Builder under its R8 name ze.w_2 (the real class is final, so this
// wraps one): the fields f = retryOnConnectionFailure, h = followRedirects, i = followSslRedirects
// (OkHttp's defaults: all true) hand on to the builder's setters.
package ze

import okhttp3.OkHttpClient

class w_2(@JvmField val builder: OkHttpClient.Builder) {
    constructor() : this(OkHttpClient.Builder())

    var f: Boolean = true
        set(value) { field = value; builder.retryOnConnectionFailure(value) }
    var h: Boolean = true
        set(value) { field = value; builder.followRedirects(value) }
    var i: Boolean = true
        set(value) { field = value; builder.followSslRedirects(value) }
}
