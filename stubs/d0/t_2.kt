// Stand-in for the R8 lambda group d0.t_2 (four captured values, kind), a frame callback of Compose
// animation. No kind is run by the files built yet.
package d0

class t_2(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val kind: Int,
) : Function1<Long, Any?> {
    override fun invoke(frameTimeNanos: Long): Any? = throw IllegalStateException("d0.t_2 kind $kind")
}
