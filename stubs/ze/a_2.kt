// Stand-in for okhttp3.Address under its R8 name ze.a_2: h = its URL (h.d = the host name).
package ze

class a_2(host: String) {
    @JvmField val h = Url(host)

    class Url(@JvmField val d: String)
}
