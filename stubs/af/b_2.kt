// Stand-in for okhttp3.internal.Util under its R8 name af.b_2: d = its UTC time zone.
package af

object b_2 {
    @JvmField val d: java.util.TimeZone = okhttp3.internal.UTC
}
