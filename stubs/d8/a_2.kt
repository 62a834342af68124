// Stand-in for Coil 2's EngineInterceptor.ExecuteResult under its R8 name d8.a_2: a the drawable,
// b whether it was sampled, c its data source, d its disk cache key.
package d8

data class a_2(@JvmField val a: android.graphics.drawable.Drawable?, @JvmField val b: Boolean, @JvmField val c: coil3.decode.DataSource, @JvmField val d: String?)
