// Stand-in for a Compose foundation gestures class under its R8 name t.z1_2 (drag/scroll state).
// Only named as a type by the files built.
package t

class z1_2 {
    /** e = the drag's start; a(onDrag, onEnd) = run a drag. No built screen drags through it. */
    @JvmField var e: Any? = null
    suspend fun a(onDrag: d0.j_2, onEnd: a0.i_2): Unit = throw IllegalStateException("t.z1_2 drag is not run by the built files")
}
